/*
 * Builds TestDriveNavigator for Toothpick by constructor injection. The activity, access manager
 * and app config are fetched from the caller's scope and passed in constructor order. No member
 * injection follows, and the binding is unscoped, so each request creates a new navigator.
 */
package com.ralvadex.dm.lib.features.testdrive.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class TestDriveNavigator$$Factory implements Factory<TestDriveNavigator> {
  @Override
  public TestDriveNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    AccessManager param2 = scope.getInstance(AccessManager.class);
    AppConfig param3 = scope.getInstance(AppConfig.class);
    TestDriveNavigator testDriveNavigator = new TestDriveNavigator(param1, param2, param3);
    return testDriveNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
