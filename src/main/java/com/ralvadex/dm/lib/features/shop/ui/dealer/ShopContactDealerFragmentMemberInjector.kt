/*
 * Fills the fragment's injected fields from a Toothpick scope, first the BaseFragment fields and
 * then the formatter and view model.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import toothpick.MemberInjector
import toothpick.Scope

class `ShopContactDealerFragment$$MemberInjector` : MemberInjector<ShopContactDealerFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ShopContactDealerFragment, scope: Scope) {
        // Base fields are set first so the fragment is fully injected before its own dependencies
        // are looked up.
        superMemberInjector.inject(fragment, scope)
        fragment.formatter = scope.getInstance(ValuesFormatter::class.java)
        fragment.viewModel = scope.getInstance(ShopContactDealerViewModel::class.java)
    }
}
