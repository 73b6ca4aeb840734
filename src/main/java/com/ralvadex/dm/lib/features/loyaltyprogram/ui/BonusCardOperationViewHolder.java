/*
 * Holds one inflated bonus-card history row and keeps its cause, date and points views so the
 * renderer binds them without repeated lookups.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class BonusCardOperationViewHolder extends RecyclerView.ViewHolder {
    TextView causeView;
    TextView dateView;
    TextView pointsView;

    public BonusCardOperationViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bonus_card_history_entry, parent, false));
        causeView = itemView.findViewById(R.id.cause);
        dateView = itemView.findViewById(R.id.date);
        pointsView = itemView.findViewById(R.id.points);

    }
}
