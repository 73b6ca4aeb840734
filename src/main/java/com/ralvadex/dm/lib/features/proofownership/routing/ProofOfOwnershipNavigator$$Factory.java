/*
 * Toothpick factory that builds a ProofOfOwnershipNavigator by taking its activity, access manager
 * and app config from the scope it is given and passing them to the injected constructor. No scope
 * annotation is reported, so the navigator is built in whatever scope asks for it, and none is
 * kept as a singleton.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProofOfOwnershipNavigator$$Factory implements Factory<com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator> {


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

  @Override
  public ProofOfOwnershipNavigator createInstance(Scope scope) {
    // Returns the same scope, so all three dependencies must be resolvable from the caller's scope
    // or its parents.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = (com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig appConfig = (com.ralvadex.dm.lib.appconfig.model.AppConfig) targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    ProofOfOwnershipNavigator proofOfOwnershipNavigator = new ProofOfOwnershipNavigator(baseActivity, accessManager, appConfig);
    return proofOfOwnershipNavigator;
  }
}
