/*
 * Keeps the ListTitleView as the row's item view and exposes it typed, so TitleRenderer binds it
 * without lookups or casts.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.widget.ListTitleView;

/**
 * Row holding a section title.
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {
    public final ListTitleView titleView;

    public TitleViewHolder(ListTitleView titleView) {
        super(titleView);
        this.titleView = titleView;
    }
}
