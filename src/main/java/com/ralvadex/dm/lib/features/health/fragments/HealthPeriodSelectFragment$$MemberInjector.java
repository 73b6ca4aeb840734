/*
 * Fills a HealthPeriodSelectFragment's injectable fields from a Toothpick scope. It first runs the
 * base fragment's injector, so inherited fields are set, and then looks up the fragment's own
 * HealthPeriodSelectViewModel in that same scope.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class HealthPeriodSelectFragment$$MemberInjector implements MemberInjector<HealthPeriodSelectFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthPeriodSelectFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (HealthPeriodSelectViewModel) scope.getInstance(HealthPeriodSelectViewModel.class);
  }
}
