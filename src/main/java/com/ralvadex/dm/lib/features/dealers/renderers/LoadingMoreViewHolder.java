/*
 * Inflates the dealers loading-more layout for LoadingMoreRenderer and keeps no view references,
 * since nothing is bound into it.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class LoadingMoreViewHolder extends RecyclerView.ViewHolder {

    public LoadingMoreViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealers_loading_more, parent, false));
    }
}
