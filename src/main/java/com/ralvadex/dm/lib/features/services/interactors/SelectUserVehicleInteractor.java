package com.ralvadex.dm.lib.features.services.interactors;

import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;

import java.util.List;

/**
 * Vehicle step of a service record: lists the user's vehicles and stores the chosen one.
 */
public interface SelectUserVehicleInteractor {

    /**
     * Provides user vehicles to user
     */
    Observable<List<UserVehicle>> getUserVehicles();

    /**
     * Updates selected vehicle to service record
     */
    void selectUserVehicle(UserVehicle vehicle);

}
