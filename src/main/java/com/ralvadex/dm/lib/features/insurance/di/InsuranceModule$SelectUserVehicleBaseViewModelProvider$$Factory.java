/*
 * Builds InsuranceModule.SelectUserVehicleBaseViewModelProvider for Toothpick. createInstance
 * calls the no-argument constructor, then lets the matching member injector fill the provider's
 * ten dependencies from the given scope. Both scope flags are false, so the provider is not tied
 * to a particular scope.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$SelectUserVehicleBaseViewModelProvider$$Factory implements Factory<InsuranceModule.SelectUserVehicleBaseViewModelProvider> {
    private MemberInjector<InsuranceModule.SelectUserVehicleBaseViewModelProvider> memberInjector =
        new InsuranceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();

  @Override public InsuranceModule.SelectUserVehicleBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceModule.SelectUserVehicleBaseViewModelProvider selectUserVehicleBaseViewModelProvider = new InsuranceModule.SelectUserVehicleBaseViewModelProvider();
    // Injection runs before the provider is handed out, so by the time get() is called every field
    // it passes to the view model is set.
    memberInjector.inject(selectUserVehicleBaseViewModelProvider, targetScope);
    return selectUserVehicleBaseViewModelProvider;
  }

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
