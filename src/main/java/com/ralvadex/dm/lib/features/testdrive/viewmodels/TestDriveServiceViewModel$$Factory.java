/*
 * Builds a TestDriveServiceViewModel for Toothpick. createInstance resolves the eight constructor
 * dependencies from the scope it is given and calls the constructor. It then runs the
 * BaseServiceViewModel member injector on the new object, so fields the base class marks for
 * injection are filled only after construction. The factory reports no scope or singleton
 * annotation and returns the caller's scope unchanged as the target.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TestDriveServiceViewModel$$Factory implements Factory<TestDriveServiceViewModel> {
  /**
   * Injects only the members declared on BaseServiceViewModel; the subclass's own dependencies all
   * arrive through the constructor.
   */
  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  @Override public TestDriveServiceViewModel createInstance(Scope scope) {
    // The eight instances are looked up from the scope in the constructor's parameter order, and
    // are then passed positionally.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    VanillaServicesRepository servicesRepository = targetScope.getInstance(VanillaServicesRepository.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    ValuesFormatter formatter = targetScope.getInstance(ValuesFormatter.class);
    TestDriveServiceViewModel testDriveServiceViewModel = new TestDriveServiceViewModel(activity, accessManager, analytics, router, servicesRepository, vanillaDictionariesRepository, dealersRepository, formatter);
    // Member injection runs after the constructor, so the constructor body cannot rely on fields
    // that this injector sets.
    memberInjector.inject(testDriveServiceViewModel, targetScope);
    return testDriveServiceViewModel;
  }

  /**
   * No scope annotation is present, so instances are resolved in whatever scope the request
   * arrives from.
   */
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
