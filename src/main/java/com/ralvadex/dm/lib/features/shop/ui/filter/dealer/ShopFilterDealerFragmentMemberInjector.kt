/*
 * Fills a ShopFilterDealerFragment's injected fields from a Toothpick scope, looking each type up
 * by class.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterDealerFragment$$MemberInjector` : MemberInjector<ShopFilterDealerFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
    override fun inject(target: ShopFilterDealerFragment, scope: Scope) {
        // The BaseFragment injector runs first so inherited fields are set before valuesFormatter
        // and vm, which the fragment reads in onCreate and onViewCreated.
        superMemberInjector.inject(target, scope)
        target.valuesFormatter = scope.getInstance(ValuesFormatter::class.java)
        target.vm = scope.getInstance(ShopFilterDealerViewModel::class.java)
    }
}
