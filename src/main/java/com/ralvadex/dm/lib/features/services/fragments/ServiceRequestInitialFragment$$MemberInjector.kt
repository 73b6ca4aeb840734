/*
 * Fills the injected fields of ServiceRequestInitialFragment: base-class fields first through the
 * BaseFragment injector, then its own view model from the given scope.
 */
package com.ralvadex.dm.lib.features.services.fragments

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ServiceRequestInitialFragment$$MemberInjector` : MemberInjector<ServiceRequestInitialFragment> {

    /**
     * One base injector instance is reused for every inject call.
     */
    private val superMemberInjector = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ServiceRequestInitialFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)
        fragment.viewModel = scope.getInstance(BaseServiceRequestInitialViewModel::class.java)
    }
}
