/*
 * Fills a RepairInfoFragment's injected fields from a Toothpick scope, running the base fragment's
 * injector first so inherited fields are set before formatter and viewModel.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairInfoViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `RepairInfoFragment$$MemberInjector` : MemberInjector<RepairInfoFragment> {
	private var superMemberInjector: MemberInjector<in RepairInfoFragment>

	init {
		superMemberInjector = `BaseFragment$$MemberInjector`()
	}

	override fun inject(target: RepairInfoFragment, scope: Scope) {
		superMemberInjector.inject(target, scope)
		target.formatter = scope.getInstance(ValuesFormatter::class.java)
		// Resolves to whatever implementation the scope has bound to RepairInfoViewModel.
		target.viewModel = scope.getInstance(RepairInfoViewModel::class.java)
	}
}
