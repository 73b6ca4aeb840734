/*
 * Builds AllCarsShopFilterStorageProvider for Toothpick by resolving its AllCarsShopFilterStorage
 * dependency from the scope it is asked in.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage

import toothpick.Factory
import toothpick.Scope

class `AllCarsShopFilterStorageProvider$$Factory` : Factory<AllCarsShopFilterStorageProvider> {
    override fun createInstance(scope: Scope): AllCarsShopFilterStorageProvider {
        // The target scope is the requesting scope itself, so the storage must be resolvable there
        // or in a parent scope.
        val targetScope = getTargetScope(scope)
        return AllCarsShopFilterStorageProvider(targetScope.getInstance(AllCarsShopFilterStorage::class.java))
    }
    override fun getTargetScope(scope: Scope): Scope = scope
    /**
     * Both flags are false, so the factory does not tie the provider to an annotated scope or make
     * it a scoped singleton.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
