/*
 * Injects an AddCarUserActivity. The BaseActivity fields are filled first through that class's
 * injector, then the router and the navigator from the scope passed in.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarUserActivity$$MemberInjector implements MemberInjector<AddCarUserActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(AddCarUserActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The fields are assigned directly, so they must not be private.
    target.router = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(CarsNavigator.class);
  }
}
