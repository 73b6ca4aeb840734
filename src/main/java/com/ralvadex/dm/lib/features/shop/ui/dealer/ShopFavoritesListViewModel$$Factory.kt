/*
 * Builds ShopFavoritesListViewModel for the Toothpick injector by fetching each constructor
 * dependency from the scope it is given and passing them to the constructor in order. The scope is
 * used exactly as received, so it must already hold bindings for all nine types. Both annotation
 * queries return false, so the injector sees no scope or singleton annotation on the view model
 * and creates a fresh instance on each request.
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
class `ShopFavoritesListViewModel$$Factory`: Factory<ShopFavoritesListViewModel> {
    override fun createInstance(scope: Scope?): ShopFavoritesListViewModel {
        // getTargetScope hands back the argument unchanged, so a null scope fails here with a
        // NullPointerException before any lookup.
        val localScope = getTargetScope(scope)!!
        // The BaseActivity binding is what the view model receives as its context argument.
        val context = localScope.getInstance(BaseActivity::class.java)
        val accessManager = localScope.getInstance(AccessManager::class.java)
        val mainRouter = localScope.getInstance(MainRouter::class.java)
        val locationRepository = localScope.getInstance(LocationRepository::class.java)
        val dealersRepository = localScope.getInstance(VanillaDealersRepository::class.java)
        val dictionariesRepository = localScope.getInstance(VanillaDictionariesRepositoryRx::class.java)
        val applicationRepository = localScope.getInstance(ApplicationRepositoryRx::class.java)
        val nscIdProvider = localScope.getInstance(NscIdProvider::class.java)
        val analytics = localScope.getInstance(Analytics::class.java)

        // Arguments are positional and must follow the constructor's parameter order exactly,
        // since several neighbours could be swapped without any visible error here.
        return ShopFavoritesListViewModel(
                context,
                accessManager,
                mainRouter,
                locationRepository,
                dealersRepository,
                dictionariesRepository,
                applicationRepository,
                nscIdProvider,
                analytics)
    }

    /**
     * Instances are resolved in the caller's scope rather than a narrower or wider one.
     */
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * False means no provides-singleton annotation is reported, so the result is not stored as a
     * scope singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False means the view model class reports no scope annotation to the injector.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
