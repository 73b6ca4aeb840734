/*
 * Forwards every click on the attached view to the view model's onAvailabilityClick, whichever
 * view was clicked.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View

internal class AvailabilityClickListener(
    private val viewModel: ShopFilterMainViewModel
) : View.OnClickListener {

    override fun onClick(view: View) = viewModel.onAvailabilityClick()
}
