/*
 * Creates SelectUserVehicleBaseViewModelProvider instances. The no-argument constructor runs
 * first, then member injection fills its eight fields from the requesting scope.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectUserVehicleBaseViewModelProvider
public final class MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$Factory implements Factory<MaintenanceModule.SelectUserVehicleBaseViewModelProvider> {
  private MemberInjector<MaintenanceModule.SelectUserVehicleBaseViewModelProvider> memberInjector = new MaintenanceModule$SelectUserVehicleBaseViewModelProvider$$MemberInjector();

  @Override
  public MaintenanceModule.SelectUserVehicleBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceModule.SelectUserVehicleBaseViewModelProvider maintenanceModule$SelectUserVehicleBaseViewModelProvider = new MaintenanceModule.SelectUserVehicleBaseViewModelProvider();
    // Without this step, get() would build the vehicle view model with a null activity, access
    // manager, repository and router, and onUserVehicleSelected would fail on a null viewModel.
    memberInjector.inject(maintenanceModule$SelectUserVehicleBaseViewModelProvider, targetScope);
    return maintenanceModule$SelectUserVehicleBaseViewModelProvider;
  }

  /**
   * The target scope is the caller's own scope, and no annotation sends injection to another one.
   */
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
