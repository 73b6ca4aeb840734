/*
 * Wraps another UserVehiclesRepositoryRx and delegates every call unchanged, except that it adds
 * subscribeOn with the scheduler given at construction. Subscription work therefore starts on that
 * scheduler. Where results are observed is left to the caller.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

/**
 * RxJava lets the subscribeOn nearest the source decide where that source runs, so if the wrapped
 * repository applies its own subscribeOn, its scheduler wins over this one.
 */
public class UserVehiclesRepositoryProxy implements UserVehiclesRepositoryRx {

    private final UserVehiclesRepositoryRx repository;
    private final Scheduler scheduler;

    /**
     * All eight methods share this one scheduler, including the long-lived observeUserVehicles
     * stream.
     */
    public UserVehiclesRepositoryProxy(UserVehiclesRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<List<Vehicle>> getVehicles() {
        return repository.getVehicles().subscribeOn(scheduler);
    }

    @Override
    public Single<List<Vehicle>> getVehicles(boolean forceRemote) {
        return repository.getVehicles(forceRemote).subscribeOn(scheduler);
    }

    @Override
    public Single<Vehicle> addVehicle(CreateVehicleForm vehicleForm) {
        return repository.addVehicle(vehicleForm).subscribeOn(scheduler);
    }

    @Override
    public Single<Vehicle> getVehicle(String id) {
        return repository.getVehicle(id).subscribeOn(scheduler);
    }

    @Override
    public Single<Vehicle> updateVehicle(Vehicle vehicle) {
        return repository.updateVehicle(vehicle).subscribeOn(scheduler);
    }

    @Override
    public Completable removeVehicle(String id, Boolean force) {
        return repository.removeVehicle(id, force).subscribeOn(scheduler);
    }

    @Override
    public Observable<List<Vehicle>> observeUserVehicles() {
        return repository.observeUserVehicles().subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        return repository.clear().subscribeOn(scheduler);
    }
}
