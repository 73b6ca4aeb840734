/*
 * Builds ServiceRequestResultViewModelProvider objects for Toothpick. Each is made with its
 * default constructor, then its analytics, activity, shared view model and access manager are
 * injected from the target scope.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider
public final class MaintenanceModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<MaintenanceModule.ServiceRequestResultViewModelProvider> {
  private MemberInjector<MaintenanceModule.ServiceRequestResultViewModelProvider> memberInjector = new MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override
  public MaintenanceModule.ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceModule.ServiceRequestResultViewModelProvider maintenanceModule$ServiceRequestResultViewModelProvider = new MaintenanceModule.ServiceRequestResultViewModelProvider();
    // The view model's initializer uses the injected analytics field, so that field must be set
    // before get() is ever called.
    memberInjector.inject(maintenanceModule$ServiceRequestResultViewModelProvider, targetScope);
    return maintenanceModule$ServiceRequestResultViewModelProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported, which matches the false singleton-in-scope flag above.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
