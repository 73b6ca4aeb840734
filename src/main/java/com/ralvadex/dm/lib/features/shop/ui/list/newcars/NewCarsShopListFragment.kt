/*
 * Shop list screen for new cars; it supplies the injected new-cars view model and both formatters
 * to BaseShopListFragment.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.newcars

import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListFragment
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

open class NewCarsShopListFragment : BaseShopListFragment() {

    @Inject lateinit var newCarsShopViewModel: NewCarsShopViewModel
    @Inject override lateinit var priceFormatter: PriceFormatter
    @Inject override lateinit var valuesFormatter: ValuesFormatter

    /**
     * It does not override isDisplayTypeInStockVehicleSearchItem, so that flag keeps the base
     * class's value.
     */
    override val vm get() = newCarsShopViewModel as BaseShopListViewModel
}
