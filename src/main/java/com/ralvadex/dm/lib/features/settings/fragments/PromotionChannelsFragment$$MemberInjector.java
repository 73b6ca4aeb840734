/*
 * Runs the BaseFragment injector on the same target and scope first, then resolves the fragment's
 * PromotionChannelsViewModel from that scope.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.PromotionChannelsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PromotionChannelsFragment$$MemberInjector implements MemberInjector<PromotionChannelsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(PromotionChannelsFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(PromotionChannelsViewModel.class);
  }
}
