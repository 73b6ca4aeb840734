/*
 * Builds ShopFilterDealerViewModel for Toothpick by fetching each of its seven constructor
 * dependencies from the given scope and passing them in constructor order. The view model is not
 * bound to a particular scope and is not kept as a singleton.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class-name suffix
class `ShopFilterDealerViewModel$$Factory` : Factory<ShopFilterDealerViewModel> {

    /**
     * Every dependency is resolved from the target scope, which is the scope passed in.
     */
    override fun createInstance(scope: Scope): ShopFilterDealerViewModel {
        val toothpickScope = getTargetScope(scope)
        val baseActivity = toothpickScope.getInstance(BaseActivity::class.java)
        val accessManager = toothpickScope.getInstance(AccessManager::class.java)
        val dealersRepositoryRx = toothpickScope.getInstance(VanillaDealersRepository::class.java)
        val locationRepository = toothpickScope.getInstance(LocationRepository::class.java)
        val nscIdProvider = toothpickScope.getInstance(NscIdProvider::class.java)
        val shopFilterStorage = toothpickScope.getInstance(ShopFilterStorage::class.java)
        val wizard = toothpickScope.getInstance(ShopFilterWizard::class.java)

        return ShopFilterDealerViewModel(baseActivity, accessManager, dealersRepositoryRx, locationRepository, nscIdProvider, shopFilterStorage, wizard)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false means each request creates a new view model rather than reusing a cached
     * one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * With no scope annotation, Toothpick uses the scope it was asked from and does not look for a
     * matching annotated scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
