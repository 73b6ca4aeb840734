/*
 * Adapts the blocking VehicleConnectRepository to RxJava 2 by wrapping each call in a deferred
 * Single or Completable. Nothing runs when the class is built or when a method returns. The
 * wrapped repository call runs once for each subscription, on whatever thread subscribes, since no
 * scheduler is set here. Any exception it throws reaches the subscriber through onError instead of
 * being thrown to the caller.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

public class VehicleConnectRepositoryRxImpl implements VehicleConnectRepositoryRx {

    /**
     * This is the only collaborator, and every method passes its arguments to it unchanged, so
     * this repository's state and threading decide how each stream behaves.
     */
    private final VehicleConnectRepository repository;

    public VehicleConnectRepositoryRxImpl(VehicleConnectRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<ConfigurationResponse> getConfigurationsForSelfConfiguration(String preliminaryToken, Integer limit, Integer offset, Integer revision) {
        // fromCallable treats a null result as an error, so a repository that returns null shows
        // up as a NullPointerException through onError, not as an empty value.
        return Single.fromCallable(() -> repository.getConfigurationsForSelfConfiguration(preliminaryToken, limit, offset, revision));
    }

    @Override
    public Single<DevicePreliminaryFull> getDevicePreliminary(String preliminaryToken, String locale, String bearerToken) {
        return Single.fromCallable(() -> repository.getDevicePreliminary( preliminaryToken, locale, bearerToken));
    }

    @Override
    public Completable configureDevice(String preliminaryToken, String deviceModelId, String deviceId, Integer revision, String cloudToken) {
        // The Completable only signals success or failure: it completes once the call returns
        // without throwing and emits no value.
        return Completable.fromAction(() -> {
            repository.configureDevice(preliminaryToken, deviceModelId, deviceId, revision, cloudToken);
        });
    }

    @Override
    public Single<DeviceConfigurationState> getDeviceConfigurationState(String preliminaryToken) {
        return Single.fromCallable(() -> repository.getDeviceConfigurationState(preliminaryToken));
    }

    @Override
    public Completable startProofOfOwnershipProcess(String registrationCode, String bearerToken) {
        return Completable.fromAction(() -> repository.startProofOfOwnershipProcess(registrationCode, bearerToken));
    }

    @Override
    public Single<ProofOfOwnershipInfo> getProofOfOwnershipProcessInfo(String preliminaryToken) {
        return Single.fromCallable(() -> repository.getProofOfOwnershipProcessInfo(preliminaryToken));
    }

    @Override
    public Single<ProofOfOwnershipDeviceReadinessInfo> getProofOfOwnershipReadinessInfo(String preliminaryToken) {
        return Single.fromCallable(() -> repository.getProofOfOwnershipReadinessInfo(preliminaryToken));
    }

}
