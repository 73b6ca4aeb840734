/*
 * Builds ServiceHistoryActivity instances for Toothpick. createInstance calls the activity's
 * no-argument constructor and then passes the object to the member injector, which fills its
 * injected fields from the target scope.
 */
package com.ralvadex.dm.lib.features.services.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for {@link com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity}. */
public final class ServiceHistoryActivity$$Factory implements Factory<com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity> {
  /**
   * One injector is created with the factory and is reused by every createInstance call.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity> memberInjector =
      new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity$$MemberInjector();

  @Override
  public com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the fields are resolved from the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity serviceHistoryActivity = new com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity();
    memberInjector.inject(serviceHistoryActivity, targetScope);
    return serviceHistoryActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation flags are false, so Toothpick treats the activity as unscoped and not as a
   * singleton.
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
