/*
 * Toothpick factory that builds a LoyaltyProgramNavigator from the BaseActivity, AccessManager and
 * AppConfig found through the scope it is given.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyProgramNavigator$$Factory implements Factory<LoyaltyProgramNavigator> {
  /**
   * Each call fetches the three dependencies in constructor-parameter order and creates a new
   * navigator; nothing is cached here.
   */
  @Override public LoyaltyProgramNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity localbaseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager localaccessManager = targetScope.getInstance(AccessManager.class);
    AppConfig localappConfig = targetScope.getInstance(AppConfig.class);
    LoyaltyProgramNavigator localLoyaltyProgramNavigator = new LoyaltyProgramNavigator(localbaseActivity, localaccessManager, localappConfig);
    return localLoyaltyProgramNavigator;
  }

  /**
   * Lookups start in the caller's own scope, so the dependencies must be bound there or in a scope
   * it can reach.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false because the class carries neither a scope nor a singleton annotation.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
