/*
 * Creates ConnectCarByVinActivity objects for Toothpick. createInstance constructs the activity,
 * then lets the paired member injector fill its @Inject fields from the caller's scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectCarByVinActivity$$Factory implements Factory<ConnectCarByVinActivity> {
  /**
   * Created once with the factory and reused for every instance.
   */
  private MemberInjector<ConnectCarByVinActivity> memberInjector = new ConnectCarByVinActivity$$MemberInjector();

  @Override public ConnectCarByVinActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConnectCarByVinActivity connectCarByVinActivity = new ConnectCarByVinActivity();
    memberInjector.inject(connectCarByVinActivity, targetScope);
    return connectCarByVinActivity;
  }

  /**
   * The caller's scope is used as is. Both flags below report that the activity carries no scope
   * or singleton annotation.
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
