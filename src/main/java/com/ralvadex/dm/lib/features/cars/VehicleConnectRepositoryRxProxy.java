/*
 * Decorates a vehicle connect repository: each call is forwarded with its arguments unchanged, and
 * the returned Single or Completable is subscribed on the injected scheduler. The delegate method
 * itself runs on the calling thread when the proxy method is called. Only the subscription, and
 * any work the delegate defers to it, moves to the scheduler. No observeOn is applied, so results
 * arrive on whichever thread the delegate emits from.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class VehicleConnectRepositoryRxProxy implements VehicleConnectRepositoryRx {
    private final Scheduler scheduler;
    /**
     * Receives every call; the proxy adds no caching, checks or error handling of its own.
     */
    private final VehicleConnectRepositoryRx repository;

    public VehicleConnectRepositoryRxProxy(VehicleConnectRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    /**
     * offset, limit and page are boxed Integers passed through as given, so a null reaches the
     * delegate unchanged.
     */
    @Override
    public Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(final String carId
            , final Integer offset, final Integer limit, final Integer page) {
        return repository.getConfigurationsForSelfConfiguration(carId, offset, limit, page)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DevicePreliminaryFull> getDevicePreliminary(final String ecu, final String productId, final String version) {
        return repository.getDevicePreliminary(ecu, productId, version)
                .subscribeOn(scheduler);
    }

    /**
     * Arguments, including the boxed lang, reach the delegate as given; no value is checked here.
     */
    @Override
    public Completable configureDevice(final String deviceId, final String productId, final String configId, final Integer lang, final String fwVersion) {
        return repository.configureDevice(deviceId, productId, configId, lang, fwVersion)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceConfigurationState> getDeviceConfigurationState(String deviceId) {
        return repository.getDeviceConfigurationState(deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable startProofOfOwnershipProcess(String carId, String deviceId) {
        return repository.startProofOfOwnershipProcess(carId, deviceId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(String carId) {
        return repository.getProofOfOwnershipProcessInfo(carId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(String carId) {
        return repository.getProofOfOwnershipReadinessInfo(carId)
                .subscribeOn(scheduler);
    }
}
