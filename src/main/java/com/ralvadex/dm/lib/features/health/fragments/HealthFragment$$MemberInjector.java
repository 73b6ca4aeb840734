/*
 * Injects a HealthFragment: inherited BaseFragment fields first, then the Analytics and
 * HealthViewModel fields from the same scope, which must resolve both before the fragment's
 * lifecycle methods use them.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthFragment$$MemberInjector implements MemberInjector<HealthFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(HealthFragment target, Scope scope) {
    superMemberInjector.inject(target , scope);
    target.analytics = scope.getInstance(Analytics.class);
    target.viewModel = scope.getInstance(HealthViewModel.class);
  }

}
