package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Saved view state of one row, such as a nested list's scroll position.
 */
public interface ViewState<VH extends RecyclerView.ViewHolder> {
    void restore(Object model, VH holder);
}
