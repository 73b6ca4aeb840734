/*
 * Toothpick factory that builds a UserDataViewModel by looking up its five constructor
 * dependencies in the given scope, namely the activity, access manager, user data consumer, main
 * router and analytics, and passing them in that order. It reports no scope annotation and keeps
 * the scope it was given, so each createInstance call returns a new view model.
 */
package com.ralvadex.dm.lib.features.auth.ui.name;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class UserDataViewModel$$Factory implements Factory<UserDataViewModel> {
  @Override public UserDataViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity baseActivity = scope.getInstance(BaseActivity.class);
    AccessManager accessManager = scope.getInstance(AccessManager.class);
    UserDataConsumer userDataConsumer = scope.getInstance(UserDataConsumer.class);
    MainRouter mainRouter = scope.getInstance(MainRouter.class);
    Analytics analytics = scope.getInstance(Analytics.class);
    return new UserDataViewModel(baseActivity, accessManager, userDataConsumer, mainRouter, analytics);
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
