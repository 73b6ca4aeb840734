/*
 * Toothpick factory for TestDriveCatalogVehicleViewModel. createInstance resolves each of the
 * eight constructor dependencies from the given scope, in constructor parameter order, and then
 * calls the constructor.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TestDriveCatalogVehicleViewModel$$Factory implements Factory<TestDriveCatalogVehicleViewModel> {
  @Override
  public TestDriveCatalogVehicleViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency comes from the caller's
    // scope.
    scope = getTargetScope(scope);
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    // The flow view model is looked up in the same scope. Whether it is shared with the other test
    // drive view models therefore depends on how that scope binds it.
    TestDriveServiceViewModel param2 = scope.getInstance(TestDriveServiceViewModel.class);
    PriceFormatter param3 = scope.getInstance(PriceFormatter.class);
    ResourcesProvider param4 = scope.getInstance(ResourcesProvider.class);
    VanillaDictionariesRepositoryRx param5 = scope.getInstance(VanillaDictionariesRepositoryRx.class);
    AccessManager param6 = scope.getInstance(AccessManager.class);
    VanillaDealersRepository param7 = scope.getInstance(VanillaDealersRepository.class);
    MainRouter param8 = scope.getInstance(MainRouter.class);
    // A new view model is built on every call; this factory keeps no instance of its own.
    TestDriveCatalogVehicleViewModel testDriveCatalogVehicleViewModel = new TestDriveCatalogVehicleViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
    return testDriveCatalogVehicleViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With no scope annotation and no singleton-in-scope annotation, Toothpick does not bind the
    // result to a particular scope or cache it there.
    return false;
  }
}
