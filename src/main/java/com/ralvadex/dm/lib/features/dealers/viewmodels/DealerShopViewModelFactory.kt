/*
 * Toothpick factory that builds DealerShopViewModel. createInstance resolves each of the nine
 * constructor dependencies from the target scope and passes them in constructor order.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.melvitec.sdk.repo.shop.ShopRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.ShopStorage
import toothpick.Factory
import toothpick.Scope

class `DealerShopViewModel$$Factory` : Factory<DealerShopViewModel> {

    override fun createInstance(scope: Scope): DealerShopViewModel {
        // The target scope is the scope passed in, so every dependency must be bound there or in a
        // parent scope, or getInstance cannot resolve it.
        val _scope = getTargetScope(scope)
        val baseActivity = _scope.getInstance(BaseActivity::class.java)
        val accessManager = _scope.getInstance(AccessManager::class.java)
        val shopRepository = _scope.getInstance(ShopRepositoryRx::class.java)
        val userVehiclesRepository = _scope.getInstance(VanillaUserVehiclesRepositoryRx::class.java)
        val appRepository = _scope.getInstance(ApplicationRepositoryRx::class.java)
        val nscIdProvider = _scope.getInstance(NscIdProvider::class.java)
        val router = _scope.getInstance(MainRouter::class.java)
        val analytics = _scope.getInstance(Analytics::class.java)
        val shopStorage = _scope.getInstance(ShopStorage::class.java)
        return DealerShopViewModel(baseActivity, accessManager, shopRepository, userVehiclesRepository,
                appRepository, nscIdProvider, router, analytics, shopStorage)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With neither a singleton nor a scope annotation reported, Toothpick treats the view model as
     * unscoped and calls createInstance on each injection, so each injection gets a new instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
