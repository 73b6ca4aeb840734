/*
 * Fills PhoneFragment's injected fields in two steps: first those declared by BaseFragment,
 * through its own injector, then the viewModel field, looked up as PhoneViewModel in the given
 * scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneFragment$$MemberInjector implements MemberInjector<PhoneFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(PhoneFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (PhoneViewModel) scope.getInstance(PhoneViewModel.class);
  }
}
