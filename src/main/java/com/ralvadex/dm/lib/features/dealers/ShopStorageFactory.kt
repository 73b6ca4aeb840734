package com.ralvadex.dm.lib.features.dealers

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix
class `ShopStorage$$Factory`: Factory<ShopStorage> {

    override fun createInstance(scope: Scope): ShopStorage = ShopStorage()
    /**
     * Instances are created in the same scope that requests them.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
    /**
     * Reports no singleton or scope annotation, so ShopStorage is not cached in any scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
