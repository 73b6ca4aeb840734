/*
 * Toothpick factory for MaintenanceSelectDealerViewModel. createInstance resolves eight
 * dependencies from the scope, calls the protected constructor with them in parameter order, and
 * only then runs the member injector that fills mainVm and analytics. Because injection comes
 * after construction, neither the constructor nor anything it calls can rely on those two fields.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceSelectDealerViewModel$$Factory implements Factory<MaintenanceSelectDealerViewModel> {
  /**
   * One member injector is created per factory and reused for every view model it builds.
   */
  private MemberInjector<MaintenanceSelectDealerViewModel> memberInjector = new MaintenanceSelectDealerViewModel$$MemberInjector();

  @Override public MaintenanceSelectDealerViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below starts from the scope the
    // caller passed in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository vanillaDealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepositoryRx = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    MaintenanceSelectDealerViewModel maintenanceSelectDealerViewModel = new MaintenanceSelectDealerViewModel(baseActivity, accessManager, vanillaDictionariesRepositoryRx, locationRepository, vanillaDealersRepository, applicationRepositoryRx, nscIdProvider, mainRouter);
    memberInjector.inject(maintenanceSelectDealerViewModel, targetScope);
    return maintenanceSelectDealerViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope or singleton annotation is reported, so this factory ties the view model to no
   * particular scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
