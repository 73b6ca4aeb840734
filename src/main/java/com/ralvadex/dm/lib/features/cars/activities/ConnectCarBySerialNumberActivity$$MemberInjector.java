/*
 * Fills ConnectCarBySerialNumberActivity's injected fields from a Toothpick scope. The
 * BaseActivity injector runs first for the inherited fields, then viewModel is looked up in the
 * same scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectCarBySerialNumberActivity$$MemberInjector implements MemberInjector<ConnectCarBySerialNumberActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(ConnectCarBySerialNumberActivity target, Scope scope) {
    // Inherited fields are set before the subclass field, in the same scope.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ConnectCarBySerialNumberViewModel.class);
  }
}
