/*
 * Creates a ShopFilterActivity directly and fills its injected fields from the given scope through
 * its member injector.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterActivity$$Factory` : Factory<ShopFilterActivity> {
    private val memberInjector: MemberInjector<ShopFilterActivity> = `ShopFilterActivity$$MemberInjector`()

    override fun createInstance(scope: Scope): ShopFilterActivity {
        val targetScope = getTargetScope(scope)
        val activity = ShopFilterActivity()
        // Injection happens before the activity is returned, so navigator and wizard are already
        // set when the activity leaves the factory.
        memberInjector.inject(activity, targetScope)
        return activity
    }
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
