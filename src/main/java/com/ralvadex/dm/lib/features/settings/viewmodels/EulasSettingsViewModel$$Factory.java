/*
 * Builds an EulasSettingsViewModel for a Toothpick scope. It pulls the activity, access manager
 * and GDPR repository from that scope and passes them to the constructor.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EulasSettingsViewModel$$Factory implements Factory<EulasSettingsViewModel> {
  @Override
  public EulasSettingsViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so all three dependencies resolve from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity _baseActivity = (com.ralvadex.dm.lib.commons.activities.BaseActivity)targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager _accessManager = (com.ralvadex.dm.lib.features.access.AccessManager)targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx _gdprRepository = (com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx)targetScope.getInstance(com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx.class);
    EulasSettingsViewModel eulasSettingsViewModel = new EulasSettingsViewModel(_baseActivity, _accessManager, _gdprRepository);
    return eulasSettingsViewModel;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means Toothpick does not cache a single instance, so each request builds a
    // new view model.
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // False means the class is not bound to one named scope and can be created in any scope.
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
