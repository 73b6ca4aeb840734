/*
 * Builds the fragment for Toothpick. It calls the no-argument constructor and then injects the
 * fragment's fields through its member injector. The given scope is used unchanged, and the
 * fragment is not kept as a singleton.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterBrandsModelsFragment$$Factory` : Factory<ShopFilterBrandsModelsFragment> {

    private val memberInjector: MemberInjector<ShopFilterBrandsModelsFragment> = `ShopFilterBrandsModelsFragment$$MemberInjector`()

    /**
     * Returns the scope it receives, which matches the two false annotation flags below.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ShopFilterBrandsModelsFragment {
        val targetScope = getTargetScope(scope)

        return ShopFilterBrandsModelsFragment().apply {
            memberInjector.inject(this, targetScope)
        }
    }

}
