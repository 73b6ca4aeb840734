/*
 * Injects an AddCarActivity. The fields BaseActivity declares are filled first through its own
 * injector, then the view model and the navigator, each taken from the scope passed in.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarActivity$$MemberInjector implements MemberInjector<AddCarActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(AddCarActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The fields are assigned directly, so they must not be private.
    target.viewModel = scope.getInstance(EditedUserVehicleViewModel.class);
    target.navigator = scope.getInstance(CarsNavigator.class);
  }
}
