/*
 * Injects a CarConnectionTypeActivity from a Toothpick scope. The BaseActivity injector fills the
 * inherited fields first, then the activity's own view model is fetched from the same scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarConnectionTypeActivity$$MemberInjector implements MemberInjector<CarConnectionTypeActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(CarConnectionTypeActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(CarConnectionTypeViewModel.class);
  }
}
