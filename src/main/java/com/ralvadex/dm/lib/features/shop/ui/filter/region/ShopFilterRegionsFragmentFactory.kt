/*
 * Creates a ShopFilterRegionsFragment for Toothpick by calling its no-argument constructor and
 * then running the member injector with the scope it was given. It declares no scope annotations,
 * so each request builds a new fragment.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterRegionsFragment$$Factory` : Factory<ShopFilterRegionsFragment> {

    private val memberInjector: MemberInjector<ShopFilterRegionsFragment> =
                `ShopFilterRegionsFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ShopFilterRegionsFragment {
        val targetScope = getTargetScope(scope)

        return ShopFilterRegionsFragment().let {
            memberInjector.inject(it, targetScope)
            it
        }
    }

    /**
     * The fragment is injected from the caller's scope unchanged.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
