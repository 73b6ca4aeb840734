/*
 * Fills the fragment's injected fields from a Toothpick scope: first the base-class fields through
 * the base fragment's injector, then the view model and three formatting and converting helpers.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.sys.ValuesConverter
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterMainFragment$$MemberInjector` : MemberInjector<ShopFilterMainFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ShopFilterMainFragment, scope: Scope) {
        // Runs first so the inherited fields are set before this class's own; without it they
        // would stay unset.
        superMemberInjector.inject(fragment, scope)

        fragment.viewModel = scope.getInstance(ShopFilterMainViewModel::class.java)

        fragment.priceFormatter = scope.getInstance(PriceFormatter::class.java)
        fragment.valuesFormatter = scope.getInstance(ValuesFormatter::class.java)
        fragment.valuesConverter = scope.getInstance(ValuesConverter::class.java)
    }

}
