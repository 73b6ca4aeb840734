/*
 * Injects an OtpFragment: the base fragment's fields first, then viewModel from the given scope,
 * which every listener and subscription in onViewCreated depends on.
 */
package com.ralvadex.dm.lib.features.auth.ui.otp;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OtpFragment$$MemberInjector implements MemberInjector<OtpFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(OtpFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(OtpViewModel.class);
  }

}
