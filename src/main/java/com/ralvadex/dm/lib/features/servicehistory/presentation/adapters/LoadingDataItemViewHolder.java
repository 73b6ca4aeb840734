/*
 * Inflates the loading placeholder row for the service history list without attaching it to the
 * parent, which RecyclerView does itself. It keeps references to the row's three shimmer
 * containers so a renderer can start or stop their animations.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;

public class LoadingDataItemViewHolder extends RecyclerView.ViewHolder {

    public ShimmerLayout shimmer1View;
    public ShimmerLayout shimmer2View;
    public ShimmerLayout shimmer3View;

    public LoadingDataItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history_loading, parent, false));

        this.shimmer1View = itemView.findViewById(R.id.shimmer_container_1);
        this.shimmer2View = itemView.findViewById(R.id.shimmer_container_2);
        this.shimmer3View = itemView.findViewById(R.id.shimmer_container_3);
    }
}
