/*
 * Keeps a data-binding object together with the row view it inflated, so an adapter can reach that
 * binding's views and variables whenever it rebinds the row.
 */
package com.ralvadex.dm.lib.commons.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a data-binding row.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
