/*
 * Builds HistoryActivity instances for Toothpick. createInstance resolves the target scope,
 * constructs the activity with its no-argument constructor, and then passes it to the member
 * injector, which fills its injected fields before the instance is returned.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory that supports instantiation of members with @javax.inject.Inject annotations in the target.
 */
@SuppressWarnings("all")
public final class HistoryActivity$$Factory implements Factory<HistoryActivity> {
  private MemberInjector<HistoryActivity> memberInjector = new HistoryActivity$$MemberInjector();

  @Override public HistoryActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryActivity target = new HistoryActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Both flags return false, so Toothpick does not bind this class to a particular scope or keep
   * one instance per scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
