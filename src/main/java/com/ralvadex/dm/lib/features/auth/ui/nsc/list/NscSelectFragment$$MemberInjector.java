/*
 * Fills an NscSelectFragment's injected fields: the base fragment's fields come first, then vm is
 * taken from the given scope, and the fragment's onViewCreated relies on vm being set by then.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc.list;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NscSelectFragment$$MemberInjector implements MemberInjector<NscSelectFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(NscSelectFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(NscSelectViewModel.class);
  }

}
