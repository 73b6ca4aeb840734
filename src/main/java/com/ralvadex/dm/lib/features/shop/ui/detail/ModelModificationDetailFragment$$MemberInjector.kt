/*
 * Fills ModelModificationDetailFragment's formatter, converter and view model fields from a
 * Toothpick scope, after first running the base fragment's injection on the same target and scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.sys.ValuesConverter
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

import toothpick.MemberInjector
import toothpick.Scope

class `ModelModificationDetailFragment$$MemberInjector` : MemberInjector<ModelModificationDetailFragment> {
  private val superMemberInjector = `BaseFragment$$MemberInjector`()

  override fun inject(target: ModelModificationDetailFragment?, scope: Scope?) {
    superMemberInjector.inject(target, scope)

    // Target and scope must be non-null, since the !! operators throw on null; each field receives
    // whatever instance the scope resolves for that class.
    target!!.priceFormatter = scope!!.getInstance(PriceFormatter::class.java)
    target.valuesFormatter = scope.getInstance(ValuesFormatter::class.java)
    target.viewModel = scope.getInstance(ModelModificationDetailViewModel::class.java)
    target.valuesConverter = scope.getInstance(ValuesConverter::class.java)
  }
}
