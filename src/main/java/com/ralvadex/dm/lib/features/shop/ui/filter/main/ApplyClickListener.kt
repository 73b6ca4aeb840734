/*
 * Routes a click on its view to the view model's apply action; the clicked view itself is ignored.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View

class ApplyClickListener(
    private val viewModel: ShopFilterMainViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewModel.onApplyClick()
    }

}
