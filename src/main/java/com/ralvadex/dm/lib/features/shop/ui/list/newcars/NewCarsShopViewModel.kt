/*
 * View model for the new-cars shop list, holding no logic of its own. Its six collaborators go
 * straight to BaseShopListViewModel, with the new-cars filter storage as the filter source. The
 * class only narrows the sort options and sets the requested stock type to NEW.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.newcars

import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockType
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

open class NewCarsShopViewModel @Inject constructor(
    shopFilterStorage: NewCarsShopFilterStorage,
    shopRepository: VanillaShopRepositoryRx,
    nscIdProvider: NscIdProvider,
    shopWizard: ShopWizard,
    baseActivity: BaseActivity,
    accessManager: AccessManager
) : BaseShopListViewModel(
    shopFilterStorage,
    shopRepository,
    nscIdProvider,
    shopWizard,
    baseActivity,
    accessManager
) {

    /**
     * Six sort options in the declared order; the two mileage sorts offered by the all-cars list
     * are left out.
     */
    override val sortItems = listOf(
        StockCarSortType.NEWEST_FIRST,
        StockCarSortType.EXPENSIVE_FIRST,
        StockCarSortType.CHEAP_FIRST,
        StockCarSortType.NEW_YEAR_FIRST,
        StockCarSortType.OLD_YEAR_FIRST,
        StockCarSortType.NAME
    )

    /**
     * A getter returning a constant, so every read yields NEW.
     */
    override val stockType: StockType get() = StockType.NEW
}
