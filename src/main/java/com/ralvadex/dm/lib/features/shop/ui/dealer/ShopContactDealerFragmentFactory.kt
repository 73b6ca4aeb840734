/*
 * Creates ShopContactDealerFragment instances for Toothpick by building the fragment and then
 * filling its injected fields through the member injector.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopContactDealerFragment$$Factory` : Factory<ShopContactDealerFragment> {

    private val memberInjector: MemberInjector<ShopContactDealerFragment> = `ShopContactDealerFragment$$MemberInjector`()

    /**
     * The given scope is used unchanged, and with no scope annotations each call produces a new
     * fragment.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ShopContactDealerFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ShopContactDealerFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }
}
