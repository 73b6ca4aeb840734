/*
 * Builds a ShopDealerSearchActivity for Toothpick. createInstance calls the no-argument
 * constructor, then passes the new object to the member injector, which fills its @Inject fields
 * from the scope the factory was given.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopDealerSearchActivity$$Factory` : Factory<ShopDealerSearchActivity> {
    private val memberInjector: MemberInjector<ShopDealerSearchActivity> = `ShopDealerSearchActivity$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): ShopDealerSearchActivity {
        val targetScope = getTargetScope(scope)
        val shopDealerSearchActivity = ShopDealerSearchActivity()
        memberInjector.inject(shopDealerSearchActivity, targetScope)
        return shopDealerSearchActivity
    }

    /**
     * Both flags are false, so the factory ties the activity to no particular scope and keeps no
     * singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
