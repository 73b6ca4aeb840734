/*
 * Builds MaintenanceEnrollFragment objects for a Toothpick scope. createInstance calls the
 * no-argument constructor, then passes the object to a MaintenanceEnrollFragment$$MemberInjector,
 * which fills its injected fields from that scope. getTargetScope returns its argument unchanged,
 * and both annotation checks return false.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceEnrollFragment$$Factory implements Factory<MaintenanceEnrollFragment> {
  private MemberInjector<MaintenanceEnrollFragment> memberInjector =
      new MaintenanceEnrollFragment$$MemberInjector();

  @Override public MaintenanceEnrollFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceEnrollFragment maintenanceEnrollFragment = new MaintenanceEnrollFragment();
    memberInjector.inject(maintenanceEnrollFragment, targetScope);
    return maintenanceEnrollFragment;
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
