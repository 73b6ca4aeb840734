/*
 * Used-cars variant of the shop list screen: it receives its formatters and view model by field
 * injection, and the base fragment's vm resolves to that injected UsedCarsShopViewModel.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.usedcars

import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListFragment
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

class UsedCarsShopListFragment : BaseShopListFragment() {

    @Inject
    override lateinit var valuesFormatter: ValuesFormatter
    @Inject
    override lateinit var priceFormatter: PriceFormatter
    @Inject
    lateinit var usedCarsShopViewModel: UsedCarsShopViewModel

    /**
     * The getter reads the lateinit field on each access, so touching vm before injection throws.
     */
    override val vm: BaseShopListViewModel
            get() = usedCarsShopViewModel

    override val isDisplayTypeInStockVehicleSearchItem: Boolean = true
}
