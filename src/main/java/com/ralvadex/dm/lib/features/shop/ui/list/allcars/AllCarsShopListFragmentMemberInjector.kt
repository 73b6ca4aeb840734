/*
 * Fills the @Inject fields of AllCarsShopListFragment from a Toothpick scope. It first runs
 * BaseFragment's injector for inherited fields, then looks up the view model and both formatters
 * in the same scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.allcars

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

import toothpick.MemberInjector
import toothpick.Scope

class `AllCarsShopListFragment$$MemberInjector` : MemberInjector<AllCarsShopListFragment> {

    private var superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: AllCarsShopListFragment, scope: Scope) {
        // Inherited fields are set first; the formatter properties overridden in the subclass are
        // assigned below, on the subclass itself.
        superMemberInjector.inject(target, scope)
        target.allCarsShopListViewModel = scope.getInstance(AllCarsShopListViewModel::class.java)
        target.priceFormatter = scope.getInstance(PriceFormatter::class.java)
        target.valuesFormatter = scope.getInstance(ValuesFormatter::class.java)
    }
}
