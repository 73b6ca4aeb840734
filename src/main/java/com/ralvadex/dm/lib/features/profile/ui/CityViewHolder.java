/*
 * Holds the views of one city row inflated from layout_city: a clickable content area plus city
 * and country labels. The fields are package-private so the renderer in this package can bind them
 * directly.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class CityViewHolder extends RecyclerView.ViewHolder {

        View content;
        TextView city;
        TextView country;
        public CityViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city, parent, false));
	        content = itemView.findViewById(R.id.content);
	        city = itemView.findViewById(R.id.city);
	        country = itemView.findViewById(R.id.country);
        }
    }
