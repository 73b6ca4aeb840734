/*
 * Builds MaintenanceServiceViewModel objects for a Toothpick scope. createInstance asks the scope
 * for each of the fourteen constructor dependencies, in constructor parameter order, and passes
 * them to the constructor. It then runs the BaseServiceViewModel member injector so that the base
 * class's injected members get filled as well. The scope used is the one passed in, and both
 * annotation checks report false, so the factory binds the result to no particular scope.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel$$MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceServiceViewModel$$Factory implements Factory<MaintenanceServiceViewModel> {
  /**
   * Fills only the members declared on BaseServiceViewModel. Because it runs after the constructor
   * returns, those members are still unset while the constructor body, including its subscription
   * setup, is executing.
   */
  private MemberInjector<BaseServiceViewModel> memberInjector = new BaseServiceViewModel$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public MaintenanceServiceViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below resolves in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    // Each dependency is looked up by its class. The lookups run in the same order as the
    // constructor parameters they feed.
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    AttachmentViewModel attachmentViewModel = targetScope.getInstance(com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    VanillaServicesRepository servicesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    EmployeesRepositoryRx employeesRepository = targetScope.getInstance(com.melvitec.sdk.repo.employees.EmployeesRepositoryRx.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    ValuesFormatter formatter = targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    // The fourteen arguments are passed positionally and must follow the order of the constructor
    // signature.
    MaintenanceServiceViewModel maintenanceServiceViewModel = new MaintenanceServiceViewModel(baseActivity, accessManager, router, attachmentViewModel, userVehiclesRepository, servicesRepository, dealersRepository, employeesRepository, dictionariesRepository, nscIdProvider, applicationRepository, locationRepository, analytics, formatter);
    // Runs after construction, so the instance is complete, with base-class members injected,
    // before it is returned.
    memberInjector.inject(maintenanceServiceViewModel, targetScope);
    return maintenanceServiceViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection: the instance is built and injected from the scope that requested it.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False: no provides-singleton-in-scope annotation is declared, so the built instance is not
    // marked as a scope singleton.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False: the class declares no scope annotation that would tie it to a specific scope.
    return false;
  }

}
