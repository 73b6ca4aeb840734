/*
 * Toothpick factory that builds VanillaShopRepositoryRx and takes its ShopRepositoryRx dependency
 * from the scope it is given.
 */
package com.ralvadex.dm.lib.features.shop

import com.melvitec.sdk.repo.shop.ShopRepositoryRx

import toothpick.Factory
import toothpick.Scope

class `VanillaShopRepositoryRx$$Factory` : Factory<VanillaShopRepositoryRx> {

    override fun createInstance(scope: Scope): VanillaShopRepositoryRx {
        // Because getTargetScope returns the same scope, the dependency is looked up in the
        // caller's scope rather than in another one.
        val shopRepository = getTargetScope(scope)
            .getInstance(ShopRepositoryRx::class.java)
        return VanillaShopRepositoryRx(shopRepository)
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
