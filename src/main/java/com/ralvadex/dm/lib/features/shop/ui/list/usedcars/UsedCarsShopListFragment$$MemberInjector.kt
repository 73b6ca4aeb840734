/*
 * Fills the injected fields of UsedCarsShopListFragment from a Toothpick scope. The BaseFragment
 * injector runs first for inherited fields, then the view model and both formatters are looked up
 * in the given scope and assigned.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.usedcars

import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

import toothpick.MemberInjector
import toothpick.Scope

class `UsedCarsShopListFragment$$MemberInjector` : MemberInjector<UsedCarsShopListFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

  override fun inject(fragment: UsedCarsShopListFragment, scope: Scope) {
    // This call sets the inherited BaseFragment fields; without it they would stay unset.
    superMemberInjector.inject(fragment, scope)
    fragment.usedCarsShopViewModel = scope.getInstance(UsedCarsShopViewModel::class.java)
    fragment.priceFormatter = scope.getInstance(PriceFormatter::class.java)
    fragment.valuesFormatter = scope.getInstance(ValuesFormatter::class.java)
  }

}
