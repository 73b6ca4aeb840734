/*
 * Toothpick factory for the shop activity: it constructs the activity directly, then fills its
 * injected fields in the requesting scope through the member injector. The order matters because
 * those fields stay unset until injection runs.
 */
package com.ralvadex.dm.lib.features.shop.ui

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopActivity$$Factory` : Factory<ShopActivity> {
    private val memberInjector: MemberInjector<ShopActivity> = `ShopActivity$$MemberInjector`()

    override fun createInstance(scope: Scope): ShopActivity {
        val targetScope = getTargetScope(scope)
        val activity: ShopActivity = ShopActivity()
        memberInjector.inject(activity, targetScope)
        return activity
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
