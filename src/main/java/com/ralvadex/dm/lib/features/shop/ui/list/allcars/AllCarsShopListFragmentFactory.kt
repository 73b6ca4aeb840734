/*
 * Builds AllCarsShopListFragment for Toothpick: createInstance calls the no-argument constructor,
 * then fills its @Inject fields through the member injector, using the same scope it was asked in.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.allcars

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AllCarsShopListFragment$$Factory` : Factory<AllCarsShopListFragment> {

    private var memberInjector: MemberInjector<AllCarsShopListFragment> = `AllCarsShopListFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): AllCarsShopListFragment {
        val targetScope = getTargetScope(scope)
        val instance = AllCarsShopListFragment()
        // Fields are injected only after construction, so the fragment's lateinit properties stay
        // unset until this call returns.
        memberInjector.inject(instance, targetScope)

        return instance
    }

    /**
     * False means the fragment is not tied to one scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
