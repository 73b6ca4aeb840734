/*
 * Base view model for service-booking flows that need both a user vehicle and a dealer. Vehicle
 * loading, the dealer search and vehicle selection all read and write the inherited serviceRecord,
 * initState and stepIndex. initVehicles loads vehicles, filters them by the chosen dealer's brands
 * and either picks the single vehicle or pushes a state key into registrationStateSubj. showState
 * turns that key into navigation. For a single vehicle with no preset dealer, getDealers combines
 * the NSC id and the device location into a dealer search before the vehicle is selected.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.services.model.DealerInitState;
import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * InitState and Record bind the flow to a dealer-aware init state and a record that can hold a
 * user vehicle, which is what the vehicle methods below read and write.
 */
public abstract class UserVehicleBasedServiceViewModel<InitState extends DealerInitState, Record extends UserVehicleServiceRecord> extends DealerBasedServiceViewModel<InitState, Record> {

    /**
     * SELECT_CAR, ADD_CAR and UNPROOVED_NOTIFICATION are the keys this class pushes into
     * registrationStateSubj and handles in showState; any other key goes to the superclass.
     */
    public static final String SELECT_CAR = "select_car";
    public static final String ADD_CAR = "add_car";
    public static final String UNPROOVED_NOTIFICATION = "unprooved_notification";

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final LocationRepository locationRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final AttachmentViewModel attachFilesViewModel;
    private final VanillaDealersRepository dealersRepository;
    private final NscIdProvider nscIdProvider;

