/*
 * Builds ModelModificationDetailViewModel for the Toothpick injection library. createInstance
 * resolves each of the six constructor dependencies from the scope and passes them in constructor
 * order. getTargetScope returns the given scope unchanged. Both annotation checks return false, so
 * this factory declares no scope binding and no singleton providing.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.melvitec.sdk.repo.shop.ShopRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider

import toothpick.Factory
import toothpick.Scope

class `ModelModificationDetailViewModel$$Factory` : Factory<ModelModificationDetailViewModel> {
    override fun createInstance(scope: Scope): ModelModificationDetailViewModel {
        val targetScope = getTargetScope(scope)
        val baseActivity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        val wizard = targetScope.getInstance(ShopDetailsWizard::class.java)
        val shopRepository = targetScope.getInstance(ShopRepositoryRx::class.java)
        val nscIdProvider = targetScope.getInstance(NscIdProvider::class.java)
        val router = targetScope.getInstance(MainRouter::class.java)

        // Each call creates a new instance; the factory itself keeps no cache.
        return ModelModificationDetailViewModel(baseActivity, accessManager, wizard, shopRepository, nscIdProvider, router)
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
