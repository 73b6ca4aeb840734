/*
 * Inflates the row for one services or parts attribute and holds its views: the type icon, the
 * formatted total, the description text, and a read-more control that the renderer shows only when
 * the description runs past two lines.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ServiceHistoryItemAttributeViewHolder extends RecyclerView.ViewHolder {

    public ImageView typeView;
    public TextView totalSumView;
    public TextView descriptionView;
    public View readMoreButtonView;

    public ServiceHistoryItemAttributeViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history_item_attribute, parent, false));

        this.typeView = itemView.findViewById(R.id.type);
        this.totalSumView = itemView.findViewById(R.id.total_sum);
        this.descriptionView = itemView.findViewById(R.id.description);
        this.readMoreButtonView = itemView.findViewById(R.id.read_more_button);
    }
}
