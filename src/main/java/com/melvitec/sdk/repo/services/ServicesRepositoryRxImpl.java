/*
 * Adapts a blocking services repository to RxJava 2 types, so callers can compose request
 * operations reactively. Calls that return a value are wrapped in Single.fromCallable, and calls
 * that return nothing are wrapped in Completable.fromAction. Nothing runs when a method here is
 * invoked. The wrapped repository call runs once per subscription, on the subscribing thread
 * unless the caller adds a scheduler such as subscribeOn. Any exception the repository throws
 * reaches the subscriber as onError instead of propagating to the caller.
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

/**
 * Holds no state of its own beyond the delegate, and converts no values. Arguments and results
 * pass through to and from the repository unchanged, so any validation or mapping happens there.
 */
public class ServicesRepositoryRxImpl implements ServicesRepositoryRx {

    /**
     * The only collaborator. Because it is final and assigned once, every deferred lambda below
     * sees the same instance, whenever it is subscribed.
     */
    private final ServicesRepository servicesRepository;

    /**
     * Stores the delegate without checking it. A null would only surface later, as an onError at
     * subscription time, not here.
     */
    public ServicesRepositoryRxImpl(ServicesRepository servicesRepository) {
        this.servicesRepository = servicesRepository;
    }

    @Override
    public Single<String> createCredit(CreditCreateRequest createRequest) {
        // The returned Single is cold. Subscribing twice calls createCredit twice, so a retry or a
        // second subscriber can create a second credit request. RxJava 2 rejects null values, so a
        // null id from the repository is delivered as an error rather than a success.
        return Single.fromCallable(() -> servicesRepository.createCredit(createRequest));
    }

    @Override
    public Completable deleteCredit(String id) {
        // Completes after deleteCredit returns normally and errors if it throws. Subscribing again
        // repeats the deletion.
        return Completable.fromAction(() -> servicesRepository.deleteCredit(id));
    }

    @Override
    public Single<CreditRequest> getCredit(String id) {
        return Single.fromCallable(() -> servicesRepository.getCredit(id));
    }

    @Override
    public Single<List<TimeSlotsByDate>> getDealerTimeslots(String dealerId, RequestType type, ZonedDateTime from, ZonedDateTime to, String requestId) {
        // All five arguments are captured when this method is called, but they are only read when
        // the Single is subscribed.
        return Single.fromCallable(() -> servicesRepository.getDealerTimeslots(dealerId, type, from, to, requestId));
    }

    @Override
    public Completable createDealerTimeslotForRequestType(String dealerId, RequestType requestType, String timeSlotItem, TimeSlotItem timeSlot) {
        // The String and the TimeSlotItem are forwarded in the same order the interface declares
        // them, with no conversion between them.
        return Completable.fromAction(() -> servicesRepository.createDealerTimeslotForRequestType(dealerId, requestType, timeSlotItem, timeSlot));
    }

    @Override
    public Completable deleteDealerTimeslotForRequestType(String dealerId, RequestType requestType, String requestId, ZonedDateTime from, ZonedDateTime to, String timeSlotId) {
        // Six arguments pass through positionally. The request id sits before the time range here,
        // unlike the getter above, so callers must match this order.
        return Completable.fromAction(() -> servicesRepository.deleteDealerTimeslotForRequestType(dealerId, requestType, requestId, from, to, timeSlotId));
    }

    @Override
    public Single<List<TimeSlotsByDateShort>> getAvaliableDealerTimeslotsForRequestType(String dealerId, RequestType requestType, ZonedDateTime from, ZonedDateTime to, String requestId) {
        return Single.fromCallable(() -> servicesRepository.getAvaliableDealerTimeslotsForRequestType(dealerId, requestType, from, to, requestId));
    }

    @Override
    public Single<MaintenanceGrid> getMaintenanceGrid(String dealerId, String requestId) {
        return Single.fromCallable(() -> servicesRepository.getMaintenanceGrid(dealerId, requestId));
    }

    @Override
    public Single<String> createMaintenanceRequest(MaintenanceCreateRequest maintenanceCreateRequest) {
        return Single.fromCallable(() -> servicesRepository.createMaintenanceRequest(maintenanceCreateRequest));
    }

    @Override
    public Single<MaintenanceRequest> getMaintenanceRequest(String id) {
        return Single.fromCallable(() -> servicesRepository.getMaintenanceRequest(id));
    }

    @Override
    public Completable cancelMaintenanceRequest(String id) {
        return Completable.fromAction(() -> servicesRepository.cancelMaintenanceRequest(id));
    }

    @Override
    public Completable updateMaintenanceRequest(ZonedDateTime from, ZonedDateTime to, String id) {
        // The time range comes before the id here, while updateServiceRequest below takes the id
        // first. Each wrapper forwards its own interface's order exactly, so swapping them would
        // pass a ZonedDateTime where an id is expected only if the interfaces change.
        return Completable.fromAction(() -> servicesRepository.updateMaintenanceRequest(from, to, id));
    }

