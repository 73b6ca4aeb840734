/*
 * Shop list screen covering all stock types; it supplies the injected all-cars view model and both
 * formatters to BaseShopListFragment.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.allcars

import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListFragment
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

open class AllCarsShopListFragment : BaseShopListFragment() {

    @Inject lateinit var allCarsShopListViewModel: AllCarsShopListViewModel
    @Inject override lateinit var priceFormatter: PriceFormatter
    @Inject override lateinit var valuesFormatter: ValuesFormatter

    /**
     * The cast runs on every read, and reading before injection throws because the lateinit field
     * is unset.
     */
    override val vm get() = allCarsShopListViewModel as BaseShopListViewModel

    /**
     * Set to true for the all-cars list.
     */
    override val isDisplayTypeInStockVehicleSearchItem: Boolean = true
}
