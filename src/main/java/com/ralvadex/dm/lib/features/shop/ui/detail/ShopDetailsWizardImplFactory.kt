/*
 * Toothpick factory that builds ShopDetailsWizardImpl by resolving MainRouter from the given scope
 * and passing it to the constructor.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.routing.MainRouter

import toothpick.Factory
import toothpick.Scope

@Suppress("ClassName")
class `ShopDetailsWizardImpl$$Factory` : Factory<ShopDetailsWizardImpl> {
            
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
    
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
    
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
    
    /**
     * No scope annotation and no singleton flag, so each call creates a new wizard. A MainRouter
     * must be bound in the scope or an ancestor.
     */
    override fun createInstance(scope: Scope): ShopDetailsWizardImpl {
        val targetScope = getTargetScope(scope)
        val mainRouter = targetScope.getInstance(MainRouter::class.java) as com.ralvadex.dm.lib.commons.routing.MainRouter
        val activityDetailsShopDetailsWizardImpl = ShopDetailsWizardImpl(mainRouter)
        return activityDetailsShopDetailsWizardImpl
    }
    
}
