/*
 * Builds a NotificationsSettingsActivity with its no-argument constructor and passes it to the
 * member injector, which fills its three view models and the access manager from the scope.
 * Because no scope annotation is declared, getTargetScope returns the scope it is given.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationsSettingsActivity$$Factory implements Factory<NotificationsSettingsActivity> {
  private MemberInjector<NotificationsSettingsActivity> memberInjector = new NotificationsSettingsActivity$$MemberInjector();

  @Override public NotificationsSettingsActivity createInstance(Scope scope) {
    Scope toothPickTargetScope = getTargetScope(scope);
    NotificationsSettingsActivity notificationsSettingsActivity = new NotificationsSettingsActivity();
    memberInjector.inject(notificationsSettingsActivity, toothPickTargetScope);
    return notificationsSettingsActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
