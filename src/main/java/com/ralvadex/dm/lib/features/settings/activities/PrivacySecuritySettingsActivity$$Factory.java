/*
 * Builds PrivacySecuritySettingsActivity objects for Toothpick by calling the no-argument
 * constructor and then passing the new object to its member injector, so the injected fields are
 * set before it is returned.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PrivacySecuritySettingsActivity$$Factory implements Factory<PrivacySecuritySettingsActivity> {
  private MemberInjector<PrivacySecuritySettingsActivity> memberInjector = new PrivacySecuritySettingsActivity$$MemberInjector();

  @Override public PrivacySecuritySettingsActivity createInstance(Scope targetScope) {
    PrivacySecuritySettingsActivity target = new PrivacySecuritySettingsActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * The parent scope is returned unchanged and both annotation checks are false, so each request
   * makes a new activity in the caller's scope.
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
