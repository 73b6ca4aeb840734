/*
 * Caches the parts of one dashboard indicator box: the row's root view, used as the card, plus the
 * icon, title and description found by id.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Views of one layout_dashboard_indicator box; its root is the DashboardCard.
 */
public class DashboardFixedSectionViewHolder extends RecyclerView.ViewHolder {
    final DashboardCard card;
    final ImageView imageView;
    final TextView title;
    final TextView description;

    public DashboardFixedSectionViewHolder(View itemView) {
        super(itemView);
        // Throws ClassCastException unless the root view is a DashboardCard.
        card = (DashboardCard) itemView;
        imageView = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.description);
    }
}
