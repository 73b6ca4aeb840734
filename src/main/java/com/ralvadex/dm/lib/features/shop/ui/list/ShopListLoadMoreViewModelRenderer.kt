/*
 * Binds the shop list's load-more row, showing either an error state with a refresh button or a
 * shimmer loading state that requests the next page as soon as it is bound.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer

class ShopListLoadMoreViewModelRenderer(
    context: Context,
    private val onLoadMoreCallback: () -> Unit
) : ViewRenderer<ShopListLoadMoreViewModel, ShopListLoadMoreViewModelViewHolder>(ShopListLoadMoreViewModel::class.java, context) {

    override fun onBindView(model: ShopListLoadMoreViewModel, holder: ShopListLoadMoreViewModelViewHolder) {
        if (model.isError) {
            holder.errorContainerView?.isVisible = true
            holder.loadingContainerView?.isVisible = false
            holder.loadingContainerView?.stopShimmerAnimation()
            holder.refreshButtonView?.setOnClickListener {
                // The click listener is reset on each bind and calls back only when the row allows
                // loading more.
                if (model.isCanLoadMore) onLoadMoreCallback()
            }
        } else {
            holder.errorContainerView?.isVisible = false
            holder.loadingContainerView?.isVisible = true
            // The extra placeholder lines appear only on the first-page loading row.
            holder.secondLineContainerView?.isVisible = model.isFirstLoading
            holder.thirdLineContainerView?.isVisible = model.isFirstLoading
            holder.loadingContainerView?.startShimmerAnimation()
            // Binding alone triggers the callback, so scrolling this row into view loads the next
            // page; the first-loading row has isCanLoadMore false and never does.
            if (model.isCanLoadMore) onLoadMoreCallback()
        }
    }

    override fun createViewHolder(parent: ViewGroup): ShopListLoadMoreViewModelViewHolder {
        return ShopListLoadMoreViewModelViewHolder(parent)
    }
}
