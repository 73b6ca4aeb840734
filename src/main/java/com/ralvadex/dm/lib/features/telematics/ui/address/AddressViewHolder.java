/*
 * Inflates the address card layout and looks up each of its child views once. The views are kept
 * in package-visible fields so that a renderer in the same package can set data and visibility on
 * them directly, with no repeated lookups.
 */
package com.ralvadex.dm.lib.features.telematics.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout;
import com.ralvadex.dm.lib.features.telematics.ui.StartEndPointsView;

public class AddressViewHolder extends RecyclerView.ViewHolder {

    View content;
    ImageView placeIcon;
    StartEndPointsView startEndPointsView;
    ShimmerLayout shimmerLayout;

    View addressesDivider;
    FrameLayout firstAddressLayout;
    FrameLayout secondAddressLayout;

    /**
     * Each address text shares a slot with its loading placeholder, and the renderer shows one or
     * the other.
     */
    TextView firstAddress;
    TextView secondAddress;

    View firstAddressLoadingView;
    View secondAddressLoadingView;

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself. A lookup that finds no view with a matching id leaves its field null.
     */
    public AddressViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_history_card_address, parent, false));
        content = itemView.findViewById(R.id.content);
        placeIcon = itemView.findViewById(R.id.placeIcon);
        startEndPointsView = itemView.findViewById(R.id.startEndPointsView);
        shimmerLayout = itemView.findViewById(R.id.shimmer_container);
        addressesDivider = itemView.findViewById(R.id.addressesDivider);
        firstAddressLayout = itemView.findViewById(R.id.firstAddressLayout);
        secondAddressLayout = itemView.findViewById(R.id.secondAddressLayout);
        firstAddress = itemView.findViewById(R.id.firstAddress);
        secondAddress = itemView.findViewById(R.id.secondAddress);
        firstAddressLoadingView = itemView.findViewById(R.id.firstAddressLoadingView);
        secondAddressLoadingView = itemView.findViewById(R.id.secondAddressLoadingView);
    }
}
