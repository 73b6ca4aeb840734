/*
 * Fills PrivacyPolicyListFragment's injected view model from a Toothpick scope, after the base
 * fragment's own members.
 */
package com.ralvadex.dm.lib.features.agreement.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.agreement.viewmodel.PrivacyPolicyViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class PrivacyPolicyListFragment$$MemberInjector implements MemberInjector<PrivacyPolicyListFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(PrivacyPolicyListFragment target, Scope scope) {
    // Base fragment members go first, then the view model is looked up by class and cast; the
    // field must be set before onViewCreated reads it.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (PrivacyPolicyViewModel) scope.getInstance(PrivacyPolicyViewModel.class);
  }

}
