/*
 * Fills the injected fields of NscFragment from a scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NscFragment$$MemberInjector implements MemberInjector<NscFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(NscFragment target, Scope scope) {
    // Fields of the base class are injected first, and then the fragment's view model is taken
    // from the same scope.
    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(NscViewModel.class);
  }
}
