/*
 * Sets the weekly fragment's view model from the scope after the shared driving-efficiency
 * fragment injector has filled the inherited fields.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WeeklyDrivingEfficiencyFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.statistic.fragments.WeeklyDrivingEfficiencyFragment target,
      Scope scope) {
    // The parent chain reaches BaseFragment, so all inherited fields are set before the view
    // model.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel) scope.getInstance(com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel.class);
  }
}
