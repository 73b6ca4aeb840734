/*
 * Toothpick factory that builds the fragment through its no-argument constructor, then fills its
 * fields from the given scope through the member injector.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterMainFragment$$Factory` : Factory<ShopFilterMainFragment> {

    private val memberInjector: MemberInjector<ShopFilterMainFragment> = `ShopFilterMainFragment$$MemberInjector`()

    /**
     * Uses the caller's scope unchanged, since the fragment is bound to no scope of its own.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): ShopFilterMainFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ShopFilterMainFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    /**
     * With both flags false, the class carries no scope or singleton marking; createInstance makes
     * a new fragment on each call.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
