/*
 * Fills InboxFragment's injected fields from a Toothpick scope: the BaseFragment injector runs
 * first for inherited fields, then viewModel is looked up by the InboxViewModel class in the same
 * scope.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxFragment$$MemberInjector implements MemberInjector<InboxFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(InboxFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel) scope.getInstance(com.ralvadex.dm.lib.features.inbox.viewmodels.InboxViewModel.class);
  }
}
