/*
 * Creates NewCarsShopViewModel for Toothpick by constructor injection. createInstance resolves the
 * six constructor arguments from the given scope and passes them in parameter order. No member
 * injection follows, since the class receives everything through its constructor.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.newcars

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.NewCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard

import toothpick.Factory
import toothpick.Scope

class `NewCarsShopViewModel$$Factory` : Factory<NewCarsShopViewModel> {
    /**
     * The given scope is returned unchanged, so lookups use the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): NewCarsShopViewModel {
        val targetScope = getTargetScope(scope)

        // The new-cars filter storage is requested here, which keeps this list's filters apart
        // from the all-cars list.
        val shopFilterStorage = targetScope.getInstance(NewCarsShopFilterStorage::class.java)
        val shopRepository = targetScope.getInstance(VanillaShopRepositoryRx::class.java)
        val nscIdProvider = targetScope.getInstance(NscIdProvider::class.java)
        val shopWizard = targetScope.getInstance(ShopWizard::class.java)
        val baseActivity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)

        return NewCarsShopViewModel(
            shopFilterStorage,
            shopRepository,
            nscIdProvider,
            shopWizard,
            baseActivity,
            accessManager
        )
    }

    /**
     * No scope annotation and no singleton flag, so every request yields a new view model
     * instance.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
