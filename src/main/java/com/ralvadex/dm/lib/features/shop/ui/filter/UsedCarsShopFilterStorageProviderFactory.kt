/*
 * Builds UsedCarsShopFilterStorageProvider for Toothpick by resolving its
 * UsedCarsShopFilterStorage dependency from the scope it is asked in.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage

import toothpick.Factory
import toothpick.Scope

class `UsedCarsShopFilterStorageProvider$$Factory` : Factory<UsedCarsShopFilterStorageProvider> {
    override fun createInstance(scope: Scope): UsedCarsShopFilterStorageProvider {
        // The target scope is the requesting scope itself, so the storage must be resolvable there
        // or in a parent scope.
        val targetScope = getTargetScope(scope)
        return UsedCarsShopFilterStorageProvider(targetScope.getInstance(UsedCarsShopFilterStorage::class.java))
    }
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasScopeAnnotation() = false
    /**
     * Both flags are false, so the factory does not tie the provider to an annotated scope or make
     * it a scoped singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
