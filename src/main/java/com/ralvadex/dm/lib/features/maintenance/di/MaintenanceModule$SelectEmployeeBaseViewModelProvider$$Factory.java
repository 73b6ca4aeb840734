/*
 * Builds SelectEmployeeBaseViewModelProvider instances with a plain constructor call followed by
 * member injection into the target scope, which is simply the scope that asked.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider
public final class MaintenanceModule$SelectEmployeeBaseViewModelProvider$$Factory implements Factory<MaintenanceModule.SelectEmployeeBaseViewModelProvider> {
  private MemberInjector<MaintenanceModule.SelectEmployeeBaseViewModelProvider> memberInjector = new MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector();

  @Override
  public MaintenanceModule.SelectEmployeeBaseViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceModule.SelectEmployeeBaseViewModelProvider maintenanceModule$SelectEmployeeBaseViewModelProvider = new MaintenanceModule.SelectEmployeeBaseViewModelProvider();
    // Fields are set here rather than through a constructor, since the provider has only a
    // no-argument one. Skipping this step leaves analytics and mainVm null when get() runs.
    memberInjector.inject(maintenanceModule$SelectEmployeeBaseViewModelProvider, targetScope);
    return maintenanceModule$SelectEmployeeBaseViewModelProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false: the provider class has no scope annotation and no singleton-in-scope
   * annotation.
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
