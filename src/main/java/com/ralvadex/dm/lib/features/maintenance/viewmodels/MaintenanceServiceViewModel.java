/*
 * Runs the booking flow for a vehicle maintenance visit: choosing a dealer, an optional
 * serviceman, and the details (maintenance type and time slot), then sending a create request. It
 * also shows, cancels and deletes an existing request. The flow's state lives in serviceRecord,
 * and every change is pushed to serviceRecordSubj, so the bindable time and type getters refresh
 * and getIsDetailsFilled re-evaluates. Screen changes are requested by pushing state keys to
 * registrationStateSubj, while showState maps those keys to router destinations. Both initCreator
 * and initViewer build the record through createRecordByRequest, which merges five lookups and
 * substitutes empty values when some of them fail.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeResponse;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.EmployeeType;
import com.melvitec.sdk.model.MaintenanceCreateRequest;
import com.melvitec.sdk.model.MaintenanceGrid;
import com.melvitec.sdk.model.MaintenanceGridItem;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.TimeSlotsShowType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.EmployeeUtils;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.maintenance.model.InitState;
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.ralvadex.dm.lib.features.maintenance.model.ServiceListInfo;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Specialises the vehicle-based service flow, using InitState as its creation input and
 * MaintenanceServiceRecord as the record being edited.
 */
public class MaintenanceServiceViewModel extends UserVehicleBasedServiceViewModel<InitState, MaintenanceServiceRecord> {

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    /**
     * State keys pushed to registrationStateSubj and matched in showState. EMPLOYEE and DETAILS
     * also serve as step names in createSteps.
     */
    public static final String DEALER = "dealer";
    public static final String EMPLOYEE = "employee";
    public static final String MAINTENANCE_TYPE = "maintenance_type";
    public static final String DETAILS = "details";
    public static final String DATE = "date";
    private final MainRouter router;
    private final VanillaDealersRepository dealersRepository;
    private final EmployeesRepositoryRx employeesRepository;
    private final NscIdProvider nscIdProvider;
    private final Analytics analytics;
    private final ValuesFormatter formatter;

