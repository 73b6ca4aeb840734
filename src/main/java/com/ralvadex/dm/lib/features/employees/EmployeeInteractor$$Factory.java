/*
 * Creates EmployeeInteractor for the Toothpick injector, resolving its six constructor arguments
 * from the requesting scope, including the Dealer and EmployeeSearchItem bound there.
 * getTargetScope returns that scope unchanged, and both annotation flags are false, so no caching
 * or scope binding is requested.
 */
package com.ralvadex.dm.lib.features.employees;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeeInteractor$$Factory implements Factory<EmployeeInteractor> {

  @Override
  public EmployeeInteractor createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);

    // Each dependency is looked up inline, in constructor parameter order.
    EmployeeInteractor employeeInteractor_ = new EmployeeInteractor(scope_.getInstance(EmployeesRepositoryRx.class)
     , scope_.getInstance(VanillaDealersRepository.class)
     , scope_.getInstance(AccessManager.class)
     , scope_.getInstance(VanillaUserVehiclesRepositoryRx.class)
     , scope_.getInstance(Dealer.class)
     , scope_.getInstance(EmployeeSearchItem.class)
    );
    return employeeInteractor_;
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
