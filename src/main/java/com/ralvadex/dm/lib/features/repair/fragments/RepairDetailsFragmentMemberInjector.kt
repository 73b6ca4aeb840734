/*
 * Fills a RepairDetailsFragment's injected fields from a Toothpick scope: first the fields handled
 * by BaseFragment's member injector, then viewModel and formatter, each looked up by class in that
 * same scope.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairDetailsViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `RepairDetailsFragment$$MemberInjector` : MemberInjector<RepairDetailsFragment> {

    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(instance: RepairDetailsFragment, scope: Scope) {
        superMemberInjector.inject(instance, scope)

        instance.viewModel = scope.getInstance(RepairDetailsViewModel::class.java)
        instance.formatter = scope.getInstance(ValuesFormatter::class.java)
    }
}
