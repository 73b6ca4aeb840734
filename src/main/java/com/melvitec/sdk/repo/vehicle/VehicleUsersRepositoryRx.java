package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Repository that loads information about users that have access to vehicle and service history
 */
public interface VehicleUsersRepositoryRx {

    /**
     * Observes changes of list of users that have access to vehicle
     *
     * @param vehicleId - id of vehicle for which list of users is observed
     * @return rxjava observable for list of users
     */

    Observable<List<UserVehicleAccess>> observeVehicleUsers(
            String vehicleId);


    /**
     * Get peoples that have access to vehicle from storage or refresh from API
     *
     * @param vehicleId - vehicle for which to get users
     * @return list of peoples with access
     */
    Single<List<UserVehicleAccess>> getVehicleUsers(
            String vehicleId);

    /**
     * Get list of users that have access to vehicle
     *
     * @param vehicleId    - id of vehicle for which list of users is required
     * @param forceRefresh - if true, the list is loaded from API even if it is cached
     * @return list of peoples with access
     */
    Single<List<UserVehicleAccess>> getVehicleUsers(String vehicleId,
                                                    boolean forceRefresh);

    /**
     * Adds a guest user with the specified phone number to the vehicle.
     *
     * @param vehicleId - id of vehicle for with is adding new user
     * @param phone     - phone number of new guest user
     * @return access entry of the added user
     */
    Single<UserVehicleAccess> addVehicleUser(String vehicleId, String phone);

    /**
     * Removing vehicle rights from guest user.
     *
     * @param vehicleId - vehicle Id for which removing user
     * @param userId    - id of guest user that should be removed
     * @return completable that finishes when the user is removed
     */
    Completable removeVehicleUser(String vehicleId, String userId);

    /**
     * Load information about vehicle user.
     *
     * @param vehicleId - vehicle Id information about User
     * @param userId    - guest user id about which is loading information
     * @return Information about the user
     */
    Single<UserResponseItem> getVehicleUser(
            String vehicleId, String userId);

    /**
     * Information about initiated and processed phone change for guest user of vehicle
     *
     * @param vehicleId     - vehicle for which access for user
     * @param userId        - user id about which is requiring new phone number
     * @param phoneChangeId - id of phone change process
     * @return Information about processed phone change initiation for user
     */
    Single<UserPhoneChangeItem> getVehicleUserPhoneChangeItem(
            String vehicleId, String userId, String phoneChangeId);

    /**
     * Loading list service history items
     *
     * @param vehicleId - vehicle id for which loading history
     * @param take      - howMany items history should be loaded
     * @param skip      - items that where already loaded before and not is required
     * @param dateFrom  - date records was created after
     * @param dateTo    - date records was created before
     * @return list of filtered history items
     */
    Single<ServiceHistoryResponse> getServiceHistoryList(
            String vehicleId,
            int take,
            int skip, ZonedDateTime dateFrom,
            ZonedDateTime dateTo);

    /**
     * Loading information about history item.
     *
     * @param vehicleId     - vehicle id
     * @param serviceItemId - history item id
     * @return history item
     */
    Single<ServiceHistoryItem> getServiceHistoryItem(String vehicleId, String serviceItemId);

    /**
     * Clears caches
     */
    Completable clear();
}
