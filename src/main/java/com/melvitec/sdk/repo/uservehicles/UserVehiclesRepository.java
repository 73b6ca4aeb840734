package com.melvitec.sdk.repo.uservehicles;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.exception.DevicehasTelematicsException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestCantUpdateCarException;

import java.util.List;

public interface UserVehiclesRepository {
    /**
     * Receives the full vehicle list after each cache update. Called on the thread that triggered
     * the update.
     */
    interface UserVehiclesUpdatesListener {
        void onUserVehiclesChanged(List<Vehicle> userVehicles);
    }

    void addUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener);

    void removeUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener);

    /**
     * Get user vehicles from cache by default. If refresh param is true, force refresh user
     * vehicles from remote and update cache.
     *
     * @param forceRefresh force remote api call
     */
    List<Vehicle> getVehicles(boolean forceRefresh) throws UnauthorizedException, RemotoApiException;

    /**
     * Get user vehicles from cache by default.
     */
    List<Vehicle> getVehicles() throws UnauthorizedException, RemotoApiException;

    /**
     * Always a remote lookup by id; the cached list is not consulted.
     */
    Vehicle getVehicle(String vehicleId) throws UnauthorizedException, InvalidIdException, NotFoundException,
            RemotoApiException;

    /**
     * Returns the created vehicle as fetched back by its new id. The vehicle list is refreshed
     * first, so listeners see it too.
     */
    Vehicle addVehicle(CreateVehicleForm createVehicleForm) throws UnauthorizedException,
            NotFoundException, RemotoApiException;

    /**
     * Update vehicle profile and user vehicles cache and return updated vehicle.
     *
     * @param vehicle vehicle with updated profile fields.
     * @return vehicle with updated profile fetched from remote.
     */
    Vehicle updateVehicle(Vehicle vehicle) throws UnauthorizedException, InvalidIdException,
            NotFoundException, GuestCantUpdateCarException, RemotoApiException;

    /**
     * removeDevice is passed on to the remote call unchanged.
     */
    void removeVehicle(String vehicleId, Boolean removeDevice) throws UnauthorizedException,
            InvalidIdException, NotFoundException, DevicehasTelematicsException, RemotoApiException;

    /**
     * Drops the cached list so the next read goes remote.
     */
    void clear();

}
