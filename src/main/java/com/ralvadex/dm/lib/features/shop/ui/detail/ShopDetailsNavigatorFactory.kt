/*
 * Toothpick factory for ShopDetailsNavigator. It resolves the activity, access manager and app
 * config from the scope and passes them to the constructor. Both annotation checks return false,
 * so one instance per scope comes from the module's singletonInScope binding, not from this
 * factory.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager

import toothpick.Factory
import toothpick.Scope

@Suppress("ClassName")
class `ShopDetailsNavigator$$Factory` : Factory<ShopDetailsNavigator> {
            
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
    
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
    
    /**
     * Without a scope annotation, the caller's scope is used as given.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
    
    override fun createInstance(scope: Scope): ShopDetailsNavigator {
        val targetScope = getTargetScope(scope)
        // Each dependency must be bound in this scope or an ancestor. The cast assumes getInstance
        // returns the requested type.
        val baseActivity = targetScope.getInstance(BaseActivity::class.java) as com.ralvadex.dm.lib.commons.activities.BaseActivity
        val accessManager = targetScope.getInstance(AccessManager::class.java) as com.ralvadex.dm.lib.features.access.AccessManager
        val appConfig = targetScope.getInstance(AppConfig::class.java) as com.ralvadex.dm.lib.appconfig.model.AppConfig
        // Every call builds a new navigator, and reuse is left to the scope binding.
        val activityDetailsShopDetailsNavigator = ShopDetailsNavigator(baseActivity, accessManager, appConfig)
        return activityDetailsShopDetailsNavigator
    }
    
}
