/*
 * Builds a RepairNavigator for Toothpick by fetching its activity, access manager and app config
 * from the given scope. It reports no scope or singleton annotation, so the scope is used exactly
 * as passed.
 */
package com.ralvadex.dm.lib.features.repair.routing

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import toothpick.Factory
import toothpick.Scope

class `RepairNavigator$$Factory` : Factory<RepairNavigator> {

    override fun createInstance(scope: Scope?): RepairNavigator {
        // getTargetScope returns the scope unchanged, so a null scope throws NullPointerException
        // here before any dependency is looked up.
        val targetScope = getTargetScope(scope)!!
        return RepairNavigator(targetScope.getInstance(BaseActivity::class.java),
                targetScope.getInstance(AccessManager::class.java),
                targetScope.getInstance(AppConfig::class.java))
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
