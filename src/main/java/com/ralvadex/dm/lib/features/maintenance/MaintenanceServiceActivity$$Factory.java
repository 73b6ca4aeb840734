/*
 * Builds MaintenanceServiceActivity objects for a Toothpick scope. createInstance calls the
 * no-argument constructor, then hands the object to a MaintenanceServiceActivity$$MemberInjector,
 * which fills its injected fields from that same scope. getTargetScope returns its argument
 * unchanged, and both annotation checks return false.
 */
package com.ralvadex.dm.lib.features.maintenance;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceServiceActivity$$Factory implements Factory<MaintenanceServiceActivity> {
  private MemberInjector<MaintenanceServiceActivity> memberInjector =
      new MaintenanceServiceActivity$$MemberInjector();

  @Override public MaintenanceServiceActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceServiceActivity maintenanceServiceActivity = new MaintenanceServiceActivity();
    memberInjector.inject(maintenanceServiceActivity, targetScope);
    return maintenanceServiceActivity;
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
