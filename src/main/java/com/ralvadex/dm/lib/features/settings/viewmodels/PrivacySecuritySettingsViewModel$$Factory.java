/*
 * Creates a PrivacySecuritySettingsViewModel for Toothpick by fetching all six constructor
 * arguments from the requesting scope: the activity, access manager, main router, analytics, user
 * repository and vehicle repository. Every dependency arrives through the constructor, so no
 * member injection step follows. The instance is created in the requesting scope, and the factory
 * reports no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PrivacySecuritySettingsViewModel$$Factory implements Factory<PrivacySecuritySettingsViewModel> {
  @Override public PrivacySecuritySettingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    MainRouter mainRouter = (MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    Analytics analytics = (Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    UserRepositoryRx userRepository = (UserRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    // The argument order must match the constructor, and any new constructor dependency needs its
    // own getInstance lookup above.
    PrivacySecuritySettingsViewModel privacySecuritySettingsViewModel = new PrivacySecuritySettingsViewModel(baseActivity, accessManager, mainRouter, analytics, userRepository, userVehiclesRepository);
    return privacySecuritySettingsViewModel;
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
