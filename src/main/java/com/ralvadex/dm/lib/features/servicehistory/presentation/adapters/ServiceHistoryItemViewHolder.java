/*
 * Inflates one service history list row and keeps its four text views, for the number, total
 * price, dealer name and date, so the renderer can fill them without repeated lookups.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ServiceHistoryItemViewHolder extends RecyclerView.ViewHolder {

    public TextView numberView;
    public TextView priceView;
    public TextView dealerNameView;
    public TextView dateView;

    public ServiceHistoryItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history, parent, false));

        this.numberView = itemView.findViewById(R.id.number);
        this.priceView = itemView.findViewById(R.id.price);
        this.dealerNameView = itemView.findViewById(R.id.dealer_name);
        this.dateView = itemView.findViewById(R.id.date);
    }
}
