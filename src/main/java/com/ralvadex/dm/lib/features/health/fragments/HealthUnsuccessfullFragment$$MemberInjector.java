/*
 * Injects a HealthUnsuccessfullFragment. The base fragment's injector runs before the
 * HealthUnsuccessfullViewModel lookup, so inherited and own fields come from one scope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthUnsuccessfullFragment$$MemberInjector implements MemberInjector<HealthUnsuccessfullFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthUnsuccessfullFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (HealthUnsuccessfullViewModel) scope.getInstance(HealthUnsuccessfullViewModel.class);
  }
}
