/*
 * Toothpick factory that creates a new NewCarsShopFilterStorage through its no-argument
 * constructor; it reads nothing from the scope and reports no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.shop.data

import toothpick.Factory
import toothpick.Scope

class `NewCarsShopFilterStorage$$Factory` : Factory<NewCarsShopFilterStorage> {
    override fun createInstance(scope: Scope): NewCarsShopFilterStorage {
        return NewCarsShopFilterStorage()
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
