/*
 * Fills the injected fields of a VehicleEditActivity from a Toothpick scope. It first runs
 * BaseActivity's injector for inherited fields, then sets navigator and wizard from the same
 * scope.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehicleEditActivity$$MemberInjector implements MemberInjector<VehicleEditActivity> {

  private MemberInjector superMemberInjector;

  public VehicleEditActivity$$MemberInjector() {
    superMemberInjector = new BaseActivity$$MemberInjector();
  }

  @Override public void inject(VehicleEditActivity target, Scope scope) {
    // Inherited fields are set first, and every field is resolved from the single scope passed in,
    // so they all share that scope's bindings.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(VehicleEditNavigator.class);
    target.wizard = scope.getInstance(VehicleEditWizard.class);
  }
}
