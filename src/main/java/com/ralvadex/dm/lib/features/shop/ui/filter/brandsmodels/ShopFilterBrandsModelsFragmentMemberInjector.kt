/*
 * Fills the fragment's injected fields from a Toothpick scope. The base class members are set
 * first, and then vm is taken from the same scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterBrandsModelsFragment$$MemberInjector` : MemberInjector<ShopFilterBrandsModelsFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ShopFilterBrandsModelsFragment, scope: Scope) {
        // The BaseFragment fields are injected before the subclass field, so the superclass state
        // is ready first.
        superMemberInjector.inject(fragment, scope)

        fragment.vm = scope.getInstance(ShopFilterBrandsModelsViewModel::class.java)
    }

}
