/*
 * Builds ShopSelectDealerSearchViewModel for the Toothpick injector from nine bindings that it
 * fetches from the scope it is given. The constructor takes Analytics before
 * ApplicationRepositoryRx, which is a different order from the favourites list factory. Both
 * annotation queries return false, so each request produces a new instance.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `ShopSelectDealerSearchViewModel$$Factory`: Factory<ShopSelectDealerSearchViewModel> {
    override fun createInstance(scope: Scope?): ShopSelectDealerSearchViewModel {
        // The scope passes through getTargetScope unchanged, so a null scope throws a
        // NullPointerException here.
        val localScope = getTargetScope(scope)!!
        val baseActivity = localScope.getInstance(BaseActivity::class.java)
        val accessManager = localScope.getInstance(AccessManager::class.java)
        val mainRouter = localScope.getInstance(MainRouter::class.java)
        val locationRepository = localScope.getInstance(LocationRepository::class.java)
        val dealersRepository = localScope.getInstance(VanillaDealersRepository::class.java)
        val dictionariesRepository = localScope.getInstance(VanillaDictionariesRepositoryRx::class.java)
        val analytics = localScope.getInstance(Analytics::class.java)
        val applicationRepository = localScope.getInstance(ApplicationRepositoryRx::class.java)
        val nscIdProvider = localScope.getInstance(NscIdProvider::class.java)
        // Arguments are positional, so this order has to track the constructor exactly, with
        // analytics seventh and the NSC id provider last.
        return ShopSelectDealerSearchViewModel(
                baseActivity,
                accessManager,
                mainRouter,
                locationRepository,
                dealersRepository,
                dictionariesRepository,
                analytics,
                applicationRepository,
                nscIdProvider
        )
    }

    /**
     * Lookups run in the caller's own scope.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * No provides-singleton annotation is reported, so the instance is not kept as a singleton in
     * the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The view model is reported as having no scope annotation.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
