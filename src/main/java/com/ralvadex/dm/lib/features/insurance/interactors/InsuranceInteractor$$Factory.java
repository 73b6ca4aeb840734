/*
 * Builds an InsuranceInteractor for the Toothpick dependency injection library by fetching each of
 * its nine constructor dependencies from a scope and passing them to the constructor.
 * getTargetScope returns the given scope unchanged, so every lookup goes through the caller's
 * scope. The two annotation flags are false, so the factory reports neither a scope annotation nor
 * a singleton-in-scope annotation for the interactor.
 */
package com.ralvadex.dm.lib.features.insurance.interactors;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInteractor$$Factory implements Factory<com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor> {
  @Override
  public com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor createInstance(
      Scope scope) {
    // All nine getInstance calls use this scope; because getTargetScope returns its argument, this
    // is the same scope createInstance was called with.
    Scope toothpickregistry_scope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx dictionariesRepositoryRx = toothpickregistry_scope.getInstance(com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository vanillaServicesRepository = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository vanillaDealersRepository = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx applicationRepositoryRx = toothpickregistry_scope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    com.ralvadex.dm.lib.commons.interactors.LocationRepository locationRepository = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider nscIdProvider = toothpickregistry_scope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    // The arguments follow the order of the InsuranceInteractor constructor's parameters; all nine
    // types differ, so swapping two of them would not compile.
    return new com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor(baseActivity, dictionariesRepositoryRx, vanillaServicesRepository, vanillaDealersRepository, vanillaUserVehiclesRepositoryRx, applicationRepositoryRx, locationRepository, accessManager, nscIdProvider );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation there is no other scope to search for, so the scope passed in is
    // used as-is.
    return scope;

  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False: the factory reports no singleton-in-scope annotation for the interactor.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False: the interactor carries no scope annotation for Toothpick to bind it to.
    return false;
  }

}
