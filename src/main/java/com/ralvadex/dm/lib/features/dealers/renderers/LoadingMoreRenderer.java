/*
 * Renders a LoadMoreCard item as a static loading row through LoadingMoreViewHolder.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard;

public class LoadingMoreRenderer extends ViewRenderer<LoadMoreCard, LoadingMoreViewHolder> {

    public LoadingMoreRenderer(Context context) {
        super(LoadMoreCard.class, context);
    }

    @Override
    public LoadingMoreViewHolder createViewHolder(ViewGroup parent) {
        return new LoadingMoreViewHolder(parent);
    }

    /**
     * Nothing is read from the card, so the inflated layout is shown as it is.
     */
    @Override
    public void onBindView(LoadMoreCard loadMoreCard, LoadingMoreViewHolder loadingMoreViewHolder) {

    }
}
