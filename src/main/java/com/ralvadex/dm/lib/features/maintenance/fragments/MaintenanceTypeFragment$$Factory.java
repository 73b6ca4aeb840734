/*
 * Toothpick builds MaintenanceTypeFragment here: createInstance calls the no-argument constructor,
 * then passes the new object to the member injector, which fills its @Inject field from the same
 * scope it was called with.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceTypeFragment$$Factory implements Factory<MaintenanceTypeFragment> {
  private MemberInjector<MaintenanceTypeFragment> memberInjector = new MaintenanceTypeFragment$$MemberInjector();

  @Override public MaintenanceTypeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MaintenanceTypeFragment maintenanceTypeFragment = new MaintenanceTypeFragment();
    // Injection runs only after construction, so vm is still null inside the fragment's
    // constructor.
    memberInjector.inject(maintenanceTypeFragment, targetScope);
    return maintenanceTypeFragment;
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
