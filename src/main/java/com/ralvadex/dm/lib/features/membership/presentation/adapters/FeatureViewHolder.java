/*
 * Inflates the membership feature row layout and keeps direct references to its icon, name and
 * status views, so a renderer can fill them on each bind without looking them up again.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class FeatureViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public TextView nameView;
    public ImageView statusView;

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
     */
    public FeatureViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_feature, parent, false));
        iconView = (ImageView)itemView.findViewById(R.id.icon_feature);
        nameView = (TextView)itemView.findViewById(R.id.name_feature);
        statusView = (ImageView)itemView.findViewById(R.id.status_feature);
    }
}
