/*
 * Creates ManageUsersActivity objects for Toothpick. It constructs the activity and lets the
 * paired member injector fill its @Inject fields from the scope passed in.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ManageUsersActivity$$Factory implements Factory<ManageUsersActivity> {
  /**
   * Created once with the factory and reused for every instance.
   */
  private MemberInjector<ManageUsersActivity> memberInjector = new ManageUsersActivity$$MemberInjector();

  @Override public ManageUsersActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ManageUsersActivity manageUsersActivity = new ManageUsersActivity();
    memberInjector.inject(manageUsersActivity, targetScope);
    return manageUsersActivity;
  }

  /**
   * The caller's scope is returned unchanged. Both flags report that no scope or singleton
   * annotation is present.
   */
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
