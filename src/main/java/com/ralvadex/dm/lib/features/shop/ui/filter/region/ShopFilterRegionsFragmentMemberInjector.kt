/*
 * Fills ShopFilterRegionsFragment's injected fields from a Toothpick scope: first BaseFragment's
 * fields, then vm, which the fragment's onCreate needs.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterRegionsFragment$$MemberInjector` : MemberInjector<ShopFilterRegionsFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(target: ShopFilterRegionsFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)

        // Resolves ShopFilterRegionsViewModel by its class from the scope chain.
        target.vm = scope.getInstance(ShopFilterRegionsViewModel::class.java)

    }

}