    /**
     * Passes the shared dependencies to the base class and keeps its own references to the ones
     * this flow uses directly, such as the router, dealers, employees, analytics and formatter.
     */
    @Inject
    public MaintenanceServiceViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                       MainRouter router,
                                       AttachmentViewModel attachmentViewModel,
                                       VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                       VanillaServicesRepository servicesRepository,
                                       VanillaDealersRepository dealersRepository,
                                       EmployeesRepositoryRx employeesRepository,
                                       VanillaDictionariesRepositoryRx dictionariesRepository,
                                       NscIdProvider nscIdProvider,
                                       ApplicationRepositoryRx applicationRepository,
                                       LocationRepository locationRepository,
                                       Analytics analytics,
                                       ValuesFormatter formatter) {
        super(baseActivity, accessManager, attachmentViewModel,
                userVehiclesRepository, servicesRepository, dictionariesRepository,
                applicationRepository, locationRepository, dealersRepository, nscIdProvider);
        this.router = router;
        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.employeesRepository = employeesRepository;
        this.analytics = analytics;
        this.nscIdProvider = nscIdProvider;
        this.formatter = formatter;

        // The two bindable getters read serviceRecord directly, so every record emission must
        // invalidate them. Without this, the time and type text would go stale after a selection.
        registerDisposable(serviceRecordSubj.subscribe(maintenanceServiceRecord -> {
            notifyPropertyChanged(BR.registrationTime);
            notifyPropertyChanged(BR.maintenanceType);
        }));
    }

    @Override
    protected void showState(String state) {
        // Any key not listed here, such as "stop", "loading" or the step names "result" and
        // "success", is handed to the base class. Only the details screen logs an analytics event,
        // and it does so each time the screen opens.
        switch (state) {
            case DEALER:
                router.navigateTo("KEY_DEALER");
                break;
            case EMPLOYEE:
                router.navigateTo("KEY_EMPLOYEE");
                break;
            case DETAILS:
                analytics.log(R.string.Maintenance_MaintenanceDetails_ScreenOpened);
                router.navigateTo("KEY_DETAILS");
                break;
            case DATE:
                router.navigateTo("KEY_TIME");
                break;
            case MAINTENANCE_TYPE:
                router.navigateTo("KEY_TYPE");
                break;
            default:
                super.showState(state);
                break;
        }
    }

    @Override
    protected MaintenanceServiceRecord getNewServiceRecord() {
        return new MaintenanceServiceRecord();
    }

    /**
     * Acts only when viewing an existing request that has an id. New bookings are left untouched.
     */
    @Override
    protected void erase() {
        if (!isViewOnly || getServiceId() == null) {
            return;
        }

        Completable completable;
        // isCompleted is set in initViewer when the status is CANCELLED or DONE. A finished
        // request is simply deleted. An open one is cancelled first, and andThen starts the delete
        // only after the cancel completes, so a failed cancel skips the delete.
        if (isCompleted.get())
            completable = servicesRepository.deleteRequests(getObjectForDelete(getServiceId()));
        else
            completable = servicesRepository.cancelMaintenanceRequest(getServiceId())
                    .andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId())));

        registerDisposable(completable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Pushes the same "stop" key as stop(), and only after the server-side
                        // removal has succeeded.
                        registrationStateSubj.onNext("stop");
                    }
                }));
    }

    /**
     * Used when viewing a stored request. No grid item id is passed, so the vehicle and
     * maintenance type are resolved only from ids carried on the request itself.
     */
    protected Single<MaintenanceServiceRecord> createRecordByRequest(MaintenanceRequest request) {
        return createRecordByRequest(request, null);
    }

    @SuppressWarnings({"OverlyNestedMethod", "Guava"})
    protected Single<MaintenanceServiceRecord> createRecordByRequest(MaintenanceRequest request, String gridItemId) {
        return Single.zip(Single.just(request),
                request.getVehicleId() != null ?
                userVehiclesRepository.getVehicle(request.getVehicleId())
                        .onErrorReturn(t -> UserVehicle.NULL) :
                        gridItemId != null ?
                                userVehiclesRepository.getVehicles()
                                        .map(vehicles -> {
                                            // The first connected vehicle wins. For example, with
                                            // vehicles [A not connected, B connected, C connected]
                                            // the result is B. With none connected, the result is
                                            // the NULL vehicle.
                                            for (UserVehicle vehicle : vehicles) {
                                                if (vehicle.isConnected())
                                                    return vehicle;
                                            }
                                            return UserVehicle.NULL;
                                        }) :
                                Single.just(UserVehicle.NULL),
                request.getDealerId() != null ?
                        dealersRepository.getDealer(request.getDealerId())
                                .onErrorReturn(t -> new Dealer()) :
                        Single.just(new Dealer()),
                request.getDealerId() != null && request.getServicemanId() != null ?
                        dealersRepository.getDealerDepartments(request.getDealerId())
                                .map(departments -> EmployeeUtils.findEmployee(departments, DepartmentType.SERVICEMAN, request.getServicemanId()))
                                .onErrorReturn(t -> EmployeeUtils.NULL) :
                        Single.just(EmployeeUtils.NULL),
                (request.getServiceId() != null && request.getVehicleId() != null ?
                        userVehiclesRepository.getVehicle(request.getVehicleId())
                                .flatMap(vehicle -> servicesRepository.getMaintenanceGrid(vehicle.getModel().getId(), nscIdProvider.getNationalSalesCompanyId()))
                                .flatMap(maintenanceGrid -> {
                                    // Matches the request's service id against the grid of the
                                    // vehicle's model. No match yields an empty Optional, not an
                                    // error.
                                    for (MaintenanceGridItem gridItem : maintenanceGrid.getResult()) {
                                        if (request.getServiceId().equals(gridItem.getId()))
                                            return Single.just(Optional.of(gridItem));
                                    }
                                    return Single.just(Optional.<MaintenanceGridItem>empty());
                                }) :
                        gridItemId != null ?
                                userVehiclesRepository.getVehicles().flatMap(vehicles -> {
                                    for (UserVehicle userVehicle : vehicles) {
                                        if (userVehicle.isConnected())
                                            return servicesRepository.getMaintenanceGrid(userVehicle.getModel().getId(), nscIdProvider.getNationalSalesCompanyId());
                                    }
                                    // This error is turned into an empty Optional by
                                    // onErrorReturnItem below, so having no connected vehicle
                                    // leaves the maintenance type unset.
                                    return Single.error(new IllegalStateException("There is any connected vehicle"));
                                }).flatMap(maintenanceGrid -> {
                                    for (MaintenanceGridItem gridItem : maintenanceGrid.getResult()) {
                                        if (gridItem.getId().equals(gridItemId))
                                            return Single.just(Optional.of(gridItem));
                                    }
                                    return Single.just(Optional.<MaintenanceGridItem>empty());
                                }).onErrorReturnItem(Optional.empty()) :
                                Single.just(Optional.<MaintenanceGridItem>empty())).onErrorReturnItem(Optional.empty()),
                (maintenanceRequest, userVehicle, dealer, employee, serviceDetail) -> {
                    // Sentinel values (the NULL vehicle, an empty Dealer, the NULL employee) are
                    // skipped, so the matching record fields are left unset.
                    MaintenanceServiceRecord record = new MaintenanceServiceRecord();

                    if (!userVehicle.isNull())
                        record.setUserVehicle(userVehicle);

                    if (!DealerExt.isNull(dealer))
                        record.setDealer(dealer);

                    if (!EmployeeUtils.isNULL(employee))
                        record.setEmployee(employee);

                    // The times are re-expressed in the dealer's offset as the same instant. For
                    // example, 10:00Z with utcDiff 3 becomes 13:00+03:00. These fields are filled
                    // only when a dealer was set above. ZoneOffset.ofHours throws for values
                    // outside -18..18.
                    if (maintenanceRequest.getDateStart() != null && record.getDealer() != null)
                        record.setBegin(maintenanceRequest.getDateStart().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff())));

                    if (maintenanceRequest.getDateEnd() != null && record.getDealer() != null)
                        record.setEnd(maintenanceRequest.getDateEnd().toOffsetDateTime().withOffsetSameInstant(ZoneOffset.ofHours(record.getDealer().getUtcDiff())));

                    // The show type is kept only together with a dealer, like begin and end.
                    if (maintenanceRequest.getShowType() != null && record.getDealer() != null)
                        record.setShowType(maintenanceRequest.getShowType());

                    if (serviceDetail.isPresent()) {
                        MaintenanceGridItem gridItem = serviceDetail.get();
                        ServiceListInfo listInfo = new ServiceListInfo();
                        listInfo.id = gridItem.getId();
                        // A missing mileage or month count becomes 0. Present values are narrowed
                        // with intValue.
                        listInfo.mileageEnd = gridItem.getMileageEnd() == null ? 0 : gridItem.getMileageEnd().intValue();
                        listInfo.mileageStart = gridItem.getMileageStart() == null ? 0 : gridItem.getMileageStart().intValue();
                        listInfo.monthCount = gridItem.getMonthCount() == null ? 0 : gridItem.getMonthCount().intValue();
                        listInfo.name = gridItem.getName();
                        listInfo.number = String.valueOf(gridItem.getNumber());
                        record.setServiceDetail(listInfo);
                    }

                    return record;
                });
    }

    @Override
    public void initCreator(InitState initState) {
        // Marks the data as loaded at once and pushes "loading" while the record is assembled
        // asynchronously.
        super.initCreator(initState);

        setDataLoaded(true);

        registrationStateSubj.onNext("loading");

        // Нужно создать новую запись на сервисе на базе данных, найденных в initState
        MaintenanceRequest maintenanceRequest = new MaintenanceRequest();
        // Only the dealer id and description are copied, so the vehicle and type come from the
        // grid item id fallback in createRecordByRequest.
        maintenanceRequest.setDealerId(initState.getDealerId());
        maintenanceRequest.setDescription(initState.getDescription());
        registerDisposable(createRecordByRequest(maintenanceRequest, initState.getMaintenanceGridItemId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<MaintenanceServiceRecord>(getBaseActivity(), getAccessManager()){
                    @Override
                    public void onSuccess(MaintenanceServiceRecord maintenanceServiceRecord) {
                        super.onSuccess(maintenanceServiceRecord);

                        // The whole record is replaced and then emitted, which refreshes the
                        // bindings through the constructor subscription.
                        serviceRecord = maintenanceServiceRecord;
                        serviceRecordSubj.onNext(serviceRecord);

                        // Runs only after the record exists, so the vehicle handling that follows
                        // sees the prefilled dealer and type.
                        initVehicles();
                    }
                }));
    }

    @Override
    @SuppressWarnings({"OverlyNestedMethod", "MagicNumber", "UseOfObsoleteDateTimeApi"})
    public void initViewer(String serviceId) {
        // Keeps data marked as unloaded until the record arrives. doOnSuccess records the
        // completion flag and status text before the record is built, so erase can choose the
        // delete-only path.
        super.initViewer(serviceId);
        
        setDataLoaded(false);

        registerDisposable(servicesRepository.getMaintenanceRequest(serviceId)
                .doOnSuccess(iMaintenanceRequest -> {
                    isCompleted.set(
                            iMaintenanceRequest.getStatus() == RequestState.CANCELLED ||
                            iMaintenanceRequest.getStatus() == RequestState.DONE);
                    status.set(getFormattedStatus(iMaintenanceRequest.getStatus()));
                })
                .flatMap(iMaintenanceRequest -> createRecordByRequest(iMaintenanceRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<MaintenanceServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(MaintenanceServiceRecord maintenanceServiceRecord) {
                        super.onSuccess(maintenanceServiceRecord);

                        serviceRecord = maintenanceServiceRecord;
                        serviceRecordSubj.onNext(serviceRecord);

                        setDataLoaded(true);
                    }
                }));
    }

    @Override
    public void onBack() {
        // Logs before the base class handles the back action, so the event is recorded even if the
        // base class leaves the flow.
        analytics.log(R.string.Maintenance_MaintenanceDetails_BackButtonPushed);
        super.onBack();
    }

    @Override
    protected List<ServiceStep> createSteps() {
        List<ServiceStep> result = new ArrayList<>();

        result.add(createDealerStep());
        result.add(createServicemanStep());
        result.add(createDetailsStep());

        result.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();
                setSendRequestActive(true);
            }
        });
        result.add(new ServiceStep("success"));

        return result;
    }

    protected ServiceStep createServicemanStep() {
        // The serviceman step is skipped when no dealer is chosen or the dealer reports zero
        // servicemen. Clearing the step drops the chosen employee.
        return new ServiceStep(EMPLOYEE) {
            @Override
            public void clear() {
                serviceRecord.setEmployee(null);
            }

            @Override
            public boolean needRun() {
                return serviceRecord.getDealer() != null && serviceRecord.getDealer().getServiceMenCount() != 0;
            }
        };
    }

    private ServiceStep createDetailsStep() {
        return new ServiceStep(DETAILS);
    }

    @Override
    protected void onDealerChanged(Dealer dealer) {
        serviceRecord.setBegin(null);
        serviceRecord.setEnd(null);
        serviceRecord.setEmployee(null);
    }

    @Override
    public void share() {
        // Заглушка
    }

    @Override
    public void selectUserVehicle(UserVehicle userVehicle) {
        // если выбрана новая машина (не равна предыдущей)
        if (!userVehicle.equals(serviceRecord.getUserVehicle())
                // дилер уже выбран
                && serviceRecord.getDealer() != null
                // текущий дилер не работает с новой машиной
                && !DealerExt.hasBrandById(serviceRecord.getDealer(), userVehicle.getModel().getBrand().getId())) {

            // сбрасываем шаги и запись
            if (stepIndex > 0) {
                // Clears the dealer id in initState so the incompatible dealer is not selected
                // again, and restarts the steps with an empty record. At step 0 the record is kept
                // even when the dealer does not match.
                initState.setDealerId(null);
                stepIndex = -1;
                serviceRecord = getNewServiceRecord();
            }
        }

        // The vehicle is always applied and emitted, either to the kept record or to the freshly
        // reset one.
        serviceRecord.setUserVehicle(userVehicle);
        serviceRecordSubj.onNext(serviceRecord);
    }

    @Override
    public void onUserVehicleSelected() {
        // The maintenance type depends on the vehicle's model grid, so it is cleared on every
        // vehicle change. Past the first step, the flow returns to the details screen; otherwise
        // it advances.
        serviceRecord.setServiceDetail(null);
        if (stepIndex > 0) {
            registrationStateSubj.onNext(DETAILS);
        } else {
            goToNextStep();
        }
    }

    @Override
    protected DealerSearchInfo getSearchInfo(UserVehicle vehicle) {
        // Extends the base search info by marking maintenance as available.
        DealerSearchInfo dealerSearchInfo = super.getSearchInfo(vehicle);
        dealerSearchInfo.setMaintenanceAvailable(true);
        return dealerSearchInfo;
    }

    /**
     * True once the flow is beyond its first step.
     */
    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    /**
     * Stores the slot as given, without offset conversion, and returns to the details screen.
     */
    public void selectTimeslot(OffsetDateTime dateTimeBegin, OffsetDateTime dateTimeEnd, TimeSlotsShowType showType) {
        analytics.log(R.string.Maintenance_MaintenanceDetails_DateTimeSelected);
        serviceRecord.setBegin(dateTimeBegin);
        serviceRecord.setEnd(dateTimeEnd);
        serviceRecord.setShowType(showType);
        serviceRecordSubj.onNext(serviceRecord);
        registrationStateSubj.onNext(DETAILS);
    }

    public void showDetails() {
        registrationStateSubj.onNext(DETAILS);
    }

    /**
     * Uses the same conversion as createRecordByRequest, so null mileage or month fields become 0.
     */
    public void selectServiceListInfo(MaintenanceGridItem serviceListInfo) {
        ServiceListInfo listInfo = new ServiceListInfo();
        listInfo.id = serviceListInfo.getId();
        listInfo.mileageEnd = serviceListInfo.getMileageEnd() == null ? 0 : serviceListInfo.getMileageEnd().intValue();
        listInfo.mileageStart = serviceListInfo.getMileageStart() == null ? 0 : serviceListInfo.getMileageStart().intValue();
        listInfo.monthCount = serviceListInfo.getMonthCount() == null ? 0 : serviceListInfo.getMonthCount().intValue();
        listInfo.name = serviceListInfo.getName();
        listInfo.number = String.valueOf(serviceListInfo.getNumber());
        serviceRecord.setServiceDetail(listInfo);
        serviceRecordSubj.onNext(serviceRecord);
        registrationStateSubj.onNext(DETAILS);
    }

    /**
     * Precondition: a vehicle with a model must already be on the record. The grid is fetched for
     * that model and the national sales company id.
     */
    Observable<List<MaintenanceGridItem>> getPlannedServiceListObservable() {
        return servicesRepository.getMaintenanceGrid(serviceRecord.getUserVehicle().getModel().getId(), nscIdProvider.getNationalSalesCompanyId())
                .map(MaintenanceGrid::getResult)
                .toObservable();
    }

    public void selectEmployee(EmployeeSearchItem employeeSearchItem) {
        serviceRecord.setEmployee(employeeSearchItem);
        goToNextStep();
    }

    /**
     * Precondition: a dealer must already be chosen. Only SERVICEMAN employees are requested.
     */
    public Observable<List<EmployeeSearchItem>> getEmployees() {
        return employeesRepository.getEmployeesOfDealer(serviceRecord.getDealer().getId(), EmployeeType.SERVICEMAN)
                .map(EmployeeResponse::getResult)
                .toObservable();
    }

    public void openDateSelection() {
        registrationStateSubj.onNext(DATE);
    }

    @Bindable
    public CharSequence getRegistrationTime() {
        // Builds the text from begin, end and show type. Non-empty text gets the dealer's UTC
        // offset appended by DealerExt in the secondary text colour. Null or empty text is
        // returned unchanged.
        String timeFormattedText = formatter.formatTimeslots(serviceRecord.getBegin(), serviceRecord.getEnd(), serviceRecord.getShowType());
        CharSequence registrationTime = timeFormattedText;
        if (Utils.isNotNullAndEmpty(timeFormattedText)) {
            int colorSecondary = ContextCompat.getColor(getContext(), R.color.txt_secondary);
            registrationTime = DealerExt.getUTCOffset(serviceRecord.getDealer(), timeFormattedText, colorSecondary);
        }
        return registrationTime;
    }

    public void openMaintenanceTypeSelection() {
        analytics.log(R.string.Maintenance_MaintenanceDetails_MaintenanceTypeSelected);
        registrationStateSubj.onNext(MAINTENANCE_TYPE);
    }

    @Bindable
    public String getMaintenanceType() {
        // Null until a maintenance type has been chosen.
        return serviceRecord.getServiceDetail() != null ? serviceRecord.getServiceDetail().name : null;
    }

    /**
     * Re-evaluated on every record emission. It is true only when a vehicle, a maintenance type
     * and a start time are all set; a serviceman is not required.
     */
    public Observable<Boolean> getIsDetailsFilled() {
        return serviceRecordSubj.map(maintenanceServiceRecord ->
                serviceRecord.getUserVehicle() != null &&
                        serviceRecord.getServiceDetail() != null &&
                        serviceRecord.getBegin() != null
        );
    }

    public void acceptDetails() {
        goToNextStep();
    }

    public void sendRequest() {
        // Disables sending before the call and re-enables it only on error, so a repeated tap
        // cannot create a second request. Precondition: the vehicle, dealer, begin, end and type
        // are all set.
        if (isViewOnly)
            return;

        analytics.log(R.string.Maintenance_CheckDetails_EnrollButtonPushed);
        setSendRequestActive(false);
        MaintenanceCreateRequest createRequest = new MaintenanceCreateRequest();
        createRequest.setVehicleId(serviceRecord.getUserVehicle().getId());
        createRequest.setDealerId(serviceRecord.getDealer().getId());
        // Локальное время слота переносится в часовой пояс дилера
        OffsetDateTime begin = serviceRecord.getBegin();
        // Keeps the slot's wall-clock date, hour and minute but drops its own offset and seconds.
        // For example, 10:30+00:00 with utcDiff 3 becomes 10:30+03:00. This differs from the
        // same-instant conversion used in createRecordByRequest.
        ZonedDateTime zonedBegin = ZonedDateTime.of(begin.getYear(), begin.getMonth().getValue(), begin.getDayOfMonth(),
                begin.getHour(), begin.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));
        OffsetDateTime end = serviceRecord.getEnd();
        ZonedDateTime zonedEnd = ZonedDateTime.of(end.getYear(), end.getMonth().getValue(), end.getDayOfMonth(),
                end.getHour(), end.getMinute(), 0, 0,
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours(serviceRecord.getDealer().getUtcDiff())));

        // withFixedOffsetZone makes the zone equal to the bare offset, so the request carries
        // +03:00 instead of a UTC-prefixed zone id.
        createRequest.setDateStart(zonedBegin.withFixedOffsetZone());
        createRequest.setDateEnd(zonedEnd.withFixedOffsetZone());
        // A serviceman id is sent only when the chosen employee belongs to the SERVICEMAN
        // department.
        if (serviceRecord.getEmployee() != null && serviceRecord.getEmployee().getDepartmentType() == DepartmentType.SERVICEMAN)
            createRequest.setServicemanId(serviceRecord.getEmployee().getId());
        createRequest.setServiceId(serviceRecord.getServiceDetail().id);

        // The create response is discarded. The dealer-favourites notification runs only after
        // creation succeeds, and success advances to the final step.
        registerDisposable(servicesRepository.createMaintenanceRequest(createRequest)
                .ignoreElement()
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        goToNextStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setSendRequestActive(true);
                    }
                }));
    }

    public void stop() {
        // Pushes the same "stop" key that erase sends after a successful removal.
        registrationStateSubj.onNext("stop");
    }

    protected List<Request> getObjectForDelete(String serviceId) {
        // Wraps the id as a single SERVICE_MAINTENANCE entry, the list form that deleteRequests
        // takes.
        return Collections.singletonList(new Request(serviceId, RequestType.SERVICE_MAINTENANCE));
    }
}
