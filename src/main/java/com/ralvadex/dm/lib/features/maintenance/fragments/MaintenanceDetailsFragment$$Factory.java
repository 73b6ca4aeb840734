/*
 * Builds MaintenanceDetailsFragment objects for a Toothpick scope. createInstance calls the
 * no-argument constructor, then passes the object to a MaintenanceDetailsFragment$$MemberInjector,
 * which fills its injected fields from the same scope. getTargetScope hands back the scope it
 * receives, and both annotation checks answer false.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceDetailsFragment$$Factory implements Factory<MaintenanceDetailsFragment> {
  private MemberInjector<MaintenanceDetailsFragment> memberInjector =
      new MaintenanceDetailsFragment$$MemberInjector();

  @Override public MaintenanceDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceDetailsFragment maintenanceDetailsFragment = new MaintenanceDetailsFragment();
    memberInjector.inject(maintenanceDetailsFragment, targetScope);
    return maintenanceDetailsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
