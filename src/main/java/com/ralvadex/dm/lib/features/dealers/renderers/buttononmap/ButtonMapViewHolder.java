/*
 * Holds the inflated item view so a renderer can attach a click listener to its root.
 */
package com.ralvadex.dm.lib.features.dealers.renderers.buttononmap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ButtonMapViewHolder extends RecyclerView.ViewHolder {

    View root;


    ButtonMapViewHolder(View parent) {
        super(parent);
        this.root = parent;
    }

}
