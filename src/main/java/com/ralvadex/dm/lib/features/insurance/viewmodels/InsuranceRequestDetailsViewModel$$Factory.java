/*
 * Builds an InsuranceRequestDetailsViewModel for Toothpick. createInstance looks up each of the
 * seven constructor dependencies in the scope that getTargetScope returns, then passes them to the
 * constructor in its declared order. Both annotation flags return false, so Toothpick treats the
 * result as neither scoped nor a singleton, and each request for the view model creates a new
 * instance.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRequestDetailsViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceRequestDetailsViewModel> {
  @Override
  public InsuranceRequestDetailsViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup runs against the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity activity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor interactor = targetScope.getInstance(com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor.class);
    com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard wizard = targetScope.getInstance(com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository dealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx VanillaDictionariesRepositoryRx = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    // Argument order must match the constructor signature: the dealers repository and then the
    // dictionaries repository come last, after the wizard.
    return new InsuranceRequestDetailsViewModel(activity, accessManager, analytics, interactor, wizard, dealersRepository, VanillaDictionariesRepositoryRx);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
