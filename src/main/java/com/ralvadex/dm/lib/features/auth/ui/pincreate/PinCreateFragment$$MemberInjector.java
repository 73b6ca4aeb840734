/*
 * Injects a PinCreateFragment's fields from a scope, starting with those declared by BaseFragment.
 */
package com.ralvadex.dm.lib.features.auth.ui.pincreate;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Single-Warning")
public final class PinCreateFragment$$MemberInjector implements MemberInjector<PinCreateFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(PinCreateFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // The fragment receives whatever the scope binds to PinCreateViewModel.class, so a subclass
    // bound there replaces the base behaviour.
    target.viewModel = (scope.getInstance(com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel.class));
  }
}
