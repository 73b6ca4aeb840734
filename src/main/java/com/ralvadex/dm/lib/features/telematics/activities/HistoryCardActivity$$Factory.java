/*
 * Builds HistoryCardActivity instances for Toothpick. createInstance resolves the target scope,
 * constructs the activity with its no-argument constructor, and passes it to the member injector
 * so its injected fields are filled before it is returned.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory that supports instantiation of members with @javax.inject.Inject annotations in the target.
 */
@SuppressWarnings("all")
public final class HistoryCardActivity$$Factory implements Factory<HistoryCardActivity> {
  private MemberInjector<HistoryCardActivity> memberInjector = new HistoryCardActivity$$MemberInjector();

  @Override public HistoryCardActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryCardActivity target = new HistoryCardActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Both flags return false, so Toothpick neither binds this class to a specific scope nor keeps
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
