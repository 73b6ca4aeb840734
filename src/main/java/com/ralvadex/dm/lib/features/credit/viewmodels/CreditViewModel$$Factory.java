/*
 * Builds CreditViewModel instances for the Toothpick dependency injector. The factory resolves the
 * five constructor dependencies from the given scope and calls the constructor. It then runs
 * CreditViewModel$$MemberInjector on the new object, so the fields marked @Inject are filled only
 * after the constructor has returned.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditViewModel$$Factory implements Factory<CreditViewModel> {
  /**
   * One injector is held per factory and reused for every instance this factory creates.
   */
  private MemberInjector<CreditViewModel> memberInjector = new CreditViewModel$$MemberInjector();

  @Override public CreditViewModel createInstance(Scope scope) {
    // The scope is returned unchanged, so every dependency is looked up in the caller's scope.
    scope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = (com.ralvadex.dm.lib.commons.activities.BaseActivity) scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = (com.ralvadex.dm.lib.features.access.AccessManager) scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository servicesRepository = (com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository) scope.getInstance(com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx vanillaDictionariesRepository = (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) scope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository dealersRepository = (com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository) scope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    // Constructor arguments come first; the injected fields are still null while the constructor
    // body runs.
    CreditViewModel creditViewModel = new CreditViewModel(baseActivity, accessManager, servicesRepository, vanillaDictionariesRepository, dealersRepository);
    memberInjector.inject(creditViewModel, scope);
    return creditViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags report no scope annotations, so Toothpick treats the class as unscoped.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
