/*
 * Declares the reactive form of the services operations, with the same parameter lists as the
 * blocking ServicesRepositoryImpl. Operations that yield a value return a Single, and operations
 * that only succeed or fail return a Completable. No checked exceptions are declared, so failures
 * reach callers through the returned Single or Completable, or as unchecked exceptions.
 */
package com.melvitec.sdk.repo.services;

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

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface ServicesRepositoryRx {

    /**
     * Emits only the new request's id, matching the blocking createCredit, which returns getId().
     */
    Single<String> createCredit(CreditCreateRequest creditCreateRequest);

    /**
     * Carries no value: completion alone signals that the cancellation went through.
     */
    Completable deleteCredit(String creditId);

    Single<CreditRequest> getCredit(String creditId);

    /**
     * Emits full TimeSlotsByDate entries, whereas getAvaliableDealerTimeslotsForRequestType below
     * emits the shorter TimeSlotsByDateShort form for the same arguments.
     */
    Single<List<TimeSlotsByDate>> getDealerTimeslots(String dealerId,
                                                     RequestType requestType,
                                                     ZonedDateTime startDate,
                                                     ZonedDateTime endDate,
                                                     String objectId);

    Completable createDealerTimeslotForRequestType(String dealerId,
                                                   RequestType requestType,
                                                   String subscriptionId,
                                                   TimeSlotItem timeSlotItem);

    Completable deleteDealerTimeslotForRequestType(String dealerId,
                                                   RequestType requestType,
                                                   String subscriptionId,
                                                   ZonedDateTime startDate,
                                                   ZonedDateTime endDate,
                                                   String objectId);

    Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(String dealerId,
                                                                    RequestType requestType,
                                                                    ZonedDateTime startDate,
                                                                    ZonedDateTime endDate,
                                                                    String objectId);

    Single<MaintenanceGrid> getMaintenanceGrid(String modelId,String nationalSalesCompanyId);

    Single<String> createMaintenanceRequest(MaintenanceCreateRequest maintenanceRequest);

    Single<MaintenanceRequest> getMaintenanceRequest(String publicId);

    Completable cancelMaintenanceRequest(String publicId);

    /**
     * The dates come before the id here, while updateServiceRequest takes the id first.
     */
    Completable updateMaintenanceRequest(ZonedDateTime startDate,ZonedDateTime endDate,String publicId);

    Single<String> createServiceRequest(ServiceCreateRequest serviceRequest);

    Single<ServiceRequest> getServiceRequest(String publicId);

    Completable cancelServiceRequest(String publicId);

    /**
     * The id comes first here, unlike the maintenance and test-drive update methods.
     */
    Completable updateServiceRequest(String publicId,ZonedDateTime startDate,ZonedDateTime endDate);

    Single<String> createTestdriveRequest(TestDriveCreateRequest testDriveRequest);

    Single<TestDriveRequest> getTestdriveRequest(String publicId);

    Completable cancelTestdriveRequest(String publicId);

    Completable updateTestdriveRequest(ZonedDateTime startDate, ZonedDateTime endDate,String publicId);

    /**
     * Takes only a company ID, the one read operation here besides getUserRequests() that has no
     * request or vehicle identifier.
     */
    Single<List<InsuranceType>> getInsuranceTypes(String nationalSalesCompanyId);

    Single<String> createInsuranceRequest(InsuranceCreateRequest insuranceRequest);

    Single<InsuranceRequest> getInsuranceRequest(String publicId);

    Completable cancelInsuranceRequest(String publicId);

    Single<List<RequestInfo>> getUserRequests();

    /**
     * The parameter is named vehicleId here, while the blocking implementation calls the same
     * argument publicId.
     */
    Single<List<RequestStatus>> getRequestStatuses(String vehicleId);

    /**
     * Completable, because the blocking version sends the list wrapped in a RequestErase and
     * returns no result.
     */
    Completable deleteRequests(List<Request> requests);

    Single<List<RequestInfo>> getUserRequests(String vehicleId);

    Single<String> createAutopartRequest(AutoPartCreateRequest autoPartRequest);

    Single<AutoPartRequest> getAutoPartRequest(String publicId);

    Completable cancelAutoPartRequest(String publicId);

    /**
     * Emits the whole CreateRequestResponse rather than an id string, unlike the other create
     * operations.
     */
    Single<CreateRequestResponse> createLifestyleRequest(LifestyleCreateRequest request);

    Single<LifestyleRequest> getLifestyleRequest(String requestId);

    Completable cancelLifestyleRequest(String requestId);

}
