/*
 * Sets the daily fragment's view model from the scope after the shared driving-efficiency fragment
 * injector has set the inherited fields.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DailyDrivingEfficiencyFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.features.statistic.fragments.DrivingEfficiencyFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.statistic.fragments.DailyDrivingEfficiencyFragment target,
      Scope scope) {
    // The parent injector itself chains to BaseFragment's, so all levels are filled before the
    // view model.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel) scope.getInstance(com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel.class);
  }
}
