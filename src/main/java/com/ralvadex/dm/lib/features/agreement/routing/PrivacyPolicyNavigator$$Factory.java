/*
 * Creates a PrivacyPolicyNavigator for Toothpick. It fetches the three constructor arguments (the
 * activity, the access manager and the app config) from the requesting scope and passes them in
 * that order.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class PrivacyPolicyNavigator$$Factory implements Factory<PrivacyPolicyNavigator> {

  @Override
  public PrivacyPolicyNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three types must be obtainable from this scope for creation to succeed; the casts rely
    // on each lookup returning an instance of the class asked for.
    BaseActivity context = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = (AppConfig) targetScope.getInstance(AppConfig.class);
    PrivacyPolicyNavigator instance = new PrivacyPolicyNavigator(context, accessManager, appConfig);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope){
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
