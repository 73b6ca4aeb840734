/*
 * Builds a CreateCarSelectDealerViewModel for Toothpick in two steps. First the constructor
 * receives the activity, access manager, dictionaries, location and dealer repositories,
 * application repository, router and NSC id provider from the scope. Then the member injector
 * fills the fields injected after construction. getTargetScope returns the given scope, and with
 * no scope or singleton annotation each request produces a new instance.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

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

public final class CreateCarSelectDealerViewModel$$Factory implements Factory<CreateCarSelectDealerViewModel> {
  /**
   * One injector instance per factory, reused for every object it builds.
   */
  private MemberInjector<CreateCarSelectDealerViewModel> memberInjector = new CreateCarSelectDealerViewModel$$MemberInjector();

  @Override
  public CreateCarSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository dealerRepository = targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    CreateCarSelectDealerViewModel createCarSelectDealerViewModel = new CreateCarSelectDealerViewModel(activity, accessManager, dictionariesRepository, locationRepository, dealerRepository, applicationRepository, router, nscIdProvider);
    // Field injection runs only after the constructor returns, so injected fields are still null
    // while the constructor and its superclass constructor run.
    memberInjector.inject(createCarSelectDealerViewModel, targetScope);
    return createCarSelectDealerViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No retargeting: every dependency is resolved from the scope passed to createInstance.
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
