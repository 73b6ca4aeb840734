/*
 * Fills DealersShopFragment's injected fields from a Toothpick scope. The BaseFragment injector
 * runs first, so inherited fields are set, and then vm receives the scope's DealerShopViewModel.
 */
package com.ralvadex.dm.lib.features.dealers.fragments

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `DealersShopFragment$$MemberInjector` : MemberInjector<DealersShopFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: DealersShopFragment, scope: Scope) {
        // Base fields go first, and vm is assigned after them; onCreate reads vm, so injection
        // must finish before the fragment is created.
        superMemberInjector.inject(target, scope)
        target.vm = (scope.getInstance(DealerShopViewModel::class.java)) }
}
