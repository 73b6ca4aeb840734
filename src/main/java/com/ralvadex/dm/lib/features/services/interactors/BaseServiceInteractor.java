package com.ralvadex.dm.lib.features.services.interactors;

import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * Responsible for:
 * <ul>
 * <li>Initialising service record on creating or viewing</li>
 * <li>Providing data for creating and viewing service</li>
 * </ul>
 */
public abstract class BaseServiceInteractor<InitState, ServiceRecord, ServiceCreateRequest, ServiceRequest> {
    protected VanillaServicesRepository servicesRepository;

    /**
     * Only initCreator sets this, so getInitState stays null for an interactor opened through
     * initViewer.
     */
    private InitState initState = null;

    /**
     * Seeded in the constructor, so getServiceRecord and new subscribers see a record before
     * either init call completes.
     */
    private BehaviorSubject<ServiceRecord> serviceRecordSubj = BehaviorSubject.create();

    /**
     * Only initViewer fills this subject; getRequest returns null until a request has loaded.
     */
    private BehaviorSubject<ServiceRequest> requestSubj = BehaviorSubject.create(); // request from server
    private BehaviorSubject<Integer> statusSubj = BehaviorSubject.create();

    public BaseServiceInteractor(VanillaServicesRepository servicesRepository) {
        this.servicesRepository = servicesRepository;

        // предустановка модели записи на услугу
        serviceRecordSubj.onNext(createNewServiceRecord());
    }

    public Completable initCreator(InitState args) {
        initState = args;
        // The status is pushed at call time, before anyone subscribes to the returned Completable.
        statusSubj.onNext(R.string.check_details);

        // fillRequest runs as soon as initCreator is called, not on subscribe, because Single.just
        // takes an already computed value.
        return Single
                .just(fillRequest(args))
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(serviceRecordSubj::onNext)
                .ignoreElement();
    }

    public Completable initViewer(String requestId) {
        // Order matters: the loaded request is published first, and onRecordLoaded enriches the
        // record before it is published, so subscribers never see the bare record.
        return loadRequest(requestId)
                .doOnSuccess(requestSubj::onNext)
                .flatMap(serviceRequest -> createRecordByRequest(requestToCreateRequest(serviceRequest)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onRecordLoaded)
                .doOnSuccess(serviceRecordSubj::onNext)
                .ignoreElement();
    }

    public InitState getInitState() {
        return initState;
    }

    public Observable<ServiceRequest> getRequestObservable() {
        return requestSubj.hide();
    }

    public ServiceRequest getRequest() {
        return requestSubj.getValue();
    }

    public Observable<ServiceRecord> getServiceRecordObservable() {
        return serviceRecordSubj.hide();
    }

    public ServiceRecord getServiceRecord() {
        return serviceRecordSubj.getValue();
    }

    public Observable<Integer> getStatusObservable() {
        return statusSubj.hide();
    }

    /**
     * Initialise service record on creating or viewing
     */
    protected abstract ServiceRecord createNewServiceRecord();

    public void updateServiceRecord(ServiceRecord serviceRecord) {
        serviceRecordSubj.onNext(serviceRecord);
    }

    /**
     * Re-evaluated on every record update, and emits for the current record right away on
     * subscribe.
     */
    public Observable<Boolean> getRequestFilled() {
        return serviceRecordSubj.map(this::isRequestFilled);
    }

    public abstract Completable sendRequest();
    public abstract Completable cancelAndDeleteRequest();
    public abstract Completable deleteRequest();

    public Single<List<RequestStatus>> getRequestHistory(String requestId) {
        return servicesRepository.getRequestStatuses(requestId);
    }

    //-------------------------------- abstract methods (implemented in ticket-specific classes) ---------------------------------------

    /**
     * Creating request for server, taken parameters from InitState object
     */
    protected abstract ServiceCreateRequest fillRequest(InitState args);

    /**
     * Builds service record from request, subject pushes the update event with our new record
     */
    protected abstract Single<ServiceRecord> createRecordByRequest(ServiceCreateRequest request);

    /**
     * User opens service ticket, loading it from server and subject pushes the update event
     */
    protected abstract Single<ServiceRequest> loadRequest(String requestId);

    /**
     * User opens service ticket, we have loaded it from server, set some additional data in service record model.
     */
    protected void onRecordLoaded(ServiceRecord serviceRecord) {
    }

    /**
     * Convert request loaded from server to request for creation
     */
    protected abstract ServiceCreateRequest requestToCreateRequest(ServiceRequest serviceRequest);

    /**
     * Check if all required fields are filled
     */
    protected abstract boolean isRequestFilled(ServiceRecord serviceRecord);
}
