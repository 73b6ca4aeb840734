/*
 * Injects a PinChangedFragment: the BaseFragment injector fills the inherited members first, then
 * vm is set to a PinChangedViewModel taken from the same scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.pinchange;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinChangedFragment$$MemberInjector implements MemberInjector<PinChangedFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(PinChangedFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.vm = (com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel) scope.getInstance(com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedViewModel.class);
  }
}
