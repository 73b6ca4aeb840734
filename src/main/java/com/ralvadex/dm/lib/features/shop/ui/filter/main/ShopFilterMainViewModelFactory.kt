/*
 * Builds ShopFilterMainViewModel for Toothpick by resolving each constructor dependency from the
 * given scope, in the constructor's order. It declares no scope annotations, so each request
 * creates a new instance in whatever scope it is asked from.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix
class `ShopFilterMainViewModel$$Factory` : Factory<ShopFilterMainViewModel> {

    /**
     * Each getInstance call resolves one dependency, and argument order must match the
     * constructor.
     */
    override fun createInstance(scope: Scope) = ShopFilterMainViewModel(
            scope.getInstance(BaseActivity::class.java),
            scope.getInstance(AccessManager::class.java),
            scope.getInstance(ShopFilterStorage::class.java),
            scope.getInstance(VanillaShopRepositoryRx::class.java),
            scope.getInstance(NscIdProvider::class.java),
            scope.getInstance(ShopFilterWizard::class.java)
    )

    /**
     * Returns the scope it is called with, since the factory does not bind the ViewModel to any
     * particular scope.
     */
    override fun getTargetScope(scope: Scope) = scope
    /**
     * Returning false means instances are not kept as singletons in the scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
