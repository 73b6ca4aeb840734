/*
 * Builds a DealerSpecialsListViewModel for Toothpick by looking up its four constructor
 * dependencies in the scope that asks for it.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DealerSpecialsListViewModel$$Factory implements Factory<DealerSpecialsListViewModel> {
  @Override public DealerSpecialsListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    return new DealerSpecialsListViewModel(baseActivity, accessManager, dealersRepository, router);
  }

  /**
   * Both flags are false, so Toothpick treats the binding as unscoped and creates a new instance
   * on each request.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Lookups use the requesting scope itself.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
