/*
 * Fills the injected fields of a LifestyleDetailsFragment from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments

import com.ralvadex.dm.lib.commons.fragments.`BaseFragment$$MemberInjector`
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleDetailsViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `LifestyleDetailsFragment$$MemberInjector` : MemberInjector<LifestyleDetailsFragment> {
  private val superMemberInjector = `BaseFragment$$MemberInjector`()

  override fun inject(fragment: LifestyleDetailsFragment, scope: Scope) {
    // Base class fields are injected first, so inherited dependencies are set before the view
    // model is looked up.
    superMemberInjector.inject(fragment, scope)
    fragment.viewModel = scope.getInstance(LifestyleDetailsViewModel::class.java)
  }
}
