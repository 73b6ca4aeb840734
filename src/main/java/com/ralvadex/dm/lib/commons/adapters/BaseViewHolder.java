/*
 * Holds a RecyclerView row view; the second constructor inflates a layout resource against the
 * parent without attaching it, so a holder can be built from a resource id.
 */
package com.ralvadex.dm.lib.commons.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layout) {
        this(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }
}
