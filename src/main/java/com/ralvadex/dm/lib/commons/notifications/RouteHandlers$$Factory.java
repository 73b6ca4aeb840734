/*
 * Builds RouteHandlers objects for the Toothpick injector. createInstance resolves all thirteen
 * constructor dependencies from the scope it is given and passes them straight to the constructor.
 * Context is looked up under a qualifier name, while every other dependency is looked up by its
 * type alone. The two annotation flags both return false, which tells Toothpick the class carries
 * neither a scope nor a singleton annotation.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;

import com.melvitec.sdk.repo.dealers.DealersRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;

import toothpick.Factory;
import toothpick.Scope;

public final class RouteHandlers$$Factory implements Factory<RouteHandlers> {
  @Override
  public RouteHandlers createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so every dependency is resolved from the
    // scope the caller injects into.
    Scope targetScope = getTargetScope(scope);
    // Requested under the qualifier name that matches the @ApplicationContext annotation on the
    // RouteHandlers constructor, so an unqualified Context binding does not satisfy this lookup.
    Context context = targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx vehicleRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    VehicleUsersRepositoryRx vehicleUsersRepository = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    VehicleTelematicsRepositoryRx vehicleTelematicsRepository = targetScope.getInstance(VehicleTelematicsRepositoryRx.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    DealersRepositoryRx dealersRepository = targetScope.getInstance(DealersRepositoryRx.class);
    EmployeesRepositoryRx employeeRepository = targetScope.getInstance(EmployeesRepositoryRx.class);
    UserVehiclesStore userVehiclesStore = targetScope.getInstance(UserVehiclesStore.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    // Arguments follow the constructor's parameter order exactly.
    return new RouteHandlers(context, appConfig, localInfoStorage, userRepository, vehicleRepository, vehicleUsersRepository, vehicleTelematicsRepository, telematicsRepository, dealersRepository, employeeRepository, userVehiclesStore, accessManager, analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation reported, Toothpick does not bind the created instance to a scope,
    // so each injection gets a fresh RouteHandlers with its own freshly built mapping.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false here as well means the instance is not kept as a singleton in any scope.
    return false;
  }
}
