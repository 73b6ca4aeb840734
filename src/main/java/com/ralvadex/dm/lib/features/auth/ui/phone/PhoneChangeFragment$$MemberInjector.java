/*
 * Fills a PhoneChangeFragment's injected fields. Fields inherited from BaseFragment come first
 * through that class's injector, then the view model is taken from the scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeFragment$$MemberInjector implements MemberInjector<PhoneChangeFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(PhoneChangeFragment target, Scope scope) {
    // Parent fields are filled before the subclass field.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(PhoneChangeViewModel.class);
  }
}
