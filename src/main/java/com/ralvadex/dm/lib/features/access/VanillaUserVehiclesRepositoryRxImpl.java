/*
 * Adapts the SDK user-vehicles repository to the app's UserVehicle model and tracks which vehicle
 * is "current". Most calls delegate and then map the SDK results into UserVehicle. The current
 * vehicle lives in a BehaviorSubject, and its id is mirrored in LocalInfoStorage. A forced refresh
 * through getVehicles(true) re-chooses the current vehicle in onVehiclesChanged.
 * getCurrentUserVehicle triggers that refresh when no vehicle has been chosen yet.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VanillaUserVehiclesRepositoryRxImpl implements VanillaUserVehiclesRepositoryRx {
    private final UserVehiclesRepositoryRx userVehiclesRepository;

    private final LocalInfoStorage localInfoStorage;
    /**
     * Starts as an empty Optional, so a new subscriber gets a value at once, even before any
     * vehicle has been chosen.
     */
    private final BehaviorSubject<Optional<UserVehicle>> currentUserVehicle = BehaviorSubject
            .createDefault(Optional.empty());

    @Inject
    public VanillaUserVehiclesRepositoryRxImpl(UserVehiclesRepositoryRx userVehiclesRepository,
                                               LocalInfoStorage localInfoStorage) {
        this.userVehiclesRepository = userVehiclesRepository;
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public Single<List<UserVehicle>> getVehicles() {
        return userVehiclesRepository.getVehicles()
                .map(UserVehicleExt::map);
    }

    @Override
    public Single<List<UserVehicle>> getVehicles(boolean forceRefresh) {
        // Only this forced-refresh variant runs onVehiclesChanged, so the parameterless
        // getVehicles never changes the current vehicle.
        return userVehiclesRepository.getVehicles(forceRefresh)
                .map(UserVehicleExt::map)
                .doOnSuccess(this::onVehiclesChanged);
    }

    @Override
    public Single<UserVehicle> addVehicle(CreateVehicleForm form) {
        return userVehiclesRepository.addVehicle(form)
                .map(UserVehicle::new);
    }

    @Override
    public Single<UserVehicle> getVehicle(String vehicleId) {
        return userVehiclesRepository.getVehicle(vehicleId)
                .map(UserVehicle::new);
    }

    @Override
    public Single<UserVehicle> updateVehicle(UserVehicle vehicle) {
        // The app model is unwrapped to its SDK vehicle for the call, and the result is wrapped in
        // a new UserVehicle.
        return userVehiclesRepository.updateVehicle(vehicle.getVehicle())
                .map(UserVehicle::new);
    }

    @Override
    public Completable removeVehicle(String vehicleId, Boolean clearAssociatedFiles) {
        return userVehiclesRepository.removeVehicle(vehicleId, clearAssociatedFiles);
    }

    @Override
    public Observable<List<UserVehicle>> observeUserVehicles() {
        return userVehiclesRepository.observeUserVehicles()
                .map(UserVehicleExt::map);
    }

    @Override
    public Completable clear() {
        // fromAction defers the reset until subscription; the current vehicle is emptied before
        // the SDK repository clears its data.
        return Completable.fromAction(() -> currentUserVehicle.onNext(Optional.empty()))
                .andThen(userVehiclesRepository.clear());
    }

    @Override
    public Single<Optional<UserVehicle>> getCurrentUserVehicle() {
        // Takes the subject's latest value; firstOrError keeps only the first result, so the
        // returned Single emits exactly once.
        return currentUserVehicle
                .flatMapSingle(userVehicle -> {
                    if (userVehicle.isPresent()) {
                        return Single.just(userVehicle);
                    }
                    // The refresh succeeds through doOnSuccess, which pushes a new choice into the
                    // subject; the subject's value is then read after that update.
                    return getVehicles(true)
                            .ignoreElement()
                            .andThen(Single.just(currentUserVehicle.getValue()));
                })
                .firstOrError();
    }

    @Override
    public void setCurrentUserVehicle(UserVehicle userVehicle) {
        // sync with localInfoStorage
        if (userVehicle != null) {
            localInfoStorage.setCurrentUserVehicleId(userVehicle.getId());
        } else {
            localInfoStorage.setCurrentUserVehicleId(null);
        }

        // Storage is written before subscribers are notified; a null vehicle clears the stored id
        // and emits an empty Optional.
        currentUserVehicle.onNext(Optional.ofNullable(userVehicle));
    }

    @Override
    public Observable<Optional<UserVehicle>> observeCurrentUserVehicle() {
        // hide() hands out the stream without exposing the subject, so callers cannot push values
        // into it.
        return currentUserVehicle.hide();
    }

    @Override
    public Single<Boolean> isHasConnectedVehicle() {
        // All vehicles are scanned, and the result is true if any vehicle is connected; an empty
        // list gives false.
        return getVehicles()
                .map(userVehicles -> {
                    boolean res = false;
                    for (UserVehicle userVehicle : userVehicles) {
                        if (userVehicle.isConnected()) {
                            res = true;
                        }
                    }
                    return res;
                });
    }

    @Override
    public Single<List<UserVehicle>> getVehiclesBy(Dealer dealer) {
        return getVehicles()
                .map(userVehicles -> filterByDealer(userVehicles, dealer));
    }

    @Override
    public Observable<List<UserVehicle>> observeUserVehiclesBy(Dealer dealer) {
        return observeUserVehicles()
                .map(userVehicles -> filterByDealer(userVehicles, dealer));
    }

    /**
     * A null dealer returns the input list itself; otherwise a new list holds only the vehicles
     * whose model brand is non-null and is known to the dealer by id.
     */
    private List<UserVehicle> filterByDealer(List<UserVehicle> userVehicles, Dealer dealer) {
        if (dealer != null) {
            List<UserVehicle> filteredUserVehicles = new ArrayList<>();
            for (UserVehicle userVehicle : userVehicles) {
                if (userVehicle.getModel().getBrand() != null && DealerExt.hasBrandById(dealer, userVehicle.getModel().getBrand().getId())) {
                    filteredUserVehicles.add(userVehicle);
                }
            }
            return filteredUserVehicles;
        } else {
            return userVehicles;
        }
    }

    /**
     * Choice order is: the vehicle with the stored id, else the last vehicle that has a device
     * number, else the first vehicle. For example, with stored id "b" and list [a(device), b,
     * c(device)], "b" is chosen and the telematics id ends up as "c".
     */
    protected void onVehiclesChanged(List<UserVehicle> userVehicles) {
        UserVehicle userVehicle = null;
        UserVehicle userVehicleWithDevice = null;
        String currentUserVehicle = localInfoStorage.getCurrentUserVehicleId();
        for (UserVehicle vehicle : userVehicles) {
            if (vehicle.getId().equals(currentUserVehicle)) {
                userVehicle = vehicle;
            }
            if (vehicle.getDeviceNumber() != null) {
                userVehicleWithDevice = vehicle;
                // This is written for every vehicle with a device number, so the last such vehicle
                // wins.
                localInfoStorage.setUserVehicleTelematicsId(vehicle.getId());
            }
        }

        if (userVehicle == null) {
            userVehicle = userVehicleWithDevice;
        }

        if (userVehicle == null && !userVehicles.isEmpty()) {
            userVehicle = userVehicles.get(0);
        }

        // The stored id is only rewritten when one already existed; with no stored id, a fallback
        // choice is emitted but not persisted.
        if (currentUserVehicle != null && userVehicle != null) {
            localInfoStorage.setCurrentUserVehicleId(userVehicle.getId());
        }

        // An empty list emits an empty Optional, which clears the current vehicle.
        this.currentUserVehicle.onNext(Optional.ofNullable(userVehicle));
    }
}
