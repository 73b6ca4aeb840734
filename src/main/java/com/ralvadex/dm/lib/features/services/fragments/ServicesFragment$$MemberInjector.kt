/*
 * Injects ServicesFragment by first running the BaseFragment injector for inherited fields, then
 * setting viewModel from the scope.
 */
package com.ralvadex.dm.lib.features.services.fragments

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ServicesFragment$$MemberInjector` : MemberInjector<ServicesFragment> {

    /**
     * One base injector instance is reused for every inject call.
     */
    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ServicesFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        fragment.viewModel = scope.getInstance(ServicesViewModel::class.java)
    }
}
