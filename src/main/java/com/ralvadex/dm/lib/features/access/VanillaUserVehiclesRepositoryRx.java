/*
 * Contract for the user's vehicles. It offers one-shot loads as Single, live streams as
 * Observable, add, update and remove operations, and selection of a current vehicle.
 * AccessManagerImpl calls getVehicles(true) and getCurrentUserVehicle during login,
 * observeCurrentUserVehicle to keep the role current, and clear on logout. The current vehicle is
 * wrapped in Optional, so having no vehicle is an ordinary value rather than an error.
 */
package com.ralvadex.dm.lib.features.access;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.repo.uservehicles.CreateVehicleForm;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface VanillaUserVehiclesRepositoryRx {

    Single<List<UserVehicle>> getVehicles();

    Single<List<UserVehicle>> getVehiclesBy(Dealer dealer);

    Single<List<UserVehicle>> getVehicles(boolean forceRefresh);

    Single<UserVehicle> addVehicle(CreateVehicleForm vehicle);

    Single<UserVehicle> getVehicle(String vehicleId);

    Single<UserVehicle> updateVehicle(UserVehicle vehicle);

    Completable removeVehicle(String vehicleId, Boolean trafficOff);

    Completable clear();

    Observable<List<UserVehicle>> observeUserVehicles();

    Observable<List<UserVehicle>> observeUserVehiclesBy(Dealer dealer);

    Observable<Optional<UserVehicle>> observeCurrentUserVehicle();

    Single<Optional<UserVehicle>> getCurrentUserVehicle();

    void setCurrentUserVehicle(UserVehicle vehicle);

    Single<Boolean> isHasConnectedVehicle();
}
