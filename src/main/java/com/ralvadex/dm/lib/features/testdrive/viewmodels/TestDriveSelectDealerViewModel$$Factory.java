/*
 * Builds TestDriveSelectDealerViewModel instances for Toothpick. createInstance takes each of the
 * eight constructor dependencies from the scope that getTargetScope returns and constructs the
 * view model. It then passes the object to the member injector, so its field dependencies are
 * filled before it is returned.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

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

public final class TestDriveSelectDealerViewModel$$Factory implements Factory<TestDriveSelectDealerViewModel> {
  /**
   * Kept for the factory's lifetime and reused for every instance this factory creates.
   */
  private MemberInjector<TestDriveSelectDealerViewModel> memberInjector = new TestDriveSelectDealerViewModel$$MemberInjector();

  @Override public TestDriveSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx dictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    ApplicationRepositoryRx applicationRepositoryRx = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    TestDriveSelectDealerViewModel testDriveSelectDealerViewModel = new TestDriveSelectDealerViewModel(activity, accessManager, dictionariesRepositoryRx, dealersRepository, locationRepository, applicationRepositoryRx, nscIdProvider, router);
    // Field injection happens only after construction, so analytics and viewModel are still null
    // while the constructor runs and can be used only in later calls.
    memberInjector.inject(testDriveSelectDealerViewModel, targetScope);
    return testDriveSelectDealerViewModel;
  }

  /**
   * With no scope annotation and no singleton-in-scope flag, each call builds a new view model
   * instead of reusing a cached one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Dependencies come straight from the scope that asks for the view model, with no walk up to a
   * parent scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
