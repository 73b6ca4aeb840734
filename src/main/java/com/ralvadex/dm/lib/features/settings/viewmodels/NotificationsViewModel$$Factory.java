/*
 * Creates a NotificationsViewModel for Toothpick by fetching the activity and access manager from
 * the requesting scope and passing them to the constructor. No member injection follows, and the
 * factory reports no scope or singleton annotation, so the instance is built in whatever scope
 * asks for it.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class NotificationsViewModel$$Factory implements Factory<NotificationsViewModel> {
  @Override public NotificationsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    NotificationsViewModel notificationsViewModel = new NotificationsViewModel(baseActivity, accessManager);
    return notificationsViewModel;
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
