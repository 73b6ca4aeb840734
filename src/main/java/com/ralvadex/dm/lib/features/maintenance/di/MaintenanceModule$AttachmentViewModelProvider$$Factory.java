/*
 * Creates AttachmentViewModelProvider objects for Toothpick. createInstance calls the no-argument
 * constructor, then the paired member injector fills the provider's injected fields from the
 * resolved scope before the provider is returned.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$AttachmentViewModelProvider
public final class MaintenanceModule$AttachmentViewModelProvider$$Factory implements Factory<MaintenanceModule.AttachmentViewModelProvider> {
  private MemberInjector<MaintenanceModule.AttachmentViewModelProvider> memberInjector = new MaintenanceModule$AttachmentViewModelProvider$$MemberInjector();

  @Override
  public MaintenanceModule.AttachmentViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceModule.AttachmentViewModelProvider maintenanceModule$AttachmentViewModelProvider = new MaintenanceModule.AttachmentViewModelProvider();
    // Injection has to finish before the provider is handed out, because its get() passes these
    // fields straight into the AttachmentViewModel constructor.
    memberInjector.inject(maintenanceModule$AttachmentViewModelProvider, targetScope);
    return maintenanceModule$AttachmentViewModelProvider;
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
   * The provider class reports neither a scope annotation nor a singleton-in-scope annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
