/*
 * Builds ShopFilterDealerFragment for a Toothpick scope: it calls the no-argument constructor,
 * then fills the injected fields through the member injector using the same scope it was given.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterDealerFragment$$Factory` : Factory<ShopFilterDealerFragment> {
    /**
     * Created once per factory and reused for each instance it builds.
     */
    private val memberInjector: MemberInjector<ShopFilterDealerFragment> = `ShopFilterDealerFragment$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Both annotation checks return false, so each call returns a new fragment.
     */
    override fun createInstance(scope: Scope): ShopFilterDealerFragment {
        val targetScope = getTargetScope(scope)
        val instance = ShopFilterDealerFragment()
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
