/*
 * Builds ChatSelectDealerViewModel for the Toothpick injector by fetching its eight constructor
 * dependencies from the given scope and calling the constructor. The overrides report no scope
 * annotation and no singleton-in-scope marker, and the target scope is the one passed in. Each
 * createInstance call therefore creates a new view model, with its dependencies resolved from the
 * caller's scope.
 */
package com.ralvadex.dm.lib.features.chat.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatSelectDealerViewModel$$Factory implements Factory<ChatSelectDealerViewModel> {
  @Override
  public ChatSelectDealerViewModel createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor's parameter order, so any change to the
    // constructor signature must be mirrored here.
    ChatSelectDealerViewModel param1 = new ChatSelectDealerViewModel(targetScope.getInstance(BaseActivity.class)
        ,targetScope.getInstance(AccessManager.class)
        ,targetScope.getInstance(VanillaDictionariesRepositoryRx.class)
        ,targetScope.getInstance(VanillaDealersRepository.class)
        ,targetScope.getInstance(LocationRepository.class)
        ,targetScope.getInstance(ApplicationRepositoryRx.class)
        ,targetScope.getInstance(NscIdProvider.class)
        ,targetScope.getInstance(MainRouter.class));

    return param1;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returns the given scope unchanged, since no scope annotation narrows where the dependencies
   * are looked up.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
