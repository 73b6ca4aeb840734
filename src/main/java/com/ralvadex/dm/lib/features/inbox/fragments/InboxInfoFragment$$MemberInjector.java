/*
 * Fills InboxInfoFragment's injected fields from a Toothpick scope: the BaseFragment injector runs
 * first so inherited fields are set, then viewModel is looked up by the InboxInfoViewModel class
 * in the same scope.
 */
package com.ralvadex.dm.lib.features.inbox.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InboxInfoFragment$$MemberInjector implements MemberInjector<InboxInfoFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(InboxInfoFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel) scope.getInstance(com.ralvadex.dm.lib.features.inbox.viewmodels.InboxInfoViewModel.class);
  }
}