    public UserVehicleBasedServiceViewModel(BaseActivity baseActivity,
                                            AccessManager accessManager,
                                            AttachmentViewModel attachFilesViewModel,
                                            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                            VanillaServicesRepository servicesRepository,
                                            VanillaDictionariesRepositoryRx dictionariesRepository,
                                            ApplicationRepositoryRx applicationRepository,
                                            LocationRepository locationRepository,
                                            VanillaDealersRepository dealersRepository, NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager, servicesRepository, dictionariesRepository);
        this.userVehiclesRepository = userVehiclesRepository;
        this.attachFilesViewModel = attachFilesViewModel;
        this.applicationRepository = applicationRepository;
        this.locationRepository = locationRepository;
        this.dealersRepository = dealersRepository;
        this.nscIdProvider = nscIdProvider;
    }

    /*
    Generic logic for initializing vehicles and dealer
    */
    protected void initVehicles() {
        // The vehicle list is filtered against the dealer already in the record and observed on
        // the main thread before the record is touched. Errors are only logged, so a failed load
        // leaves the flow where it is.
        registerDisposable(userVehiclesRepository.getVehicles()
                .map(this::filterVehiclesByDealer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userVehicles -> {
                    if (serviceRecord.getUserVehicle() == null) {
                        // An empty list and a list of two or more both fall through to SELECT_CAR,
                        // so only exactly one vehicle is ever picked automatically.
                        if (userVehicles.size() == 1) {
                            UserVehicle userVehicle = userVehicles.get(0);

                            // A single vehicle whose ownership is unproven is not selected; the
                            // proof notification is shown instead.
                            if (userVehicle.getUserVehicleState() == UserVehicleState.UNPROVEN) {
                                registrationStateSubj.onNext(UNPROOVED_NOTIFICATION);
                            } else {
                                onSingleVehicle(userVehicle);
                            }
                        } else {
                            registrationStateSubj.onNext(SELECT_CAR);
                        }
                    } else {
                        // скипается шаг с выбором автомобиля при возврате назад
                        goToNextStep();
                    }
                }, Timber::e));
    }

    @Override
    protected void showState(String state) {
        switch (state) {
            case SELECT_CAR: {
                router.navigateTo("KEY_VEHICLES");
                break;
            }
            case ADD_CAR: {
                // The add-by-VIN screen is opened with request code 560, the same code used for
                // the proof-of-ownership screen below.
                router.navigateToWithResult(Screens.CAR_SCREENS.createAddByVinScreen(), 560);
                break;
            }
            case UNPROOVED_NOTIFICATION: {
                // This reads the repository's current vehicle, not the filtered list. When the
                // Optional is empty the filter completes the stream with no navigation at all.
                registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .subscribe(userVehicle ->
                                        router.navigateToWithResult(Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(userVehicle), 560)
                                , Timber::e)
                );
                break;
            }
            default: {
                super.showState(state);
                break;
            }
        }
    }

    /*
    Если найден только один автомобиль и дилер не задан, то Vm ищет дилеров, которые относятся к этой машине
    Если дилер только один, то он так и помечает, чтобы можно было пропустить шаг выбора дилера
     */
    protected void onSingleVehicle(UserVehicle userVehicle) {
        // A preset dealer id means no dealer search is needed, so the vehicle is selected straight
        // away.
        if (getInitState().getDealerId() != null) {
            selectUserVehicle(userVehicle);
            onUserVehicleSelected();
        } else {
            registerDisposable(getDealers(userVehicle)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<DealerSearchResponse>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(DealerSearchResponse dealerSearchResponse) {
                            // With exactly one dealer found, it is stored before selectUserVehicle
                            // runs, so the brand check there compares the vehicle against this
                            // dealer. With zero or several dealers, only the flag is cleared and
                            // no dealer is set.
                            if (dealerSearchResponse.getResult().size() == 1) {
                                getServiceRecord().setOnlyOneDealer(true);
                                getServiceRecord().setDealer(dealerSearchResponse.getResult().get(0));
                            } else {
                                getServiceRecord().setOnlyOneDealer(false);
                            }
                            selectUserVehicle(userVehicle);
                            onUserVehicleSelected();
                        }
                    }));
        }
    }

    /*
    Выбор автомобиля
    */
    public void selectUserVehicle(UserVehicle userVehicle) {
        // The record is reset only when all four checks pass: the vehicle differs from the current
        // one, a dealer is set, that dealer lacks the vehicle's brand, and the flow is past step
        // 0. For example, at step 2 with a dealer carrying only brand A, picking a brand-B vehicle
        // clears the preset dealer id, sets stepIndex to -1 and replaces the record. At step 0 the
        // same pick keeps the dealer.
        if (!userVehicle.equals(serviceRecord.getUserVehicle())) {
            if (serviceRecord.getDealer() != null) {
                if (!DealerExt.hasBrandById(serviceRecord.getDealer(), userVehicle.getModel().getBrand().getId())) {
                    if (stepIndex > 0) {
                        initState.setDealerId(null);
                        stepIndex = -1;
                        serviceRecord = getNewServiceRecord();
                    }
                }
            }
        }
        // The vehicle goes into whichever record is current after the reset check, and that record
        // is re-published so observers see the new vehicle before the step advances.
        serviceRecord.setUserVehicle(userVehicle);
        serviceRecordSubj.onNext(serviceRecord);
        onUserVehicleSelected();
    }

    /*
    Получение колекций машин
    */
    public Observable<List<UserVehicle>> getUserVehicles() {
        // Uses the same dealer filter as initVehicles but without switching threads. The filter
        // reads the record at the time each list is mapped, not at the time of the call.
        return userVehiclesRepository.getVehicles()
                .toObservable()
                .map(this::filterVehiclesByDealer);
    }

    /*
    Фильтрация списка доступных автомобилей
    */
    protected List<UserVehicle> filterVehiclesByDealer(List<UserVehicle> userVehicles) {
        Dealer dealer = serviceRecord.getDealer();
        UserVehicle vehicleE = serviceRecord.getUserVehicle();

        List<UserVehicle> mVehicles = new ArrayList<>();

        // Filtering applies only while a dealer is chosen and no vehicle is set yet. Once a
        // vehicle is in the record, every vehicle is returned, so the user can switch to any car
        // and rely on selectUserVehicle's reset. Example: dealer with brand A, vehicles of brands
        // A and B, no vehicle yet; only the A vehicle is returned.
        if (dealer != null && vehicleE == null) {
            for (UserVehicle uv : userVehicles) {
                if (DealerExt.hasBrandById(dealer, uv.getModel().getBrand().getId())) {
                    mVehicles.add(uv);
                }
            }
        } else {
            mVehicles.addAll(userVehicles);
        }

        return mVehicles;
    }

    /*
    После выбора пользователем автомобиля, идет переход на следующий шаг заполнения заказа
     */
    protected void onUserVehicleSelected() {
        goToNextStep();
    }

    public void openCarSelection() {
        registrationStateSubj.onNext(SELECT_CAR);
    }

    public AttachmentViewModel getAttachFileViewModel() {
        return attachFilesViewModel;
    }

    public void removeFile(AttachedPhoto attachedFile) {
        attachFilesViewModel.removeFile(attachedFile);
    }

    public void reAttachFile(AttachedPhoto attachedFile) {
        attachFilesViewModel.retryUpload(attachedFile);
    }

    public void selectCar() {
        registrationStateSubj.onNext(SELECT_CAR);
    }

    public String getVehicleImageUrl() {
        return UserVehicleExt.getVehicleImageUrl(serviceRecord.getUserVehicle());
    }

    /*
    инициализация дилера через автомобиль
     */
    public Single<DealerSearchResponse> getDealers(UserVehicle userVehicle) {
        // zip waits for both the NSC lookup and the location. The search info is built inside
        // flatMap, so it reads the init state when the zip emits, not when getDealers is called.
        // An error from the NSC lookup fails the whole Single.
        return Single.zip(getUserNsc(), getLocation(), DealerRequestData::new)
                .flatMap(data -> {
                    GeoLocation location = data.location;
                    Optional<String> nscId = data.nscId;
                    DealerSearchInfo searchInfo = getSearchInfo(userVehicle);
                    if (nscId.isPresent()) {
                        // The NSC id is added only when present; otherwise the request carries no
                        // NSC id.
                        searchInfo.setNationalSalesCompanyId(nscId.get());
                    }
                    searchInfo.setGeoLocation(location);
                    return dealersRepository.getDealers(searchInfo);
                });
    }

    /*
    Геолокация важна для формирования запроса на список дилеров
    */
    protected Single<GeoLocation> getLocation() {
        // RxPermissions is built on the current activity so the location request can ask for
        // permission.
        RxPermissions rxPermissions = new RxPermissions(getBaseActivity());
        return locationRepository.isLocationEnabled()
                .flatMap(isLocationEnabled -> {
                    // With location turned off, an empty location is used rather than asking for
                    // permission.
                    if (isLocationEnabled) {
                        return locationRepository.getUpdatesWithPermissions(rxPermissions);
                    } else {
                        return Single.just(GenericLocation.EMPTY);
                    }
                })
                .onErrorReturn(throwable -> GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation);
    }

    /*
    Формируется запрос к бэку, для получения подходящих дилеров
    */
    protected DealerSearchInfo getSearchInfo(UserVehicle userVehicle) {
        // The brand filter is null when there is no vehicle or the model has no brand. The
        // vehicle's model itself is read without a null check.
        List<String> brands = userVehicle == null || userVehicle.getModel().getBrand() == null ? null : Collections.singletonList(userVehicle.getModel().getBrand().getId());
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS, DealerFields.SERVICE_MEN_COUNT));
        dealerSearchInfo.setBrands(brands);
        // The search is limited to the init state's contact ids, the same list getUserNsc checks.
        dealerSearchInfo.setDealers(getInitState().getContactsIds());
        return dealerSearchInfo;
    }

    /*
    В зависимости от showType нужно слать nscId
    */
    protected Single<Optional<String>> getUserNsc() {
        List<String> contactsIds = getInitState().getContactsIds();
        // When contact ids are given, no NSC id is sent and app settings are not fetched.
        if (contactsIds != null && !contactsIds.isEmpty()) {
            return Single.just(Optional.empty());
        } else {
            return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                    .map(applicationInfo -> {
                        // The NSC id is sent only when the app settings say dealers are listed by
                        // national sales company; any other show type yields an empty Optional.
                        if (applicationInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY) {
                            return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                        } else {
                            return Optional.empty();
                        }
                    });
        }
    }

    /**
     * Pairs the two zip results so flatMap in getDealers receives them together.
     */
    static class DealerRequestData {

        final Optional<String> nscId;
        final GeoLocation location;

        DealerRequestData(Optional<String> nscId, GeoLocation location) {
            this.nscId = nscId;
            this.location = location;
        }
    }
}
