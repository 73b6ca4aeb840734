/*
 * Builds used-car filter storage for Toothpick by calling the no-argument constructor, with no
 * member injection step afterwards.
 */
package com.ralvadex.dm.lib.features.shop.data

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for [UsedCarsShopFilterStorage]; unscoped, a new instance on every request.
 */
class `UsedCarsShopFilterStorage$$Factory` : Factory<UsedCarsShopFilterStorage> {

    override fun createInstance(scope: Scope): UsedCarsShopFilterStorage {
        return UsedCarsShopFilterStorage()
    }

    /**
     * Resolves in whatever scope requested it, since the class carries no scope annotation.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
