/*
 * Builds HealthCheckDealerSelectionViewModel for Toothpick in two steps. createInstance first
 * takes the seven constructor dependencies from the scope, in parameter order, and constructs the
 * view model. It then runs the member injector on that object to fill its annotated field. Both
 * steps use the same target scope, which is the passed scope unchanged.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HealthCheckDealerSelectionViewModel$$Factory implements Factory<HealthCheckDealerSelectionViewModel> {
  /**
   * One injector is held per factory and reused for every instance it creates. It sets the
   * analytics field after construction.
   */
  private MemberInjector<HealthCheckDealerSelectionViewModel> memberInjector = new HealthCheckDealerSelectionViewModel$$MemberInjector();

  @Override
    public HealthCheckDealerSelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    ValuesFormatter param3 = targetScope.getInstance(ValuesFormatter.class);
    LocationRepository param4 = targetScope.getInstance(LocationRepository.class);
    VanillaDictionariesRepositoryRx param5 = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository param6 = targetScope.getInstance(VanillaDealersRepository.class);
    MainRouter param7 = targetScope.getInstance(MainRouter.class);
    HealthCheckDealerSelectionViewModel healthCheckDealerSelectionViewModel = new HealthCheckDealerSelectionViewModel(param1, param2, param3, param4, param5, param6, param7);
    // This must run after construction, so analytics is still null while the constructor runs and
    // becomes usable only once createInstance returns.
    memberInjector.inject(healthCheckDealerSelectionViewModel, targetScope);
    return healthCheckDealerSelectionViewModel;
  }

 /**
  * Both annotation checks return false, so Toothpick treats the view model as unscoped and lookups
  * stay in the caller's scope.
  */
 @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

 @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

 @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
