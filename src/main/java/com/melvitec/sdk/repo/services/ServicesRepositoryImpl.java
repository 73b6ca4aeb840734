/*
 * Implements the blocking services repository: each call goes to a synchronous remote API client,
 * and HTTP failures become the SDK's own exceptions. Every public method follows the same path:
 * argument checks through Utils, one call on remotoApiSync, then either the body as returned, its
 * getResult() list, or, for most create calls, only getId(). A retrofit HttpException from that
 * path is caught and passed to an ErrorHandler built on the spot from the shared Gson instance.
 * Most methods register 404 as NotFoundException; getInsuranceTypes, the no-argument
 * getUserRequests and deleteRequests register no status mapping. Both fields are final and set
 * once, so calls keep no state between them.
 */
package com.melvitec.sdk.repo.services;

import com.melvitec.sdk.api.RemotoApiSync;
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
import com.melvitec.sdk.model.RequestErase;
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
import com.melvitec.sdk.model.TimeUpdateRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

/**
 * The two final fields are the only state, so an instance holds nothing beyond the injected client
 * and Gson.
 */
public class ServicesRepositoryImpl implements ServicesRepository {

    /**
     * Each method makes at most one call on this client, and only after all of its argument checks
     * have passed.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Read only in the catch blocks, where it configures a fresh ErrorHandler.Builder on every
     * failed call.
     */
    private final Gson gson;

