/*
 * Fills a CarProfileActivity's injected fields from a toothpick scope: the BaseActivity injector
 * runs first for the inherited fields, then the view model and values formatter are looked up in
 * the same scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarProfileViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarProfileActivity$$MemberInjector implements MemberInjector<CarProfileActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(CarProfileActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.vm = scope.getInstance(CarProfileViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
