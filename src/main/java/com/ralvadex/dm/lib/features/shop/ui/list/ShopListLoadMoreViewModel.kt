package com.ralvadex.dm.lib.features.shop.ui.list

import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel

/**
 * Footer row. isCanLoadMore false stops the renderer from requesting pages.
 */
class ShopListLoadMoreViewModel(
    val isCanLoadMore: Boolean = true, //Use it to hide load more
    val isFirstLoading: Boolean = false, //Use it to use only first loading state
    isError: Boolean = false) : LoadMoreViewModel(isError)
