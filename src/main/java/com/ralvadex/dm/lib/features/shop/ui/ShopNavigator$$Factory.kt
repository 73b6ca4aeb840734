/*
 * Builds a ShopNavigator for Toothpick by fetching its activity, access manager and app config
 * from the scope it is given. getTargetScope returns that same scope, and both annotation checks
 * report false, so Toothpick treats the navigator as unscoped rather than as a singleton held in a
 * scope.
 */
package com.ralvadex.dm.lib.features.shop.ui

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `ShopNavigator$$Factory` : Factory<ShopNavigator> {
    override fun createInstance(scope: Scope): ShopNavigator {
        val targetScope = getTargetScope(scope)
        val activity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        val appConfig = targetScope.getInstance(AppConfig::class.java)
        return ShopNavigator(activity, accessManager, appConfig)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
