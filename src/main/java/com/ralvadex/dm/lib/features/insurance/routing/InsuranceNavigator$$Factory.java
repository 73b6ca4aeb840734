/*
 * Toothpick factory that builds an InsuranceNavigator from the activity, access manager and app
 * config found in the given scope. It reports no scope or singleton annotation and uses the passed
 * scope unchanged, so each createInstance call yields a new navigator.
 */
package com.ralvadex.dm.lib.features.insurance.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class InsuranceNavigator$$Factory implements Factory<InsuranceNavigator> {
  @Override
  public InsuranceNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity baseActivity = scope.getInstance(BaseActivity.class);
    AccessManager accessManager = scope.getInstance(AccessManager.class);
    AppConfig appConfig = scope.getInstance(AppConfig.class);
    return new InsuranceNavigator(baseActivity, accessManager, appConfig);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
