/*
 * Builds ScheduledStartActivity objects for Toothpick by calling the no-argument constructor and
 * then running its member injector before returning the object.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScheduledStartActivity$$Factory implements Factory<ScheduledStartActivity> {
  private MemberInjector<ScheduledStartActivity> memberInjector = new ScheduledStartActivity$$MemberInjector();

  @Override public ScheduledStartActivity createInstance(Scope targetScope) {
    ScheduledStartActivity target = new ScheduledStartActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * The parent scope is returned as is and both annotation checks are false, so a new activity is
   * made in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
