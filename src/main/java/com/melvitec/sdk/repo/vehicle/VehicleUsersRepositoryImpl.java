/*
 * Wraps the synchronous remote API with a per-vehicle cache of the users who have access to a
 * vehicle, plus per-vehicle change listeners. getVehicleUsers fills the cache on a miss or when
 * forced, and every fill goes through updateCache, which stores the list and notifies the
 * vehicle's listeners. addVehicleUser, removeVehicleUser and getVehicleUserPhoneChangeItem first
 * call the API and then force a refresh, so the cache and listeners follow each change. Each API
 * call catches RemotoHttpException and rethrows it through an ErrorHandler that maps HTTP status
 * codes to checked exceptions. The service history methods pass straight through to the API and
 * never touch the cache.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.UserVehicleRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.uservehicles.exception.GuestHasNotAccessException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestUserHasCarWithTelematicException;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.threeten.bp.ZonedDateTime;

/*
 * Repository that loads information about users that have access to vehicle and service history
 */
public class VehicleUsersRepositoryImpl implements VehicleUsersRepository {

    /**
     * Synchronous client; its calls throw RemotoHttpException, which every method here converts
     * through ErrorHandler.
     */
    private final RemotoApiSync remotoApi;
    /**
     * Used only to build the ErrorHandler instances that translate HTTP errors.
     */
    private final Gson gson;
    /**
     * Last fetched user list per vehicleId. It is written only by updateCache and emptied by
     * clear; a missing or null entry makes getVehicleUsers fetch again.
     */
    private final Map<String, List<UserVehicleAccess>> vehicleUsersCache;
    /**
     * Listeners per vehicleId. Each set is a CopyOnWriteArraySet, created lazily on the first
     * registration for that vehicle.
     */
    private final Map<String, Set<VehicleUsersUpdatesListener>> vehicleUsersListeners;

