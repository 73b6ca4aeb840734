/*
 * Toothpick factory for ShopDetailsActivity. createInstance builds the activity with its
 * no-argument constructor and then lets the member injector fill its injected fields from the
 * scope. Neither annotation check is true, so the caller's scope is used unchanged.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `ShopDetailsActivity$$Factory` : Factory<ShopDetailsActivity> {
            
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
    
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
    
    /**
     * No scope annotation is declared, so the target is simply the scope passed in.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
    
    override fun createInstance(scope: Scope): ShopDetailsActivity {
        val targetScope = getTargetScope(scope)
        val activityDetailsActivity = ShopDetailsActivity()
        memberInjector.inject(activityDetailsActivity, targetScope)
        return activityDetailsActivity
    }
    
    /**
     * Created once per factory and reused for every instance it builds.
     */
    private val memberInjector: MemberInjector<ShopDetailsActivity> = `ShopDetailsActivity$$MemberInjector`()
}
