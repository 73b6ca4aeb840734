/*
 * Creates an EulaViewModel for Toothpick by resolving its seven constructor dependencies from the
 * requesting scope and calling the constructor with them. Because that constructor starts loading
 * the user and the national sales company at once, each instance made here also starts that
 * background work.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class EulaViewModel$$Factory implements Factory<EulaViewModel> {

  @Override
  public EulaViewModel createInstance(Scope scope) {
    // Dependencies are looked up in the requesting scope itself; with AgreementModule's
    // singletonInScope binding, the scope keeps the first instance returned here.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    GDPRRepositoryRx gdprRepository = (GDPRRepositoryRx) targetScope.getInstance(GDPRRepositoryRx.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    UserRepositoryRx userRepository = (UserRepositoryRx) targetScope.getInstance(UserRepositoryRx.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    MainRouter mainRouter = (MainRouter) targetScope.getInstance(MainRouter.class);
    // Argument order must match the constructor: activity, access manager, GDPR repository,
    // dictionaries repository, user repository, provider, router.
    EulaViewModel instance = new EulaViewModel(baseActivity, accessManager, gdprRepository, vanillaDictionariesRepository, userRepository, nscIdProvider, mainRouter);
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
