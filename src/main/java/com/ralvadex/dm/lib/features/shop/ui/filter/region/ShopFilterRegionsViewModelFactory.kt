/*
 * Builds ShopFilterRegionsViewModel for Toothpick by resolving each of its four constructor
 * dependencies from the requesting scope, which getTargetScope returns unchanged. The factory
 * reports neither a scope annotation nor a singleton annotation.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import toothpick.Factory
import toothpick.Scope

class `ShopFilterRegionsViewModel$$Factory` : Factory<ShopFilterRegionsViewModel> {
    override fun createInstance(scope: Scope): ShopFilterRegionsViewModel {
        val targetScope = getTargetScope(scope)
        return ShopFilterRegionsViewModel(
            baseActivity = targetScope.getInstance(BaseActivity::class.java),
            accessManager = targetScope.getInstance(AccessManager::class.java),
            shopFilterStorage = targetScope.getInstance(ShopFilterStorage::class.java),
            shopWizard = targetScope.getInstance(ShopFilterWizard::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
