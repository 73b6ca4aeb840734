/*
 * Wraps another ServicesRepositoryRx and forwards every call to it unchanged, adding
 * subscribeOn(scheduler) to each returned Single or Completable. Callers therefore get the same
 * results and errors as from the wrapped repository, but the subscription to each one happens on
 * the given scheduler. The wrapped repository method itself still runs on the caller's thread when
 * the proxy method is called; only the subscription moves. Any observeOn for delivering results is
 * left to the caller.
 */
package com.ralvadex.dm.lib.features.services;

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
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class ServicesRepositoryRxProxy implements ServicesRepositoryRx {

    /**
     * The repository whose calls are forwarded; it is set once in the constructor and shared by
     * every method.
     */
    private final ServicesRepositoryRx repository;
    /**
     * Used for subscribeOn on every returned stream, so all subscriptions through this proxy share
     * this one scheduler.
     */
    private final Scheduler scheduler;

    /**
     * Neither argument is checked; a null repository fails on the first forwarded call, and a null
     * scheduler fails when subscribeOn is applied.
     */
    public ServicesRepositoryRxProxy(ServicesRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<String> createCredit(CreditCreateRequest creditCreateRequest) {
        // The Single emits the id string produced by the wrapped repository for the new credit
        // request.
        return repository.createCredit(creditCreateRequest).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteCredit(String s) {
        return repository.deleteCredit(s).subscribeOn(scheduler);
    }

    @Override
    public Single<CreditRequest> getCredit(String s) {
        return repository.getCredit(s).subscribeOn(scheduler);
    }

    @Override
    public Single<List<TimeSlotsByDate>> getDealerTimeslots(String dealerId,
                                                            RequestType requestType,
                                                            ZonedDateTime dateFrom,
                                                            ZonedDateTime dataTo,
                                                            String modelId) {
        // All five arguments pass through in the order received, including the end date named
        // dataTo.
        return repository.getDealerTimeslots(dealerId, requestType, dateFrom, dataTo, modelId).subscribeOn(scheduler);
    }

    @Override
    public Completable createDealerTimeslotForRequestType(String s, RequestType requestType, String s1, TimeSlotItem timeSlotItem) {
        // Both unnamed strings are passed in the same positions, so their meaning is whatever the
        // wrapped repository gives them.
        return repository.createDealerTimeslotForRequestType(s, requestType, s1, timeSlotItem).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteDealerTimeslotForRequestType(String dealerId,
                                                          RequestType requestType,
                                                          String timeslotType,
                                                          ZonedDateTime dateFrom,
                                                          ZonedDateTime dateTo,
                                                          String timeslotId) {
        // The delete call identifies a slot by dealer, request type, slot type, date range and
        // slot id, all passed through unchanged.
        return repository.deleteDealerTimeslotForRequestType(dealerId, requestType, timeslotType, dateFrom, dateTo, timeslotId).subscribeOn(scheduler);
    }

    @Override
    public Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(String dealerId, RequestType requestType, ZonedDateTime start, ZonedDateTime end, String model) {
        // The model argument here, like modelId in getDealerTimeslots, is passed straight to the
        // wrapped call.
        return repository.getAvaliableDealerTimeslotsForRequestType(dealerId, requestType, start, end, model).subscribeOn(scheduler);
    }

    @Override
    public Single<MaintenanceGrid> getMaintenanceGrid(String mileage, String msvm) {
        // The mileage is passed as a String, exactly as received.
        return repository.getMaintenanceGrid(mileage, msvm).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createMaintenanceRequest(MaintenanceCreateRequest request) {
        return repository.createMaintenanceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<MaintenanceRequest> getMaintenanceRequest(String s) {
        return repository.getMaintenanceRequest(s).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelMaintenanceRequest(String id) {
        return repository.cancelMaintenanceRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable updateMaintenanceRequest(ZonedDateTime start, ZonedDateTime end, String id) {
        // The argument order here is (start, end, id), whereas updateServiceRequest takes (id,
        // newFrom, newTo); each is forwarded in its own order, so callers must follow the
        // signature of the method they use.
        return repository.updateMaintenanceRequest(start, end, id).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createServiceRequest(ServiceCreateRequest request) {
        return repository.createServiceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<ServiceRequest> getServiceRequest(String s) {
        return repository.getServiceRequest(s).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelServiceRequest(String id) {
        return repository.cancelServiceRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable updateServiceRequest(String id, ZonedDateTime newFrom, ZonedDateTime newTo) {
        // The id comes first for the service update, unlike the maintenance and test drive
        // updates.
        return repository.updateServiceRequest(id, newFrom, newTo).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createTestdriveRequest(TestDriveCreateRequest request) {
        return repository.createTestdriveRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<TestDriveRequest> getTestdriveRequest(String id) {
        return repository.getTestdriveRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelTestdriveRequest(String id) {
        return repository.cancelTestdriveRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable updateTestdriveRequest(ZonedDateTime start, ZonedDateTime end, String id) {
        // This matches the maintenance update order: start, end, then id.
        return repository.updateTestdriveRequest(start, end, id).subscribeOn(scheduler);
    }

    @Override
    public Single<List<InsuranceType>> getInsuranceTypes(String id) {
        // The id is forwarded as given, and the list of insurance types is emitted unchanged.
        return repository.getInsuranceTypes(id).subscribeOn(scheduler);

    }

    @Override
    public Single<String> createInsuranceRequest(InsuranceCreateRequest request) {
        return repository.createInsuranceRequest(request).subscribeOn(scheduler);
    }

    @Override
    public Single<InsuranceRequest> getInsuranceRequest(String id) {
        return repository.getInsuranceRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelInsuranceRequest(String id) {
        return repository.cancelInsuranceRequest(id).subscribeOn(scheduler);
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests() {
        // This overload takes no id; the one-argument getUserRequests below is a separate call on
        // the wrapped repository.
        return repository.getUserRequests().subscribeOn(scheduler);
    }

    @Override
    public Single<List<RequestStatus>> getRequestStatuses(String id) {
        return repository.getRequestStatuses(id).subscribeOn(scheduler);
    }

    @Override
    public Completable deleteRequests(List<Request> requests) {
        // The whole list is passed as one argument, so completion or failure covers the whole
        // batch as reported by the wrapped repository.
        return repository.deleteRequests(requests).subscribeOn(scheduler);
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests(String id) {
        return repository.getUserRequests(id).subscribeOn(scheduler);
    }

    @Override
    public Single<String> createAutopartRequest(AutoPartCreateRequest autoPartCreateRequest) {
        // Creation emits a plain id string, as with the other create calls except the lifestyle
        // one.
        return repository.createAutopartRequest(autoPartCreateRequest).subscribeOn(scheduler);
    }

    @Override
    public Single<AutoPartRequest> getAutoPartRequest(String s) {
        return repository.getAutoPartRequest(s).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelAutoPartRequest(String s) {
        return repository.cancelAutoPartRequest(s).subscribeOn(scheduler);
    }

    @Override
    public Single<CreateRequestResponse> createLifestyleRequest(LifestyleCreateRequest lifestyleCreateRequest) {
        // Unlike the other create calls, lifestyle creation emits a CreateRequestResponse object
        // rather than a String.
        return repository.createLifestyleRequest(lifestyleCreateRequest).subscribeOn(scheduler);
    }

    @Override
    public Single<LifestyleRequest> getLifestyleRequest(String s) {
        return repository.getLifestyleRequest(s).subscribeOn(scheduler);
    }

    @Override
    public Completable cancelLifestyleRequest(String s) {
        // Cancel calls complete with no value; only success or error reaches the subscriber.
        return repository.cancelLifestyleRequest(s).subscribeOn(scheduler);
    }
}
