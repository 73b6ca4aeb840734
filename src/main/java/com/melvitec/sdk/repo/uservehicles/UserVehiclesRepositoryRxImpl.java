/*
 * Adapts a blocking vehicle repository to RxJava. Each one-shot method wraps its repository call
 * in a Single or Completable, so the call runs only on subscription and a thrown exception becomes
 * an error signal. observeUserVehicles emits the current list, then relays listener updates until
 * disposed.
 */
package com.melvitec.sdk.repo.uservehicles;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.List;

/**
 * A Rx wrapper for a {@link UserVehiclesRepository}.
 */
public class UserVehiclesRepositoryRxImpl implements UserVehiclesRepositoryRx {
    private final UserVehiclesRepository userVehiclesRepository;

    public UserVehiclesRepositoryRxImpl(UserVehiclesRepository userVehiclesRepository) {
        this.userVehiclesRepository = userVehiclesRepository;
    }

    @Override
    public Single<List<Vehicle>> getVehicles() {
        return Single.fromCallable(userVehiclesRepository::getVehicles);
    }

    @Override
    public Single<List<Vehicle>> getVehicles(boolean forceFromApi) {
        return Single.fromCallable(() -> userVehiclesRepository.getVehicles(forceFromApi));
    }

    @Override
    public Single<Vehicle> addVehicle(CreateVehicleForm createVehicleForm) {
        return Single.fromCallable(() -> userVehiclesRepository.addVehicle(createVehicleForm));
    }

    @Override
    public Single<Vehicle> getVehicle(String vehicleId) {
        return Single.fromCallable(() -> userVehiclesRepository.getVehicle(vehicleId));
    }

    @Override
    public Single<Vehicle> updateVehicle(Vehicle vehicle) {
        return Single.fromCallable(() -> userVehiclesRepository.updateVehicle(vehicle));
    }

    @Override
    public Completable removeVehicle(String vehicleId, Boolean forceDelete) {
        return Completable.fromAction(() -> userVehiclesRepository.removeVehicle(vehicleId, forceDelete));
    }

    @Override
    public Observable<List<Vehicle>> observeUserVehicles() {
        return Observable.create(emitter -> {
            // The same listener instance is needed later to unregister, so it is captured once per
            // subscription and simply forwards each updated list.
            UserVehiclesRepository.UserVehiclesUpdatesListener vehiclesUpdatesListener = emitter::onNext;

            // The disposable is set before the fetch and registration, so disposing at any point
            // afterwards unregisters this subscription's listener.
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                userVehiclesRepository.removeUserVehiclesUpdatesListener(vehiclesUpdatesListener);
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }));

            try {
                // The snapshot is emitted before registering, so subscribers always receive the
                // current list first, followed by later updates.
                emitter.onNext(userVehiclesRepository.getVehicles());
                userVehiclesRepository.addUserVehiclesUpdatesListener(vehiclesUpdatesListener);
                // If disposal happened during the fetch or registration, the disposable has
                // already run, so the freshly added listener is removed here to avoid it
                // lingering.
                if (emitter.isDisposed()) {
                    userVehiclesRepository.removeUserVehiclesUpdatesListener(vehiclesUpdatesListener);
                }
            } catch (RemotoApiException e) {
                // Only this exception type is routed to the subscriber explicitly.
                emitter.onError(e);
            }
        });
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(userVehiclesRepository::clear);
    }
}
