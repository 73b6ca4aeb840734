/*
 * Sets the route fragment's view model from the scope after the shared driving-efficiency fragment
 * injector has filled the inherited fields.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RouteDrivingEfficiencyFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.statistic.fragments.RouteDrivingEfficiencyFragment target,
      Scope scope) {
    // The parent injector in turn runs BaseFragment's, so base fields are set before the view
    // model.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel) scope.getInstance(com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel.class);
  }
}
