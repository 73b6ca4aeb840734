/*
 * Toothpick factory for TestDriveSelectCatalogVehiclesBaseViewModel. It resolves the four
 * constructor dependencies from the given scope in parameter order and builds a new instance.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class TestDriveSelectCatalogVehiclesBaseViewModel$$Factory implements Factory<TestDriveSelectCatalogVehiclesBaseViewModel> {
  @Override
  public TestDriveSelectCatalogVehiclesBaseViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, unchanged.
    scope = getTargetScope(scope);
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    AccessManager param2 = scope.getInstance(AccessManager.class);
    TestDriveServiceViewModel param3 = scope.getInstance(TestDriveServiceViewModel.class);
    PriceFormatter param4 = scope.getInstance(PriceFormatter.class);
    // A new instance on each call; with both annotation flags false, Toothpick caches nothing
    // here.
    TestDriveSelectCatalogVehiclesBaseViewModel testDriveSelectCatalogVehiclesBaseViewModel = new TestDriveSelectCatalogVehiclesBaseViewModel(param1, param2, param3, param4);
    return testDriveSelectCatalogVehiclesBaseViewModel;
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
    return false;
  }
}
