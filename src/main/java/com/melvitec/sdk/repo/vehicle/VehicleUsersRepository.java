package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.model.UserPhoneChangeItem;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.repo.uservehicles.exception.GuestHasNotAccessException;
import com.melvitec.sdk.repo.uservehicles.exception.GuestUserHasCarWithTelematicException;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Repository that loads information about users that have access to vehicle and service history
 */
public interface VehicleUsersRepository {

    /**
     * Get peoples that have access to vehicle from storage or refresh from API
     *
     * @param vehicleId - vehicle for which to get users
     * @return list of peoples with access
     */
    List<UserVehicleAccess> getVehicleUsers(String vehicleId) throws UnauthorizedException,
                                                                     GuestHasNotAccessException,
                                                                     NotFoundException, RemotoApiException;

    /**
     * Get list of users that have access to vehicle
     *
     * @param vehicleId    - id of vehicle for which list of users is required
     * @param forceRefresh - if true, the list is loaded from API even if it is cached
     * @return list of peoples with access
     */
    List<UserVehicleAccess> getVehicleUsers(String vehicleId,
                                            boolean forceRefresh) throws UnauthorizedException,
                                                                         GuestHasNotAccessException,
                                                                         NotFoundException, RemotoApiException;

    /**
     * Adds a guest user with the specified phone number to the vehicle.
     *
     * @param vehicleId - id of vehicle for with is adding new user
     * @param phone     - phone number of new guest user
     * @return access entry of the added user from the refreshed users list
     */
    UserVehicleAccess addVehicleUser(String vehicleId, String phone) throws UnauthorizedException,
                                                                           GuestHasNotAccessException,
                                                                           NotFoundException,
                                                                           GuestUserHasCarWithTelematicException, RemotoApiException;

    /**
     * Removing vehicle rights from guest user.
     *
     * @param vehicleId - vehicle Id for which removing user
     * @param userId    - id of guest user that should be removed
     */
    void removeVehicleUser(String vehicleId, String userId) throws UnauthorizedException,
                                                                   GuestHasNotAccessException,
                                                                   NotFoundException, RemotoApiException;

    /**
     * Load information about vehicle user.
     *
     * @param vehicleId - vehicle Id information about User
     * @param userId    - guest user id about which is loading information
     * @return Information about the user
     */
    UserResponseItem getVehicleUser(String vehicleId, String userId) throws UnauthorizedException,
                                                                            GuestHasNotAccessException,
                                                                            NotFoundException, RemotoApiException;

    /**
     * Information about initiated and processed phone change for guest user of vehicle
     *
     * @param vehicleId     - vehicle for which access for user
     * @param userId        - user id about which is requiring new phone number
     * @param phoneChangeId - id of phone change process
     * @return Information about processed phone change initiation for user
     */
    UserPhoneChangeItem getVehicleUserPhoneChangeItem(String vehicleId, String userId, String phoneChangeId) throws UnauthorizedException,
                                                                                                                    GuestHasNotAccessException,
                                                                                                                    NotFoundException, RemotoApiException;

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
    ServiceHistoryResponse getServiceHistoryList(String vehicleId,
                                                 int take,
                                                 int skip,
                                                 ZonedDateTime dateFrom,
                                                 ZonedDateTime dateTo) throws ServiceHistoryForbiddenErrorResponse, NotFoundException, ServiceHistoryException, RemotoApiException;

    /**
     * Loading information about history item.
     *
     * @param vehicleId     - vehicle id
     * @param serviceItemId - history item id
     * @return history item
     */
    ServiceHistoryItem getServiceHistoryItem(String vehicleId, String serviceItemId) throws NotFoundException, RemotoApiException;

    /**
     * Clears caches and listeners
     */
    void clear();

    /**
     * Registers a listener for the user list of one vehicle. Registrations are tied to vehicleId,
     * and clear() drops them, so listeners must be added again after a clear.
     */
    void addVehicleUsersUpdatesListener(String vehicleId, VehicleUsersUpdatesListener listener);

    /**
     * Removal matches on both vehicleId and listener, so it must use the same vehicleId that was
     * passed when adding. Removing an unknown listener has no effect in
     * VehicleUsersRepositoryImpl.
     */
    void removeVehicleUsersUpdatesListener(String vehicleId, VehicleUsersUpdatesListener listener);

    /**
     * In VehicleUsersRepositoryImpl this is called synchronously, on the thread that refreshed the
     * list, after the cache already holds the new list. A getVehicleUsers call made from inside
     * the callback therefore returns the new list without another request.
     */
    interface VehicleUsersUpdatesListener {
        /**
         * The list passed here is the same instance stored in the cache of
         * VehicleUsersRepositoryImpl, so changing it also changes what later getVehicleUsers calls
         * return without a refresh.
         */
        void onVehicleUsersChanged(List<UserVehicleAccess> vehicleUsers);
    }
}
