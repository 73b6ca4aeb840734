/*
 * Builds NewCarsShopListFragment for Toothpick: createInstance calls the no-argument constructor,
 * then fills its @Inject fields through the member injector, using the same scope it was asked in.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.newcars

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `NewCarsShopListFragment$$Factory` : Factory<NewCarsShopListFragment> {

    private var memberInjector: MemberInjector<NewCarsShopListFragment> = `NewCarsShopListFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): NewCarsShopListFragment {
        val targetScope = getTargetScope(scope)
        val instance = NewCarsShopListFragment()
        // Injection happens after construction, so the lateinit properties are unset until this
        // returns.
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
