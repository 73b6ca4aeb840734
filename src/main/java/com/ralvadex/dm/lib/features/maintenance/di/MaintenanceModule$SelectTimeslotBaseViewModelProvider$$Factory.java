/*
 * Produces SelectTimeslotBaseViewModelProvider objects for Toothpick by constructing one and
 * injecting its fields from the scope that getTargetScope returns, which is the requesting scope
 * itself.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectTimeslotBaseViewModelProvider
public final class MaintenanceModule$SelectTimeslotBaseViewModelProvider$$Factory implements Factory<MaintenanceModule.SelectTimeslotBaseViewModelProvider> {
  private MemberInjector<MaintenanceModule.SelectTimeslotBaseViewModelProvider> memberInjector = new MaintenanceModule$SelectTimeslotBaseViewModelProvider$$MemberInjector();

  @Override
  public MaintenanceModule.SelectTimeslotBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceModule.SelectTimeslotBaseViewModelProvider maintenanceModule$SelectTimeslotBaseViewModelProvider = new MaintenanceModule.SelectTimeslotBaseViewModelProvider();
    // After this call the provider holds the activity, the access manager and the timeslot
    // repository that get() passes into the SelectTimeslotBaseViewModel constructor.
    memberInjector.inject(maintenanceModule$SelectTimeslotBaseViewModelProvider, targetScope);
    return maintenanceModule$SelectTimeslotBaseViewModelProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Reports no singleton-in-scope annotation, and hasScopeAnnotation below likewise reports none.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
