/*
 * View model for the all-cars shop list, adding no logic of its own. The constructor passes its
 * six collaborators straight to BaseShopListViewModel, with the all-cars filter storage as the
 * filter source. The class fixes only which sort options are offered and which stock type is
 * requested.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.allcars

import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockType
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

open class AllCarsShopListViewModel @Inject constructor(
    shopFilterStorage: AllCarsShopFilterStorage,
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
     * Eight sort options in the declared order; unlike the new-cars list, this one includes the
     * two mileage sorts.
     */
    override val sortItems = listOf(
        StockCarSortType.NEWEST_FIRST,
        StockCarSortType.EXPENSIVE_FIRST,
        StockCarSortType.CHEAP_FIRST,
        StockCarSortType.NEW_YEAR_FIRST,
        StockCarSortType.OLD_YEAR_FIRST,
        StockCarSortType.LOW_MILEAGE_FIRST,
        StockCarSortType.HIGH_MILEAGE_FIRST,
        StockCarSortType.NAME
    )

    /**
     * A getter returning a constant, so every read yields ALL.
     */
    override val stockType: StockType get() = StockType.ALL
}
