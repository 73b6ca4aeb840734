/*
 * Keeps an in-memory copy of the user's vehicle list on top of the synchronous remote API and
 * tells registered listeners whenever that copy is replaced. Reads are served from the copy unless
 * it is null or a refresh is forced. Each successful add, update and remove calls
 * getVehicles(true) before returning, so the copy and the listeners already reflect the server's
 * state. HTTP failures are caught in each method and turned into typed exceptions by an
 * ErrorHandler, with status mappings per method such as 404 to NotFoundException.
 */
package com.melvitec.sdk.repo.uservehicles;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.exception.InvalidIdException;
import com.melvitec.sdk.model.CreateResponse;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.model.VehicleUpdateInfo;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.uservehicles.exception.DevicehasTelematicsException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestCantUpdateCarException;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UserVehiclesRepositoryImpl implements UserVehiclesRepository {
    private final RemotoApiSync remotoApi;
    private final Gson gson;
    /**
     * Null means nothing is cached yet or the cache was cleared; otherwise it holds an
     * unmodifiable view that only updateUserVehicles sets.
     */
    private List<Vehicle> userVehicles = null;
    /**
     * The copy-on-write set lets listeners be added or removed while a notification loop is
     * running, and it ignores a listener that is registered twice.
     */
    private final Set<UserVehiclesUpdatesListener> userVehiclesUpdatesListeners = new CopyOnWriteArraySet<>();

    public UserVehiclesRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
    }

    @Override
    public List<Vehicle> getVehicles() throws UnauthorizedException, RemotoApiException {
        return getVehicles(false);
    }

    @Override
    public List<Vehicle> getVehicles(boolean forceRefresh) throws UnauthorizedException, RemotoApiException {
        // A cached empty list is still returned without a remote call; a fetch happens only when
        // the cache is null or forceRefresh is set.
        if (userVehicles != null && !forceRefresh) {
            return userVehicles;
        } else {
            try {
                // This local shadows the field, so on a refresh the caller gets the fetched list
                // itself, while the field holds an unmodifiable view of it.
                List<Vehicle> userVehicles = remotoApi.getAllUserVehicles().getResult();
                updateUserVehicles(userVehicles);
                return userVehicles;
            } catch (RemotoHttpException e) {
                throw new ErrorHandler.Builder(gson)
                        .build().handleError(e);
            }
        }
    }

    @Override
    public Vehicle addVehicle(CreateVehicleForm createVehicleForm) throws UnauthorizedException,
            InvalidIdException, NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNull(createVehicleForm, "createVehicleForm is null");
            VehicleUpdateInfo vehicleUpdateInfo = createVehicleForm.toVehicleUpdateInfo();
            CreateResponse createResponse = remotoApi.postCreateNewVehicleInfo(vehicleUpdateInfo);
            // The refresh runs before the profile fetch so that listeners already see the new
            // vehicle. The nested calls map their own HTTP errors, so the catch below handles
            // failures of the create request.
            getVehicles(true);
            return getVehicle(createResponse.getId());
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public Vehicle getVehicle(String vehicleId) throws UnauthorizedException, InvalidIdException,
            InvalidIdException, NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null");
            return remotoApi.getVehicleProfileInfo(vehicleId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public Vehicle updateVehicle(Vehicle vehicle) throws UnauthorizedException, InvalidIdException,
            GuestCantUpdateCarException, NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNull(vehicle, "vehicle is null");
            Utils.requiresNotNullAndValid(vehicle.getId(), "vehicle#getId() is null");
            VehicleUpdateInfo vehicleUpdateInfo = new VehicleUpdateInfo(vehicle);
            remotoApi.putUpdateVehicleProfileInfo(vehicle.getId(), vehicleUpdateInfo);
            getVehicles(true);
            return getVehicle(vehicle.getId());
        } catch (RemotoHttpException e) {
            // A 403 is reported as GuestCantUpdateCarException and a 404 as NotFoundException; the
            // handler deals with any other status.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_FORBIDDEN, GuestCantUpdateCarException.class)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public void removeVehicle(String vehicleId, Boolean removeDevice) throws UnauthorizedException,
            InvalidIdException, NotFoundException, DevicehasTelematicsException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(vehicleId, "vehicleId is null");
            remotoApi.deleteVehicle(vehicleId, removeDevice);
            // Refreshing after the deletion drops the removed vehicle from the cache and from what
            // listeners receive. removeDevice is passed to the API unchanged, including null.
            getVehicles(true);
        } catch (RemotoHttpException e) {
            // A 409 from the delete becomes DevicehasTelematicsException.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .error(HttpURLConnection.HTTP_CONFLICT, DevicehasTelematicsException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public void addUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener) {
        userVehiclesUpdatesListeners.add(listener);
    }

    @Override
    public void removeUserVehiclesUpdatesListener(UserVehiclesUpdatesListener listener) {
        userVehiclesUpdatesListeners.remove(listener);
    }

    @Override
    public void clear() {
        // Setting the cache to null makes the next getVehicles call go remote, and listeners
        // receive an empty list.
        updateUserVehicles(null);
    }

    private void updateUserVehicles(List<Vehicle> userVehicles) {
        this.userVehicles = userVehicles != null ? Collections.unmodifiableList(userVehicles) : null;
        for (UserVehiclesUpdatesListener listener : userVehiclesUpdatesListeners) {
            // Listeners never receive null: a cleared cache is reported to them as an empty list.
            if (this.userVehicles != null) {
                listener.onUserVehiclesChanged(this.userVehicles);
            } else {
                listener.onUserVehiclesChanged(Collections.emptyList());
            }
        }
    }
}
