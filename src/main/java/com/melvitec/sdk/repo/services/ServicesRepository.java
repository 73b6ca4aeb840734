package com.melvitec.sdk.repo.services;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.CreateRequestResponse;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.LifestyleCreateRequest;
import com.melvitec.sdk.model.LifestyleRequest;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestInfo;
import com.melvitec.sdk.model.RequestStatus;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.ServiceCreateRequest;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.TestDriveCreateRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.TimeSlotItem;
import com.melvitec.sdk.model.TimeSlotsByDate;
import com.melvitec.sdk.model.TimeSlotsByDateShort;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Public API for the SDK's services-related functionality.
 */
public interface ServicesRepository {

    /**
     * Returns autopart request info model by id. Also contains comments to this request.
     *
     * @param requestId - AutoPartRequest to get info by
     * @return autopart request info
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    AutoPartRequest getAutoPartRequest(String requestId) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Change state of autopart request with id equal to param id
     *
     * @param requestId - AutoPartRequest to cancel
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    void cancelAutoPartRequest(String requestId) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Creates autopart request by model
     *
     * @param request - model with info to create AutoPart request
     * @return id of created request
     * @throws IllegalArgumentException if model is null
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    String createAutopartRequest(AutoPartCreateRequest request) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Returns NewCar, BadCredit or UsedCar credit model by request id
     *
     * @param requestId to get
     * @return NewCar, BadCredit or UsedCar credit model
     * @throws IllegalArgumentException if requestId is null should be valid id
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    CreditRequest getCredit(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Create credit request (request type is defined in model)
     *
     * @param request - model to create New Car, Used Car or BadCredit request
     * @return id of created request
     * @throws IllegalArgumentException if request is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    String createCredit(CreditCreateRequest request) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Delete particular credit request
     *
     * @param requestId - String id of credit request to delete
     */
    void deleteCredit(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * It creates timeslot.
     *
     * @param dealerId    to create timeslot to
     * @param requestType to create timeslot to
     * @param timeslot    to create
     * @throws IllegalArgumentException if timeslot is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void createDealerTimeslotForRequestType(String dealerId, RequestType requestType, String caRequestServiceId, TimeSlotItem timeslot) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * It deletes timeslot.
     *
     * @param dealerId    to delete timeslot from
     * @param requestType to delete timeslot from
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void deleteDealerTimeslotForRequestType(String dealerId,
                                            RequestType requestType,
                                            String caRequestServiceId,
                                            ZonedDateTime from,
                                            ZonedDateTime to,
                                            String id) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Delete particular requests from user's request list.
     *
     * @param requests to delete
     * @throws IllegalArgumentException if requests is null or empty or some request is invalid
     */
    void deleteRequests(List<Request> requests) throws RemotoApiException, UnauthorizedException;

    /**
     * Get timeslots for dealer by request type between from and to date range with service (if present)
     *
     * @param dealerId    to get timeslot to
     * @param requestType to get timeslot to
     * @param start       range start
     * @param end         range end
     * @param serviceId   service for means dealer's request which service is
     * @throws NotFoundException if user does not exist or is not authorized
     * @return list of timeslot groups by date
     */
    List<TimeSlotsByDate> getDealerTimeslots(String dealerId,
                                             RequestType requestType,
                                             ZonedDateTime start,
                                             ZonedDateTime end,
                                             String serviceId)
            throws RemotoApiException, NotFoundException;

    /**
     * Get available only timeslots for dealer by request type between from and to date range with service (if present)
     *
     * @param dealerId    to get timeslot to
     * @param requestType to get timeslot to
     * @param from        range start
     * @param to          range end
     * @param serviceId   service for means dealer's request which service is
     * @throws NotFoundException if user does not exist or is not authorized
     * @return list of timeslot groups by date
     */
    List<TimeSlotsByDateShort> getAvaliableDealerTimeslotsForRequestType(String dealerId,
                                                                         RequestType requestType,
                                                                         ZonedDateTime from,
                                                                         ZonedDateTime to,
                                                                         String serviceId)
            throws RemotoApiException, NotFoundException;

    /**
     * Returns maintenance grid model by dealerId and identificationNumber
     *
     * @param dealerId             to get maintenance grid
     * @param identificationNumber to get maintenance grid
     * @return maintenance grid model
     * @throws NotFoundException if user does not exist or is not authorized
     */
    MaintenanceGrid getMaintenanceGrid(String dealerId, String identificationNumber) throws RemotoApiException, NotFoundException;

    /**
     * Create maintenance request
     *
     * @param request - maintenance request model to create
     * @return id of created request
     * @throws IllegalArgumentException if request is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    String createMaintenanceRequest(MaintenanceCreateRequest request) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Update particular maintenance request (currently only from, to, which are scheduled meeting dates/times)
     *
     * @param start      - scheduled meeting date/time, start
     * @param end        - scheduled meeting date/time, end
     * @param requestId - id of maintenance request to update
     * @throws IllegalArgumentException if start > end or request id is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void updateMaintenanceRequest(ZonedDateTime start, ZonedDateTime end, String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get maintenance request info model.
     *
     * @param requestId - maintenance request id to get
     * @return maintenance request info
     * @throws NotFoundException if user does not exist or is not authorized
     */
    MaintenanceRequest getMaintenanceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Cancel particular maintenance request
     *
     * @param requestId - String id of maintenance request to cancel
     */
    void cancelMaintenanceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Returns service request info model by id. Also contains comments to this request.
     *
     * @param requestId - service request to get info by
     * @return service request info
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    ServiceRequest getServiceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Change state of service request with id equal to param id
     *
     * @param requestId - service request to cancel
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void cancelServiceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Creates service request by model
     *
     * @param request - model with info to create Service request
     * @return id of created request
     * @throws IllegalArgumentException if model is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    String createServiceRequest(ServiceCreateRequest request) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Update particular service request (currently only from, to, which are scheduled meeting dates/times)
     *
     * @param requestId - id of service request to update
     * @param start  - scheduled meeting date/time, start
     * @param end    - scheduled meeting date/time, end
     * @throws IllegalArgumentException if start > end or request id is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void updateServiceRequest(String requestId, ZonedDateTime start, ZonedDateTime end) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get insurance types
     *
     * @return list of insurance types
     */
    List<InsuranceType> getInsuranceTypes(String dealerId) throws RemotoApiException;

    /**
     * Returns insurance request info model by id. Also contains comments to this request.
     *
     * @param requestId - InsuranceRequest to get info by
     * @return insurance request info
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    InsuranceRequest getInsuranceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Change state of insurance request with id equal to param id
     *
     * @param requestId - InsuranceRequest to cancel
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void cancelInsuranceRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Creates insurance request by model
     *
     * @param request - model with info to create Insurance request
     * @return id of created request
     * @throws IllegalArgumentException if model is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    String createInsuranceRequest(InsuranceCreateRequest request) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Returns request info model by id. Also contains comments to this request.
     *
     * @param requestId - LifestyleRequest to get info by
     * @return lifestyle request info
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    LifestyleRequest getLifestyleRequest(String requestId) throws NotFoundException, RemotoApiException;

    /**
     * Change state of lifestyle request with id equal to param id
     *
     * @param requestId - LifestyleRequest to cancel
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    void cancelLifestyleRequest(String requestId) throws NotFoundException, RemotoApiException;

    /**
     * Creates lifestyle request by model
     *
     * @param request - model with info to create Lifestyle request
     * @return createRequestResponse of created request
     * @throws IllegalArgumentException if model is null
     * @throws NotFoundException        if user does not exist or is not authorized
     */
    CreateRequestResponse createLifestyleRequest(LifestyleCreateRequest request) throws NotFoundException, RemotoApiException;

    /**
     * Returns TestDriveRequest info model by id. Also contains comments to this request.
     *
     * @param requestId TestDriveRequest to get info by
     * @return test drive request info
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    TestDriveRequest getTestdriveRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Change state of TestDrive request with id equal to param id
     *
     * @param requestId TestDriveRequest to cancel
     * @throws IllegalArgumentException if requestId is null or invalid
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void cancelTestdriveRequest(String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Creates TestDriveRequest by model
     *
     * @param request - model with info to create TestDrive request
     * @return new request id
     * @throws IllegalArgumentException if model is null
     * @throws NotFoundException if user does not exist or is not authorized
     */
    String createTestdriveRequest(TestDriveCreateRequest request) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Update TestDriveRequest
     *
     * @param start from time of requested 1st test drive
     * @param end to time of requested 1st test drive
     * @param requestId to be updated
     * @throws NotFoundException if user does not exist or is not authorized
     */
    void updateTestdriveRequest(ZonedDateTime start, ZonedDateTime end, String requestId) throws RemotoApiException, NotFoundException, UnauthorizedException;

    /**
     * Get request statuses for concrete domain
     *
     * @param domainId  can be only existed id
     * @return list of statuses for concrete domain
     */
    List<RequestStatus> getRequestStatuses(String domainId) throws RemotoApiException, UnauthorizedException, NotFoundException;

    /**
     * Get list of user requests by default user id
     *
     * @return list of user requests
     */
    List<RequestInfo> getUserRequests() throws RemotoApiException, UnauthorizedException;

    /**
     * Get list of user requests by exist userId
     *
     * @param userId can be only existed id
     * @return list of user requests
     */
    List<RequestInfo> getUserRequests(String userId) throws RemotoApiException, UnauthorizedException, NotFoundException;

}
