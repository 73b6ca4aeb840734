/*
 * Injects a PinEnterFragment by first running the BaseFragment injector for inherited fields, then
 * setting viewModel to whichever PinEnterViewModel the scope binds.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinenter;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinEnterFragment$$MemberInjector implements MemberInjector<PinEnterFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(PinEnterFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(PinEnterViewModel.class);
  }
}
