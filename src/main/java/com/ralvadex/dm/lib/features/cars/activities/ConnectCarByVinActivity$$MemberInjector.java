/*
 * Fills ConnectCarByVinActivity's injected fields. The BaseActivity injector handles the inherited
 * fields first, then viewModel is taken from the same Toothpick scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectCarByVinActivity$$MemberInjector implements MemberInjector<ConnectCarByVinActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(ConnectCarByVinActivity target, Scope scope) {
    // The superclass injection must run before the subclass field is assigned.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ConnectCarByVinViewModel.class);
  }
}
