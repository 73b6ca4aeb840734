/*
 * Toothpick factory that constructs a HelpAndSupportViewModel. It pulls the activity, access
 * manager, main router, application and GDPR repositories, dictionaries repository and NSC id
 * provider from the given scope. The view model's constructor calls load(), so every
 * createInstance call both builds a new instance and starts its data load.
 */
package com.ralvadex.dm.lib.features.helpandsupport.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class HelpAndSupportViewModel$$Factory implements Factory<HelpAndSupportViewModel> {
  @Override
  public HelpAndSupportViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    ApplicationRepositoryRx appRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    GDPRRepositoryRx gdprRepository = targetScope.getInstance(com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    // A new instance is returned on each call; the factory itself keeps no reference to it.
    return new HelpAndSupportViewModel(baseActivity, accessManager, router, appRepository, gdprRepository, vanillaDictionariesRepository, nscIdProvider);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With both flags false, the factory is not bound to an annotated scope and no singleton of
    // the view model is kept for a scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The target scope is the passed scope itself, so every dependency above is looked up starting
   * there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