    /**
     * Stores both collaborators as given, with no null check here, so a null client shows up only
     * when a method first calls it.
     */
    public ServicesRepositoryImpl(RemotoApiSync remotoApiSync,
                                  Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    /**
     * Sends the credit body and returns only the id from the response, so any other fields of that
     * response are dropped.
     */
    @Override
    public String createCredit(CreditCreateRequest creditCreateRequest) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(creditCreateRequest, "CreditCreateRequest is null");
            return remotoApiSync.postCreateCreditRequest(creditCreateRequest).getId();
        } catch (HttpException error) {
            // The builder maps a 404 status to NotFoundException, and the handler's result is
            // thrown, so this branch never returns normally. Only retrofit's HttpException is
            // caught; any other exception raised inside the try propagates unchanged.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Returns nothing, so a successful cancellation shows only as the absence of an exception.
     */
    @Override
    public void deleteCredit(String creditId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(creditId, "Credit ID is null");
            remotoApiSync.deleteCancelCreditRequest(creditId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Hands back the API's CreditRequest exactly as the client returns it, with no
     * post-processing.
     */
    @Override
    public CreditRequest getCredit(String creditId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(creditId, "Credit ID is null or invalid");
            return remotoApiSync.getCreditRequest(creditId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Reads full timeslot entries grouped by date for one dealer and request type over a date
     * window, and returns the getResult() list of the response.
     */
    @Override
    public List<TimeSlotsByDate> getDealerTimeslots(String dealerId,
                                                    RequestType requestType,
                                                    ZonedDateTime startDate,
                                                    ZonedDateTime endDate,
                                                    String objectId) throws RemotoApiException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(dealerId,"Dealer ID is null or invalid");
            Utils.requiresNotNull(requestType, "Request type is null");
            Utils.requiresNotNull(startDate, "Start date is null");
            // Only nullness of the two dates is checked, not their relative order.
            Utils.requiresNotNull(endDate, "End date is null");
            // The object id is optional here because requiresNullOrValid accepts null, whereas
            // deleteDealerTimeslotForRequestType uses requiresValidId for the same argument.
            Utils.requiresNullOrValid(objectId, "Object id is invalid");

            // This calls the client's getAvaliableDealerTimeslotsForRequestType, while the
            // repository method of that name below calls the client's
            // ...AvailabilityForRequestType endpoint and returns the short form.
            return remotoApiSync.getAvaliableDealerTimeslotsForRequestType(dealerId,requestType,startDate,endDate,objectId).getResult();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Posts one TimeSlotItem for a dealer, request type and subscription, and all four arguments
     * are required. The read methods above take no subscription ID at all.
     */
    @Override
    public void createDealerTimeslotForRequestType(String dealerId,
                                                   RequestType requestType,
                                                   String subscriptionId,
                                                   TimeSlotItem timeSlotItem) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(dealerId,"Dealer ID is null or invalid");
            Utils.requiresNotNull(requestType, "Request type is null");
            Utils.requiresNotNullAndValid(subscriptionId,"Subscription ID is null or invalid");
            Utils.requiresNotNull(timeSlotItem, "Timeslot Item is null");

            remotoApiSync.postCreateDealerTimeslotForRequestType(dealerId,requestType,subscriptionId, timeSlotItem);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Removes the dealer's timeslots selected by dealer, type, subscription, date window and
     * object id, passing all six to the client in the same order.
     */
    @Override
    public void deleteDealerTimeslotForRequestType(String dealerId,
                                                   RequestType requestType,
                                                   String subscriptionId,
                                                   ZonedDateTime startDate,
                                                   ZonedDateTime endDate,
                                                   String objectId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(dealerId,"Dealer ID is null or invalid");
            Utils.requiresNotNull(requestType, "Request type is null");
            Utils.requiresNotNullAndValid(subscriptionId,"Subscription ID is null or invalid");
            Utils.requiresNotNull(startDate, "Start date is null");
            Utils.requiresNotNull(endDate, "End date is null");
            // Uses requiresValidId rather than the null-tolerant requiresNullOrValid that both
            // timeslot read methods apply to objectId.
            Utils.requiresValidId(objectId, "Object id is invalid");

            remotoApiSync.deleteDealerTimeslotForRequestType(dealerId,requestType,subscriptionId,startDate,endDate,objectId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Runs the same checks as getDealerTimeslots but returns the TimeSlotsByDateShort entries from
     * the client's availability endpoint.
     */
    @Override
    public List<TimeSlotsByDateShort> getAvaliableDealerTimeslotsForRequestType(String dealerId,
                                                                   RequestType requestType,
                                                                   ZonedDateTime startDate,
                                                                   ZonedDateTime endDate,
                                                                   String objectId) throws RemotoApiException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(dealerId,"Dealer ID is null or invalid");
            Utils.requiresNotNull(requestType, "Request type is null");
            Utils.requiresNotNull(startDate, "Start date is null");
            Utils.requiresNotNull(endDate, "End date is null");
            Utils.requiresNullOrValid(objectId, "Object id is invalid");

            return remotoApiSync.getAvaliableDealerTimeslotsAvailabilityForRequestType(dealerId,requestType,startDate,endDate,objectId).getResult();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * The model ID must pass the not-null-and-valid check, while the company ID only goes through
     * requiresValidId. Both reach the client in the order model, then company.
     */
    @Override
    public MaintenanceGrid getMaintenanceGrid(String modelId, String nationalSalesCompanyId) throws RemotoApiException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(modelId,"Model ID is null or invalid");
            Utils.requiresValidId(nationalSalesCompanyId, "National Sales Company Id id is invalid");

            return remotoApiSync.getMaintenanceGrid(modelId,nationalSalesCompanyId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Follows the same create pattern as createCredit: a null check on the body, then the post,
     * then only getId() from the response.
     */
    @Override
    public String createMaintenanceRequest(MaintenanceCreateRequest maintenanceRequest) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(maintenanceRequest,"Maintenance Request is null");

            return remotoApiSync.postCreateMaintenanceRequest(maintenanceRequest).getId();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Returns the client's MaintenanceRequest as it comes back, looked up by its public id.
     */
    @Override
    public MaintenanceRequest getMaintenanceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            return remotoApiSync.getMaintenanceRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Shares the 404 mapping of the other public-id methods, so cancelling an unknown id surfaces
     * as NotFoundException.
     */
    @Override
    public void cancelMaintenanceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.deleteCancelMaintenanceRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Takes the dates first and the id last, the reverse of updateServiceRequest. A swapped call
     * fails to compile, since the id is a String and the dates are ZonedDateTime.
     */
    @Override
    public void updateMaintenanceRequest(ZonedDateTime startDate, ZonedDateTime endDate, String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(startDate, "Start date is null");
            Utils.requiresNotNull(endDate, "End date is null");
            // The checks run in order, start date, end date, then id. A call with a null start
            // date and a malformed id therefore fails on the start-date check.
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            // The two dates travel together in a new TimeUpdateRequest body, while the public id
            // is passed to the client as a separate argument.
            remotoApiSync.putUpdateMaintenanceRequest(new TimeUpdateRequest(startDate,endDate),publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Same create pattern as the other request types: the body must be non-null and only the id of
     * the response is returned.
     */
    @Override
    public String createServiceRequest(ServiceCreateRequest serviceRequest) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(serviceRequest,"Request is null");

            return remotoApiSync.postCreateServiceRequest(serviceRequest).getId();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    @Override
    public ServiceRequest getServiceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            return remotoApiSync.getServiceRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    @Override
    public void cancelServiceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.deleteCancelServiceRequest(publicId);

        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Here the parameter order is id, start, end, but the checks still run dates first and id
     * last, as in the other update methods.
     */
    @Override
    public void updateServiceRequest(String publicId, ZonedDateTime startDate, ZonedDateTime endDate) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(startDate, "Start date is null");
            Utils.requiresNotNull(endDate, "End date is null");
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            // Wraps the dates in a TimeUpdateRequest body and passes the id separately, the same
            // shape used for maintenance and test-drive updates.
            remotoApiSync.putUpdateServiceRequest(new TimeUpdateRequest(startDate,endDate), publicId);

        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Test-drive creation follows the shared pattern: a null check on the body, a post, and the id
     * of the response.
     */
    @Override
    public String createTestdriveRequest(TestDriveCreateRequest testDriveRequest) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(testDriveRequest,"Test drive request is null");

            return remotoApiSync.postCreateTestdriveRequest(testDriveRequest).getId();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    @Override
    public TestDriveRequest getTestdriveRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            return remotoApiSync.getTestdriveRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    @Override
    public void cancelTestdriveRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.deleteCancelTestdriveRequest(publicId);

        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    /**
     * Uses the same dates-first, id-last order as updateMaintenanceRequest, and the same
     * TimeUpdateRequest body.
     */
    @Override
    public void updateTestdriveRequest(ZonedDateTime startDate, ZonedDateTime endDate, String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(startDate, "Start date is null");
            Utils.requiresNotNull(endDate, "End date is null");
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.putUpdateTestdriveRequest(new TimeUpdateRequest(startDate,endDate), publicId);

        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    /**
     * Lists the insurance types for a national sales company. No 404 mapping is registered, which
     * fits a throws clause that names only RemotoApiException.
     */
    @Override
    public List<InsuranceType> getInsuranceTypes(String nationalSalesCompanyId) throws RemotoApiException {
        try {
            // The only check is requiresValidId, the same one getMaintenanceGrid applies to its
            // company ID.
            Utils.requiresValidId(nationalSalesCompanyId,"National Sales Company ID is invalid");

            return remotoApiSync.getAllAvaliableTypes(nationalSalesCompanyId).getResult();
        } catch (HttpException error) {
            // The builder gets no error entries, so every HttpException goes through the handler
            // without a status-specific mapping.
            throw new ErrorHandler.Builder(gson)
                .build()
                .handleError(error);
        }
    }

    /**
     * Insurance creation keeps the shared create pattern and returns only the id of the response.
     */
    @Override
    public String createInsuranceRequest(InsuranceCreateRequest insuranceRequest) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNull(insuranceRequest,"Request is null");

            return remotoApiSync.postCreateInsuranceRequest(insuranceRequest).getId();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    @Override
    public InsuranceRequest getInsuranceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            return remotoApiSync.getInsuranceRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    /**
     * Cancels by public id, with validation and 404 mapping identical to the other cancel methods.
     */
    @Override
    public void cancelInsuranceRequest(String publicId) throws RemotoApiException, NotFoundException, UnauthorizedException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.deleteCancelInsuranceRequest(publicId);

        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
               .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
               .build()
               .handleError(error);
        }
    }

    /**
     * Takes no arguments, so nothing is validated before the call. The getResult() list of
     * getAllUserRequests is returned, and no 404 mapping is registered.
     */
    @Override
    public List<RequestInfo> getUserRequests() throws RemotoApiException, UnauthorizedException {
        try {
            return remotoApiSync.getAllUserRequests().getResult();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .build()
                .handleError(error);
        }
    }

    /**
     * The id goes to getRequestStatuses_ForAnyTypeRequest_, which is not tied to one request type.
     * The validation message speaks of a vehicle ID, and the Rx interface names this parameter
     * vehicleId.
     */
    @Override
    public List<RequestStatus> getRequestStatuses(String publicId) throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Vehicle ID is null or invalid");

            return remotoApiSync.getRequestStatuses_ForAnyTypeRequest_(publicId).getResult();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    /**
     * The list is not checked here, so null or empty input reaches the RequestErase constructor as
     * given. The wrapper is then sent through putErase_Delete_Requests, with no status mapping on
     * failure.
     */
    @Override
    public void deleteRequests(List<Request> requests) throws RemotoApiException, UnauthorizedException {
        try {
            remotoApiSync.putErase_Delete_Requests(new RequestErase(requests));
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .build()
                .handleError(error);
        }
    }

    /**
     * Overload of the no-argument listing, limited to one vehicle. Unlike that overload, it
     * validates its argument and maps 404 to NotFoundException.
     */
    @Override
    public List<RequestInfo> getUserRequests(String vehicleId) throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(vehicleId,"Vehicle ID is null or invalid");

            return remotoApiSync.getAllUserRequestsForHisVehicle(vehicleId).getResult();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                .build()
                .handleError(error);
        }
    }

    /**
     * Auto-part creation follows the same create pattern: a null check, a post, and the id of the
     * response.
     */
    @Override
    public String createAutopartRequest(AutoPartCreateRequest autoPartRequest) throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            Utils.requiresNotNull(autoPartRequest,"Request is null");

            return remotoApiSync.postCreateAutopartRequest(autoPartRequest).getId();
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Returns the client's AutoPartRequest for the given public id, unchanged.
     */
    @Override
    public AutoPartRequest getAutoPartRequest(String publicId) throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            return remotoApiSync.getAutoPartRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Cancels by public id with the same checks and 404 mapping as the other cancel methods.
     */
    @Override
    public void cancelAutoPartRequest(String publicId) throws RemotoApiException, UnauthorizedException, NotFoundException {
        try {
            Utils.requiresNotNullAndValid(publicId,"Request ID is null or invalid");

            remotoApiSync.deleteCancelAutoPartRequest(publicId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Unlike the other create methods, this returns the whole CreateRequestResponse rather than
     * only its id. Its throws clause omits UnauthorizedException.
     */
    @Override
    public CreateRequestResponse createLifestyleRequest(LifestyleCreateRequest request) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNull(request,"Request is null");

            return remotoApiSync.postCreateLifestyleRequest(request);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Uses the parameter name requestId instead of publicId, but applies the same
     * not-null-and-valid check before the lookup.
     */
    @Override
    public LifestyleRequest getLifestyleRequest(String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId,"requestId is null or not valid");

            return remotoApiSync.getLifestyleRequest(requestId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

    /**
     * Declares only NotFoundException and RemotoApiException, although its handler is built the
     * same way as in the cancel methods that also declare UnauthorizedException.
     */
    @Override
    public void cancelLifestyleRequest(String requestId) throws NotFoundException, RemotoApiException {
        try {
            Utils.requiresNotNullAndValid(requestId,"requestId is null or not valid");

            remotoApiSync.deleteCancelLifestyleRequest(requestId);
        } catch (HttpException error) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpsURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(error);
        }
    }

}
