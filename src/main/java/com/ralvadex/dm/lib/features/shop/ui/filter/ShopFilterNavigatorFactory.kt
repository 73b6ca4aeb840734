/*
 * Builds a ShopFilterNavigator by resolving its activity, access manager and app config from the
 * requesting scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager

import toothpick.Factory
import toothpick.Scope

class `ShopFilterNavigator$$Factory` : Factory<ShopFilterNavigator> {

    override fun createInstance(scope: Scope): ShopFilterNavigator {
        val targetScope = getTargetScope(scope)
        // Arguments follow the constructor's order: activity, access manager, then app config.
        // Each must be resolvable from this scope or its parents, and ShopFilterModule supplies
        // the BaseActivity.
        return ShopFilterNavigator(
            targetScope.getInstance(BaseActivity::class.java),
            targetScope.getInstance(AccessManager::class.java),
            targetScope.getInstance(AppConfig::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasScopeAnnotation() = false
    /**
     * Both flags are false, so a new navigator is built on each request unless a binding elsewhere
     * caches it.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
