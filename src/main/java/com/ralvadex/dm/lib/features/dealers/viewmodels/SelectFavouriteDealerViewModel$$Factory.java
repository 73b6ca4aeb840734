/*
 * Builds a SelectFavouriteDealerViewModel for the Toothpick injector by resolving each of its six
 * constructor dependencies from the scope it is given. Both annotation flags return false, so the
 * injector is not asked to cache the instance or tie it to a particular scope.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectFavouriteDealerViewModel$$Factory implements Factory<SelectFavouriteDealerViewModel> {

  @Override
  public SelectFavouriteDealerViewModel createInstance(Scope scope) {
    // getTargetScope returns the passed scope unchanged, so every dependency comes from whichever
    // scope asked for the view model.
    Scope scope_ = getTargetScope(scope);

    BaseActivity baseActivity_ = scope_.getInstance(BaseActivity.class);
    AccessManager accessManager_ = scope_.getInstance(AccessManager.class);
    LocationRepository locationRepository_ = scope_.getInstance(LocationRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository_ = scope_.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepository_ = scope_.getInstance(VanillaDealersRepository.class);
    MainRouter router_ = scope_.getInstance(MainRouter.class);
    // Arguments follow the constructor's parameter order: activity, access manager, location,
    // dictionaries, dealers, router.
    SelectFavouriteDealerViewModel selectFavouriteDealerViewModel_ = new SelectFavouriteDealerViewModel(baseActivity_
     , accessManager_
     , locationRepository_
     , dictionariesRepository_
     , dealersRepository_
     , router_
    );
    return selectFavouriteDealerViewModel_;
  }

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
