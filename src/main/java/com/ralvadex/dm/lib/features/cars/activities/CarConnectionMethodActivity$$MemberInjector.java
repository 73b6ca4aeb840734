/*
 * Injects a CarConnectionMethodActivity: the BaseActivity fields first, through that class's
 * injector, then the view model from the given scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarConnectionMethodActivity$$MemberInjector implements MemberInjector<CarConnectionMethodActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(CarConnectionMethodActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(CarConnectionMethodsViewModel.class);
  }
}
