/*
 * Fills VehiclesListActivity's injected fields. The BaseActivity injector runs first, then
 * navigator is set to the CarsNavigator found in the same scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehiclesListActivity$$MemberInjector implements MemberInjector<VehiclesListActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(VehiclesListActivity target, Scope scope) {
    // Inherited fields are injected before navigator.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(CarsNavigator.class);
  }
}
