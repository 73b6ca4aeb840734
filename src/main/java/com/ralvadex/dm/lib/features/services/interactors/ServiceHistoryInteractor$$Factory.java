/*
 * Builds a ServiceHistoryInteractor for the Toothpick injector by taking a
 * VanillaServicesRepository from the scope it is given and passing it to the constructor.
 */
package com.ralvadex.dm.lib.features.services.interactors;

import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ServiceHistoryInteractor$$Factory implements Factory<ServiceHistoryInteractor> {

    @Override public ServiceHistoryInteractor createInstance(Scope scope) {
      // The target scope is the incoming scope unchanged, so the repository is resolved from the
      // same scope the instance was requested from.
      Scope targetScope = getTargetScope(scope);
      com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository servicesRepository = (com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository.class);
      return new com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor(servicesRepository);
    }

    @Override public Scope getTargetScope(Scope scope) {
      return scope;
    }

    /**
     * Both flags are false because the class carries no scope or singleton annotation, so the
     * injector treats the binding as unscoped.
     */
    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
    }


  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