    public VehicleUsersRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
        this.vehicleUsersCache = new HashMap<>();
        this.vehicleUsersListeners = new HashMap<>();
    }

    @Override
    public List<UserVehicleAccess> getVehicleUsers(String vehicleId) throws UnauthorizedException,
                                                                            GuestHasNotAccessException,
                                                                            NotFoundException, RemotoApiException {
        // Passes forceRefresh=false, so a cached list is returned without a network call.
        return getVehicleUsers(vehicleId, false);
    }

    @Override
    public List<UserVehicleAccess> getVehicleUsers(String vehicleId,
                                                   boolean forceRefresh) throws UnauthorizedException,
                                                                                GuestHasNotAccessException,
                                                                                NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invalid, vehicleId = " + vehicleId);
            // A refetch happens on a cache miss or when forced. If the API result is null, the
            // null is stored and the next call fetches again, because get still returns null.
            if (vehicleUsersCache.get(vehicleId) == null || forceRefresh) {
                try {
                    // Going through updateCache means every fetch, even a forced one that returns
                    // identical data, fires the listeners.
                    updateCache(vehicleId, remotoApi.getAllUsersForVehicle(vehicleId).getResult());
                } catch (RemotoHttpException e) {
                    // Status 403 becomes GuestHasNotAccessException and 404 becomes
                    // NotFoundException; other statuses are left to the handler built here.
                    throw new ErrorHandler.Builder(gson)
                            .error(403, GuestHasNotAccessException.class)
                            .error(404, NotFoundException.class)
                            .build()
                            .handleError(e);
                }
            }
            // Returns the cached list instance itself, the same object the listeners received;
            // nothing here copies it.
            return vehicleUsersCache.get(vehicleId);

    }

    @Override
    public UserVehicleAccess addVehicleUser(String vehicleId,
                                            String phone) throws UnauthorizedException,
                                                                 GuestHasNotAccessException,
                                                                 NotFoundException,
                                                                 GuestUserHasCarWithTelematicException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNull(phone, "phone is null");
        try {
            // The cleaned number is both sent to the API and used later for matching, so the
            // lookup compares against exactly what was submitted.
            String parsedPhone = Utils.clearPhoneNumber(phone);
            remotoApi.postAddGuestUserToVehicle(vehicleId, new UserVehicleRequest(parsedPhone));
            // The forced refresh replaces the cache and notifies listeners before the lookup. HTTP
            // errors from this refresh are already converted inside getVehicleUsers, so the catch
            // below sees only errors from the add call.
            getVehicleUsers(vehicleId, true);
            List<UserVehicleAccess> users = vehicleUsersCache.get(vehicleId);
            // Linear scan that returns the first entry whose phone string equals the cleaned
            // number exactly.
            for (UserVehicleAccess user : users) {
                if (user.getPhone().equals(parsedPhone)) {
                    return user;
                }
            }
            // Unchecked and outside the RemotoHttpException catch, so it reaches the caller
            // unchanged when the refreshed list has no matching phone.
            throw new IllegalStateException("User was added successfully but it is not in users list");
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void removeVehicleUser(String vehicleId,
                                  String userId) throws UnauthorizedException,
                                                        GuestHasNotAccessException,
                                                        NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId,
                "userId is null or invaild, vehicleId = " + userId);
            try {
                // The delete runs first; the cache is refreshed only if it succeeds, so a failed
                // delete leaves the cached list and listeners untouched.
                remotoApi.deleteRemoveGuestUserFromVehicle(vehicleId, userId);
                getVehicleUsers(vehicleId, true);
            } catch (RemotoHttpException e) {
                throw new ErrorHandler.Builder(gson)
                        .error(403, GuestHasNotAccessException.class)
                        .error(404, NotFoundException.class)
                        .build()
                        .handleError(e);
            }
    }

    @Override
    public UserResponseItem getVehicleUser(String vehicleId,
                                           String userId) throws UnauthorizedException,
                                                                 GuestHasNotAccessException,
                                                                 NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId,
                "userId is null or invaild, vehicleId = " + userId);
        try {
            // Direct pass-through to the API; the cache is neither read nor updated.
            return remotoApi.getInfoAboutVehicleUser(vehicleId, userId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }


    @Override
    public UserPhoneChangeItem getVehicleUserPhoneChangeItem(String vehicleId, String userId,
                                                             String phoneChangeId) throws UnauthorizedException,
                                                                                          GuestHasNotAccessException,
                                                                                          NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(userId,
                "userId is null or invaild, vehicleId = " + userId);
        Utils.requiresNotNullAndValid(phoneChangeId,
                "phoneChangeId is null or invaild, vehicleId = " + userId);
        try {
            // The change item is captured before the refresh. If the refresh then throws, the item
            // is not returned and the caller gets the refresh's exception.
            final UserPhoneChangeItem infoAboutUserPhoneChange = remotoApi.getInfoAboutUserPhoneChange(vehicleId, userId, phoneChangeId);
            // Forces the cached users list and listeners to update after every phone-change
            // lookup.
            getVehicleUsers(vehicleId, true);
            return infoAboutUserPhoneChange;
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(403, GuestHasNotAccessException.class)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public ServiceHistoryResponse getServiceHistoryList(String vehicleId, int take, int skip,
                                                        ZonedDateTime dateFrom,
                                                        ZonedDateTime dateTo) throws ServiceHistoryForbiddenErrorResponse,
                                                                                     NotFoundException,
                                                                                     ServiceHistoryException, RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNull(vehicleId,
                "take is null, take = " + take);
        try {
            // take and skip are passed on unchecked. Following the interface docs, take=20 with
            // skip=40 asks for up to 20 records after the first 40 already loaded.
            return remotoApi.getServiceHistoryList(vehicleId, take, skip, dateFrom, dateTo);
        } catch (RemotoHttpException e) {
            // Besides 403 and 404, status 409 maps to ServiceHistoryException here, and 403 maps
            // to the ServiceHistoryForbiddenErrorResponse model type rather than a guest-access
            // error.
            throw new ErrorHandler.Builder(gson)
                    .error(403, ServiceHistoryForbiddenErrorResponse.class)
                    .error(404, NotFoundException.class)
                    .error(409, ServiceHistoryException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public ServiceHistoryItem getServiceHistoryItem(String vehicleId, String serviceItemId) throws RemotoApiException {
        Utils.requiresNotNullAndValid(vehicleId,
                "vehicleId is null or invaild, vehicleId = " + vehicleId);
        Utils.requiresNotNullAndValid(vehicleId,
                "itemId is null or invaild, itemId = " + serviceItemId);
        try {
           // Only 404 is mapped for a single item; every other status goes to the handler built
           // here.
           return remotoApi.getServiceHistoryItem(vehicleId, serviceItemId);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void addVehicleUsersUpdatesListener(String vehicleId, VehicleUsersUpdatesListener listener) {
        // Creates the vehicle's set on first use. Set semantics make a second add of an equal
        // listener a no-op.
        Set<VehicleUsersUpdatesListener> vehicleUsersUpdatesListeners = vehicleUsersListeners.get(vehicleId);
        if (vehicleUsersUpdatesListeners == null) {
            // Copy-on-write iteration works on a snapshot, so a listener may add or remove
            // listeners inside its callback without breaking the loop in updateCache.
            vehicleUsersUpdatesListeners = new CopyOnWriteArraySet<>();
            vehicleUsersListeners.put(vehicleId, vehicleUsersUpdatesListeners);
        }
        vehicleUsersUpdatesListeners.add(listener);
    }

    @Override
    public void removeVehicleUsersUpdatesListener(String vehicleId, VehicleUsersUpdatesListener listener) {
        // Removing from a vehicle with no set does nothing; an emptied set stays in the map.
        Set<VehicleUsersUpdatesListener> vehicleUsersUpdatesListeners = vehicleUsersListeners.get(vehicleId);
        if (vehicleUsersUpdatesListeners != null) {
            vehicleUsersUpdatesListeners.remove(listener);
        }
    }

    @Override
    public void clear() {
        // After clear, the next getVehicleUsers call for any vehicle goes to the API, and earlier
        // listeners receive nothing until they register again.
        vehicleUsersCache.clear();
        vehicleUsersListeners.clear();
    }

    /**
     * Stores the list before notifying anyone, so listeners that read the cache during their
     * callback see the new list.
     */
    private void updateCache(String vehicleId, List<UserVehicleAccess> newVehicleUsers){
        vehicleUsersCache.remove(vehicleId);
        vehicleUsersCache.put(vehicleId, newVehicleUsers);
        Set<VehicleUsersUpdatesListener> vehicleUsersUpdatesListeners = vehicleUsersListeners.get(vehicleId);
        if(vehicleUsersUpdatesListeners!=null){
            // Listeners run synchronously on the calling thread. An exception from one stops the
            // remaining notifications and propagates out of getVehicleUsers after the cache has
            // already been replaced.
            for(VehicleUsersUpdatesListener updatesListener : vehicleUsersUpdatesListeners){
                updatesListener.onVehicleUsersChanged(newVehicleUsers);
            }
        }

    }
}
