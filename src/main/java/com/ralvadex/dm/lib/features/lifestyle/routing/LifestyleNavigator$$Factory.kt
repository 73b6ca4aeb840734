/*
 * Builds a LifestyleNavigator for the toothpick injector by taking the activity, access manager
 * and app config from the scope it is given. No scope annotation is declared, and each
 * createInstance call constructs a new navigator.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import toothpick.Factory
import toothpick.Scope

class `LifestyleNavigator$$Factory` : Factory<LifestyleNavigator> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): LifestyleNavigator {
        // getTargetScope returns the passed scope unchanged, so all three dependencies come from
        // the caller's scope.
        val targetScope = getTargetScope(scope)
        val activity = targetScope.getInstance(BaseActivity::class.java)
        val accessManager = targetScope.getInstance(AccessManager::class.java)
        val appConfig = targetScope.getInstance(AppConfig::class.java)
        return LifestyleNavigator(activity, accessManager, appConfig)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
