/*
 * Reactive form of the vehicle repository: single requests return Single or Completable, and
 * observeUserVehicles returns an Observable that emits vehicle lists over time.
 */
package com.melvitec.sdk.repo.uservehicles;

import com.melvitec.sdk.model.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface UserVehiclesRepositoryRx {
    Observable<List<Vehicle>> observeUserVehicles();

    Single<List<Vehicle>> getVehicles();

    Single<List<Vehicle>> getVehicles(boolean forceRefresh);

    Single<Vehicle> getVehicle(String vehicleId);

    Single<Vehicle> addVehicle(CreateVehicleForm createVehicleForm);

    Single<Vehicle> updateVehicle(Vehicle vehicle);

    Completable removeVehicle(String vehicleId, Boolean isRemoveDevice);

    Completable clear();
}
