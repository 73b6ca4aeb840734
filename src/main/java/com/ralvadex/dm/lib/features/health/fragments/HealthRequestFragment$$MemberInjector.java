/*
 * Injects a HealthRequestFragment. The base fragment's fields are set first, then the
 * HealthRequestViewModel field is resolved from the same scope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthRequestViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthRequestFragment$$MemberInjector implements MemberInjector<HealthRequestFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthRequestFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (HealthRequestViewModel) scope.getInstance(HealthRequestViewModel.class);
  }
}
