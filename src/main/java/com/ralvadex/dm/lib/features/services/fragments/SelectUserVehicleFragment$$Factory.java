/*
 * Creates a SelectUserVehicleFragment with its no-argument constructor, then has
 * SelectUserVehicleFragment$$MemberInjector fill its view model, router and app config. It uses
 * the incoming scope unchanged.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelectUserVehicleFragment$$Factory implements Factory<SelectUserVehicleFragment> {
  private MemberInjector<SelectUserVehicleFragment> memberInjector =  new SelectUserVehicleFragment$$MemberInjector();

  @Override
  public SelectUserVehicleFragment createInstance(Scope scope1) {
    Scope scope = getTargetScope(scope1);
    SelectUserVehicleFragment selectUserVehicleFragment = new SelectUserVehicleFragment();
    memberInjector.inject(selectUserVehicleFragment, scope);
    return selectUserVehicleFragment;
  }

  /**
   * Both flags are false, so the factory binds to no particular scope and shares no instance, and
   * every createInstance call returns a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
