/*
 * Injects a DealerChatFragment. BaseFragment's injector fills the inherited fields first, then
 * viewModel is resolved from the scope, so the base-class dependencies are set before the
 * subclass's own.
 */
package com.ralvadex.dm.lib.features.chat.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealerChatFragment$$MemberInjector implements MemberInjector<DealerChatFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(DealerChatFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(DealerChatViewModel.class);
  }
}
