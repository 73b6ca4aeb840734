/*
 * Toothpick factory for SelectUserVehicleBaseViewModelProvider: it builds the provider with its
 * no-argument constructor and then has the member injector fill all of its injected fields from
 * the scope. It reports no scope annotation and returns the caller's scope. Because the module
 * binds this provider without scoping, the module calls decide how often a fresh vehicle-picker
 * view model is made.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$SelectUserVehicleBaseViewModelProvider$$Factory implements Factory<SparePartsModule.SelectUserVehicleBaseViewModelProvider> {
  private MemberInjector<SparePartsModule.SelectUserVehicleBaseViewModelProvider> memberInjector = new com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();

  @Override
  public SparePartsModule.SelectUserVehicleBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SparePartsModule.SelectUserVehicleBaseViewModelProvider selectUserVehicleBaseViewModelProvider = new SparePartsModule.SelectUserVehicleBaseViewModelProvider();
    // Injection has to finish before get() is called, because get() reads every injected field.
    memberInjector.inject(selectUserVehicleBaseViewModelProvider, targetScope);
    return selectUserVehicleBaseViewModelProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
