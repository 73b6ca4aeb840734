/*
 * Used-cars configuration of the shared shop list view model. It passes all six dependencies
 * straight to BaseShopListViewModel and overrides only which sort orders are offered and that the
 * stock type queried is USED.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.usedcars

import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockType
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard
import com.ralvadex.dm.lib.features.shop.ui.list.BaseShopListViewModel

import javax.inject.Inject

class UsedCarsShopViewModel @Inject constructor(
        shopFilterStorage: UsedCarsShopFilterStorage,
        shopRepository: VanillaShopRepositoryRx,
        nscIdProvider: NscIdProvider,
        shopWizard: ShopWizard,
        baseActivity: BaseActivity,
        accessManager: AccessManager
) : BaseShopListViewModel(shopFilterStorage, shopRepository, nscIdProvider, shopWizard, baseActivity, accessManager) {

    /**
     * The custom getter builds a new eight-element list on every read instead of storing one.
     * Entries keep the order written here, from NEWEST_FIRST to NAME.
     */
    override val sortItems: List<StockCarSortType> get() = listOf(
            StockCarSortType.NEWEST_FIRST,
            StockCarSortType.EXPENSIVE_FIRST,
            StockCarSortType.CHEAP_FIRST,
            StockCarSortType.NEW_YEAR_FIRST,
            StockCarSortType.OLD_YEAR_FIRST,
            StockCarSortType.LOW_MILEAGE_FIRST,
            StockCarSortType.HIGH_MILEAGE_FIRST,
            StockCarSortType.NAME)

    override val stockType: StockType get() = StockType.USED
}
