/*
 * Builds ShopContactDealerViewModel for the Toothpick injector. It pulls each of the ten
 * constructor dependencies from the scope it is asked from and passes them in by name. The flags
 * below tell Toothpick the class has no scope annotation, so its instances are not tied to a
 * scope.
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
import com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizard
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name
class `ShopContactDealerViewModel$$Factory` : Factory<ShopContactDealerViewModel> {

    /**
     * Named arguments keep each looked-up instance matched to its parameter, so reordering the
     * constructor's parameters does not change what is passed.
     */
    override fun createInstance(scope: Scope): ShopContactDealerViewModel {
        return ShopContactDealerViewModel(
            baseActivity = getTargetScope(scope).getInstance(BaseActivity::class.java),
            accessManager = getTargetScope(scope).getInstance(AccessManager::class.java),
            locationRepository = getTargetScope(scope).getInstance(LocationRepository::class.java),
            dictionariesRepository = getTargetScope(scope).getInstance(VanillaDictionariesRepositoryRx::class.java),
            mainRouter = getTargetScope(scope).getInstance(MainRouter::class.java),
            dealersRepository = getTargetScope(scope).getInstance(VanillaDealersRepository::class.java),
            nscIdProvider = getTargetScope(scope).getInstance(NscIdProvider::class.java),
            wizard = getTargetScope(scope).getInstance(ShopDetailsWizard::class.java),
            analytics = getTargetScope(scope).getInstance(Analytics::class.java),
            applicationRepository = getTargetScope(scope).getInstance(ApplicationRepositoryRx::class.java)
        )
    }

    /**
     * Returning the given scope unchanged means every dependency comes from the scope the caller
     * supplied, not from a parent or a named scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
