/*
 * Decorates a vehicle users repository: each call is forwarded unchanged, and its Single,
 * Completable or Observable is subscribed on the injected scheduler, while the delegate method
 * itself is invoked on the caller's thread. No caching or error handling is added.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VehicleUsersRepositoryRxProxy implements VehicleUsersRepositoryRx {
    private final Scheduler scheduler;
    private final VehicleUsersRepositoryRx repository;

    public VehicleUsersRepositoryRxProxy(VehicleUsersRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(String carClaimId) {
        return repository.getVehicleUsers(carClaimId).subscribeOn(scheduler);
    }

    /**
     * The boolean overload goes to the matching delegate overload, so the one-argument form keeps
     * the delegate's own default.
     */
    @Override
    public Single<List<UserVehicleAccess>> getVehicleUsers(String carClaimId, boolean onlyMain) {
        return repository.getVehicleUsers(carClaimId, onlyMain).subscribeOn(scheduler);
    }

    @Override
    public Single<UserVehicleAccess> addVehicleUser(String claimId, String phone) {
        return repository.addVehicleUser(claimId, phone).subscribeOn(scheduler);
    }

    @Override
    public Completable removeVehicleUser(String claimId, String userId) {
        return repository.removeVehicleUser(claimId, userId).subscribeOn(scheduler);
    }

    @Override
    public Single<UserResponseItem> getVehicleUser(String autoName, String userId) {
        return repository.getVehicleUser(autoName, userId).subscribeOn(scheduler);
    }

    @Override
    public Single<UserPhoneChangeItem> getVehicleUserPhoneChangeItem(String autoName, String userId, String changeId) {
        return repository.getVehicleUserPhoneChangeItem(autoName, userId, changeId).subscribeOn(scheduler);
    }

    /**
     * page and size are primitive ints here, so unlike the boxed parameters elsewhere they can't
     * be null; their range is not checked.
     */
    @Override
    public Single<ServiceHistoryResponse> getServiceHistoryList(String claimId, int page, int size, ZonedDateTime dateStart, ZonedDateTime dateEnd) {
        return repository.getServiceHistoryList(claimId, page, size, dateStart, dateEnd).subscribeOn(scheduler);
    }

    @Override
    public Single<ServiceHistoryItem> getServiceHistoryItem(String claimId, String itemId) {
        return repository.getServiceHistoryItem(claimId, itemId).subscribeOn(scheduler);
    }

    /**
     * For this stream, subscribeOn affects only where the subscription is made. Later emissions
     * arrive on whatever thread the delegate emits from, since no observeOn is applied.
     */
    @Override
    public Observable<List<UserVehicleAccess>> observeVehicleUsers(String vehicleId) {
        return repository.observeVehicleUsers(vehicleId).subscribeOn(scheduler);
    }

    /**
     * The delegate's clear() is called immediately, but the returned Completable is subscribed on
     * the scheduler. A caller must subscribe to it for any deferred clearing to run.
     */
    @Override
    public Completable clear() {
        return repository.clear().subscribeOn(scheduler);
    }
}
