/*
 * Builds a ConnectCarByVinViewModel for Toothpick. createInstance takes the activity, access
 * manager, vehicle-connect repository, dictionaries repository, NSC id provider and feedback-email
 * repository from the scope and passes them to the constructor in that order. getTargetScope
 * returns the scope unchanged and both annotation flags are false, so every lookup resolves in the
 * caller's scope and each call yields a new instance.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectCarByVinViewModel$$Factory implements Factory<ConnectCarByVinViewModel> {

  @Override
  public ConnectCarByVinViewModel createInstance(Scope scope) {
    // Lookups go through the scope passed in, so bindings come from the requesting scope and its
    // parents.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VehicleConnectRepositoryRx vehicleConnectRepository = targetScope.getInstance(VehicleConnectRepositoryRx.class);
    DictionariesRepositoryRx dictionariesRepositoryRx = targetScope.getInstance(DictionariesRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    FeedbackEmailRepository emailRepository = targetScope.getInstance(FeedbackEmailRepository.class);
    return new ConnectCarByVinViewModel(activity, accessManager, vehicleConnectRepository, dictionariesRepositoryRx, nscIdProvider, emailRepository);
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
