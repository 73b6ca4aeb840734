/*
 * Builds DealersShopFragment for Toothpick. It creates the fragment with its no-argument
 * constructor, then fills the injected fields through the member injector, using the scope it was
 * given unchanged. Both annotation flags are false, so the fragment is not tied to any scope or
 * singleton.
 */
package com.ralvadex.dm.lib.features.dealers.fragments

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DealersShopFragment$$Factory` : Factory<DealersShopFragment> {
    private val memberInjector: MemberInjector<DealersShopFragment> = `DealersShopFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): DealersShopFragment {
        // The target scope is simply the caller's scope, because getTargetScope returns it as is.
        val targetScope: Scope = getTargetScope(scope)
        val fragment = DealersShopFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
