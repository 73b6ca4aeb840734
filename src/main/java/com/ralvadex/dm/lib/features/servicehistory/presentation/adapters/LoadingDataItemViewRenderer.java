/*
 * Renders LoadData items as the loading placeholder row. On bind, all three shimmer animations run
 * while loading is unfinished, and they are stopped once the data reports it has finished.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.data.models.LoadData;

public class LoadingDataItemViewRenderer extends ViewRenderer<LoadData, LoadingDataItemViewHolder> {

    public LoadingDataItemViewRenderer(Context context) {
        super(LoadData.class, context);
    }

    @Override
    public void onBindView(LoadData data, LoadingDataItemViewHolder holder) {
        // Because holders are reused, both branches set the animation state explicitly; otherwise
        // a recycled row could keep its old state.
        if (data.isFinish()) {
            holder.shimmer1View.stopShimmerAnimation();
            holder.shimmer2View.stopShimmerAnimation();
            holder.shimmer3View.stopShimmerAnimation();

        } else {
            holder.shimmer1View.startShimmerAnimation();
            holder.shimmer2View.startShimmerAnimation();
            holder.shimmer3View.startShimmerAnimation();
        }
    }

    @Override
    public LoadingDataItemViewHolder createViewHolder(ViewGroup parent) {
        return new LoadingDataItemViewHolder(parent);
    }
}
