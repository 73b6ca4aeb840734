/*
 * Holder for the search entry row, inflated from item_shop_search.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import android.view.ViewGroup
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder

class SearchItemViewHolder(parentView: ViewGroup) : BaseViewHolder(parentView, R.layout.item_shop_search)
