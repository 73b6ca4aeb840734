/*
 * Creates SettingsActivity instances for Toothpick. createInstance builds the activity with its
 * no-argument constructor and passes it, with the unchanged scope, to the member injector that the
 * constructor creates once. Both annotation queries return false, so no scope or singleton binding
 * is declared.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// Factory class for com.ralvadex.dm.lib.features.settings.activities.SettingsActivity
@SuppressWarnings("unused")
public final class SettingsActivity$$Factory implements Factory<SettingsActivity> {
  private MemberInjector<SettingsActivity> memberInjector;

  public SettingsActivity$$Factory() {
    memberInjector = new SettingsActivity$$MemberInjector();
  }

  @Override
  public SettingsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsActivity activity = new SettingsActivity();
    // Fields are set only after construction, so the constructor itself cannot use any injected
    // value.
    memberInjector.inject(activity, targetScope);
    return activity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
