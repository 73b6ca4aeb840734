/*
 * Injects a HealthHistoryFragment by first running the BaseFragment injector for inherited fields,
 * then setting viewModel to the HealthHistoryViewModel resolved from the same scope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthHistoryFragment$$MemberInjector implements MemberInjector<HealthHistoryFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthHistoryFragment target, Scope scope) {
    superMemberInjector.inject(target , scope);
    target.viewModel = scope.getInstance(HealthHistoryViewModel.class);
  }

}