    @Override
    public Single<String> createServiceRequest(ServiceCreateRequest maintenanceCreateRequest) {
        // The parameter name is reused from the maintenance method, but the call goes to
        // createServiceRequest.
        return Single.fromCallable(() -> servicesRepository.createServiceRequest(maintenanceCreateRequest));
    }

    @Override
    public Single<ServiceRequest> getServiceRequest(String id) {
        return Single.fromCallable(() -> servicesRepository.getServiceRequest(id));
    }

    @Override
    public Completable cancelServiceRequest(String id) {
        return Completable.fromAction(() -> servicesRepository.cancelServiceRequest(id));
    }

    @Override
    public Completable updateServiceRequest(String id, ZonedDateTime from, ZonedDateTime to) {
        return Completable.fromAction(() -> servicesRepository.updateServiceRequest(id, from, to));
    }

    @Override
    public Single<String> createTestdriveRequest(TestDriveCreateRequest testDriveCreateRequest) {
        return Single.fromCallable(() -> servicesRepository.createTestdriveRequest(testDriveCreateRequest));
    }

    @Override
    public Single<TestDriveRequest> getTestdriveRequest(String id) {
        return Single.fromCallable(() -> servicesRepository.getTestdriveRequest(id));
    }

    @Override
    public Completable cancelTestdriveRequest(String id) {
        return Completable.fromAction(() -> servicesRepository.cancelTestdriveRequest(id));
    }

    @Override
    public Completable updateTestdriveRequest(ZonedDateTime from, ZonedDateTime to, String id) {
        // Same from, to, id order as the maintenance update, forwarded unchanged.
        return Completable.fromAction(() -> servicesRepository.updateTestdriveRequest(from, to, id));
    }

    @Override
    public Single<List<InsuranceType>> getInsuranceTypes(String dealer) {
        return Single.fromCallable(() -> servicesRepository.getInsuranceTypes(dealer));
    }

    @Override
    public Single<String> createInsuranceRequest(InsuranceCreateRequest insuranceCreateRequest) {
        return Single.fromCallable(() -> servicesRepository.createInsuranceRequest(insuranceCreateRequest));
    }

    @Override
    public Single<InsuranceRequest> getInsuranceRequest(String id) {
        return Single.fromCallable(() -> servicesRepository.getInsuranceRequest(id));
    }

    @Override
    public Completable cancelInsuranceRequest(String id) {
        return Completable.fromAction(() -> servicesRepository.cancelInsuranceRequest(id));
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests() {
        // The method reference binds to the no-argument getUserRequests, because Callable's call
        // takes no parameters. The one-argument overload further down therefore cannot be picked
        // here.
        return Single.fromCallable(servicesRepository::getUserRequests);
    }

    @Override
    public Single<List<RequestStatus>> getRequestStatuses(String userId) {
        return Single.fromCallable(() -> servicesRepository.getRequestStatuses(userId));
    }

    @Override
    public Completable deleteRequests(List<Request> requestIds) {
        // The list reference is captured, not copied. Elements added or removed between building
        // this Completable and subscribing to it are seen by deleteRequests.
        return Completable.fromAction(() -> servicesRepository.deleteRequests(requestIds));
    }

    @Override
    public Single<List<RequestInfo>> getUserRequests(String userId) {
        // Same result type as the no-argument variant, but it is scoped by the given user id,
        // which is forwarded unchanged.
        return Single.fromCallable(() -> servicesRepository.getUserRequests(userId));
    }

    @Override
    public Single<String> createAutopartRequest(AutoPartCreateRequest autoPartCreateRequest) {
        return Single.fromCallable(() -> servicesRepository.createAutopartRequest(autoPartCreateRequest));
    }

    @Override
    public Single<AutoPartRequest> getAutoPartRequest(String requestId) {
        return Single.fromCallable(() -> servicesRepository.getAutoPartRequest(requestId));
    }

    @Override
    public Completable cancelAutoPartRequest(String requestId) {
        return Completable.fromAction(() -> servicesRepository.cancelAutoPartRequest(requestId));
    }

    @Override
    public Single<CreateRequestResponse> createLifestyleRequest(LifestyleCreateRequest request) {
        // Unlike the other create methods, which emit a String, this one emits the repository's
        // CreateRequestResponse object as is.
        return Single.fromCallable(() -> servicesRepository.createLifestyleRequest(request));
    }

    @Override
    public Single<LifestyleRequest> getLifestyleRequest(String requestId) {
        return Single.fromCallable(() -> servicesRepository.getLifestyleRequest(requestId));
    }

    @Override
    public Completable cancelLifestyleRequest(String requestId) {
        // Like the other cancel wrappers, it only signals completion or failure and carries no
        // result. Each subscription issues a new cancel call.
        return Completable.fromAction(() -> servicesRepository.cancelLifestyleRequest(requestId));
    }
}
