/*
 * Builds CreditSelectDealerViewModel objects for Toothpick: createInstance resolves the eight
 * constructor dependencies from the scope it is given, passes them to the constructor in that
 * order, then runs CreditSelectDealerViewModel$$MemberInjector on the new object to fill its
 * field-injected members. getTargetScope hands back the caller's scope unchanged, and both
 * annotation queries return false, so this factory asks for no scoping or caching. Each
 * createInstance call constructs a new view model.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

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

public final class CreditSelectDealerViewModel$$Factory implements Factory<CreditSelectDealerViewModel> {
  /**
   * One member injector is kept per factory and reused for every view model it creates; that
   * injector has no fields, so sharing it carries no state between instances.
   */
  private MemberInjector<CreditSelectDealerViewModel> memberInjector = new CreditSelectDealerViewModel$$MemberInjector();

  @Override public CreditSelectDealerViewModel createInstance(Scope scope) {
    // Every dependency below is looked up in this same scope, one after another; if any lookup
    // throws, the exception propagates and the constructor is never reached.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    // Argument order must match the constructor's parameter list exactly, since several parameters
    // are repositories and a swap between two of them would only show up at runtime.
    CreditSelectDealerViewModel creditSelectDealerViewModel = new CreditSelectDealerViewModel(activity, accessManager, dictionariesRepository, locationRepository, dealersRepository, applicationRepository, nscIdProvider, router);
    // Field injection runs after construction, so analytics and the CreditViewModel field are
    // still null while the constructor runs and only become usable once this call returns.
    memberInjector.inject(creditSelectDealerViewModel, targetScope);
    return creditSelectDealerViewModel;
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
