/*
 * Drives a car profile screen by listening to the current car published by UserVehiclesStore. Each
 * field and each action's availability is mirrored into its own BehaviorSubject, and the getters
 * expose these to the view as main-thread Observables. The constructor wires every pipeline: it
 * refreshes the car from the repository, derives plate-number and service-history visibility from
 * the app settings, pairs the car with its telematics device state, counts its users and checks
 * whether it is the repository's current car. Click handlers read the last values held in the
 * subjects and navigate through MainRouter, start activities or show dialogs. updateUserVehicle
 * and reloadUserVehicle refetch the car and push it back into the store, which feeds the same
 * pipelines again.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserResponseItem;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.menu.MenuItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.ManageUsersDialog;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.activities.ManageUsersActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.model.ext.UserVehicleExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class CarProfileViewModel extends BaseViewModel {
    /**
     * Holds the latest non-null car taken from the store. Each new emission reruns the
     * device-state, users and current-car pipelines set up in the constructor. Click handlers call
     * getValue() on it, so they assume a car has already arrived.
     */
    private final BehaviorSubject<UserVehicle> currentUserVehicle = BehaviorSubject.create();

    private final BehaviorSubject<Optional<ImageInfo>> carPhotoSubject = BehaviorSubject.create();
    private final BehaviorSubject<Property<Integer>> usersCountSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> nameSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<Integer>> yearSubject = BehaviorSubject.create();
    private final BehaviorSubject<UserVehicleState> userVehicleStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<Brand>> brandSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> vinSubject = BehaviorSubject.create();
    private final BehaviorSubject<Property<Integer>> mileageSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<TransmissionType>> transmissionTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<EngineType>> engineTypeSubject = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> plateNumberSubject = BehaviorSubject.create();
    /**
     * Both visibility subjects start at false, so the view hides the plate number and the service
     * history until the app settings have answered.
     */
    private final BehaviorSubject<Boolean> plateNumberVisibilitySubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> serviceHistoryVisibilitySubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<ZonedDateTime>> startDateSubject = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> isConnectTelematicsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isSwitchToThisCarEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isProveTheOwnerShipEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isEditCarEnabled = BehaviorSubject.create();
    /**
     * True when the car still has fields the edit flow should ask for. It is combined with
     * isEditCarAdditionalDialogShownBefore to decide whether the completion dialog appears before
     * editing.
     */
    private final BehaviorSubject<Boolean> hasUnfilledFields = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isEditCarAdditionalDialogShownBefore = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isManageCarUsersEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMyCarsEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOwnerManualEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isRemoveCarEnabled = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMembershipEnabled = BehaviorSubject.create();
    private final BehaviorSubject<MembershipState> stateMembershipSubject = BehaviorSubject.create();

    private final ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository;
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;
    private final ApplicationRepositoryRx appRepository;
    private final NscIdProvider nscIdProvider;
    private UserVehiclesStore userVehiclesStore;
    private final Analytics analytics;
    private final MainRouter mainRouter;
    private final AppConfig appConfig;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public CarProfileViewModel(final BaseActivity activity,
                               final AccessManager accessManager,
                               final UserVehiclesStore userVehiclesStore,
                               final Analytics analytics, final MainRouter mainRouter,
                               final AppConfig appConfig,
                               final ApplicationRepositoryRx appRepository,
                               final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                               final NscIdProvider nscIdProvider,
                               final ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                               final LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);
        this.connectedVehicleTelematicsRepository = connectedVehicleTelematicsRepository;
        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;
        this.userVehiclesStore = UserVehiclesStore.getInstance();
        this.analytics = analytics;
        this.mainRouter = mainRouter;
        this.appConfig = appConfig;
        this.localInfoStorage = localInfoStorage;

        // Очищаем UserVehiclesStore, текущая машина затем приходит в подписке на currentCarDataSource
        userVehiclesStore.clearStore();
        // Four subscriptions are made here. The store's non-null cars are forwarded into
        // currentUserVehicle. updateUserVehicle refreshes the car once with a progress indicator.
        // Plate visibility comes from combineLatest, which emits only after both a plate value and
        // the settings flag exist. For example, plate "" with the flag true gives false.
        // Service-history visibility is read from the same settings call.
        registerDisposable(
                userVehiclesStore.getCurrentCarDataSource()
                        .getObservable()
                        .filter(UserVehicle::isNotNull)
                        .subscribe(currentUserVehicle::onNext),
                updateUserVehicle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())),
                Observable.combineLatest(
                        plateNumberSubject,
                        appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                                .map(appInfo -> appInfo.getProfile().getPlateNumber().isEnabled())
                                .toObservable(),
                        this::isPlateNumberVisible)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPlateNumberVisibility, Timber::e),
                appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleAppSettings, Timber::e)
                );

        // For a connected car, the device state is fetched and attached to the car. A car that is
        // not connected gets a null device state.
        registerDisposable(
                currentUserVehicle.flatMap(userVehicle -> {
                    if (userVehicle.isConnected()) {
                        return connectedVehicleTelematicsRepository.getDeviceState()
                                .map(deviceState -> new UserVehicleInfo(userVehicle, deviceState))
                                .onErrorResumeNext(throwable -> {
                                    // A ProofOfOwnershipException is turned into a null device
                                    // state, so the profile still renders for that car. Any other
                                    // error is passed on to Timber::e.
                                    if (throwable instanceof ProofOfOwnershipException) {
                                        return Single.just(new UserVehicleInfo(userVehicle, null));
                                    }
                                    return Single.error(throwable);
                                })
                                .toObservable();
                    } else {
                        return Observable.just(new UserVehicleInfo(userVehicle, null));
                    }
                })
                        .subscribe(this::onUserVehicleInfo, Timber::e),
                currentUserVehicle
                        .flatMap(userVehicle -> userVehiclesStore.getVehicleUsers(userVehicle.getId()))
                        .map(users -> new Pair<>(currentUserVehicle.getValue(), users))
                        .subscribe(this::onVehicleUsers, Timber::e),
                Observable.combineLatest(
                        currentUserVehicle,
                        vanillaUserVehiclesRepository.observeCurrentUserVehicle(),
                        this::checkIsCurrentCar)
                .subscribe(this::onCurrentCarChanged, Timber::e)
        );

        // Code 10000 is the same code onMembershipClick passes to navigateToWithResult, so the
        // membership screen's result reaches onRouterResult.
        mainRouter.setResultListener(10000, this::onRouterResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in the constructor, so the router no longer calls back
        // into this view model once it is destroyed.
        mainRouter.removeResultListener(10000);
    }

    /**
     * Only an Intent whose BUNDLE_MEMBERSHIP_SUCCESS extra is true triggers a refresh; every other
     * result is ignored.
     */
    protected void onRouterResult(Object result) {
        if (result instanceof Intent) {
            Intent intent = (Intent) result;
            if (intent.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false)) {
                registerDisposable(updateUserVehicle()
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
                );
            }
        }
    }

    /**
     * Waits for the first non-null car in the store, forces a refresh of the vehicle list, then
     * fetches that car by id. setCurrentCar makes the store emit, which flows into
     * currentUserVehicle and re-renders the profile. firstOrError reports NoSuchElementException
     * if the store's stream completes without a non-null car.
     */
    protected Completable updateUserVehicle() {
        return userVehiclesStore.getCurrentCarDataSource()
                .getObservable()
                .filter(UserVehicle::isNotNull)
                .firstOrError()
                .flatMap(userVehicle -> vanillaUserVehiclesRepository
                        .getVehicles(true).ignoreElement()
                        .andThen(vanillaUserVehiclesRepository.getVehicle(userVehicle.getId())))
                .doOnSuccess(userVehicle -> userVehiclesStore.setCurrentCar(userVehicle))
                .ignoreElement();
    }

    /**
     * Publishes every field of the car and derives the action flags from the access type, the
     * membership state and the vehicle state. Membership counts as invalid when it is ABSENT or
     * EXPIRED.
     */
    protected void onUserVehicleInfo(UserVehicleInfo userVehicleInfo) {
        final UserVehicle userVehicle = userVehicleInfo.userVehicle;
        final UserVehicleState userVehicleState = userVehicle.getUserVehicleState();
        final boolean isMasterAccess = userVehicle.getAccessType() == VehicleAccessType.MASTER;
        final MembershipState state = userVehicle.getMembership().getState();
        final boolean isMembershipInvalid = state == MembershipState.ABSENT
                || state == MembershipState.EXPIRED;
        carPhotoSubject.onNext(UserVehicleExt.getVehicleImage(userVehicle));
        // The name is pushed only when a model exists; otherwise the view keeps the name it
        // already has.
        if (userVehicle.getModel() != null) {
            nameSubject.onNext(userVehicle.getModel().getName());
        }
        yearSubject.onNext(Optional.ofNullable(userVehicle.getYear()));
        userVehicleStateSubject.onNext(userVehicleState);
        if (userVehicle.getModel() != null) {
            brandSubject.onNext(Optional.ofNullable(userVehicle.getModel().getBrand()));
        } else {
            brandSubject.onNext(Optional.empty());
        }
        // An empty VIN is published as Optional.empty(), the same as a null VIN.
        vinSubject.onNext(Optional.ofNullable(TextUtils.isEmpty(userVehicle.getVin()) ? null : userVehicle.getVin()));

        // Mileage is editable only with a valid membership and a proven car. A device reported as
        // UNTRACKED also blocks editing. For example, EXPIRED membership gives false. A null
        // deviceState leaves the value unchanged, whether the car is not connected or the
        // ownership check failed.
        boolean isEditable = !isMembershipInvalid && userVehicleState != UserVehicleState.UNPROVEN;
        if (userVehicleInfo.deviceState != null
                && userVehicleInfo.deviceState.getMovingState() == MovingState.UNTRACKED) {
            isEditable = false;
        }
        mileageSubject.onNext(new Property<>(userVehicle.getMileage(), isEditable));

        transmissionTypeSubject.onNext(Optional.ofNullable(userVehicle.getTransmissionType()));
        engineTypeSubject.onNext(Optional.ofNullable(userVehicle.getEngineType()));
        plateNumberSubject.onNext(Optional.ofNullable(userVehicle.getLicenseNumber()));
        startDateSubject.onNext(Optional.ofNullable(userVehicle.getCreated()));
        // The membership entry needs MASTER access and a state other than DISABLED. When the state
        // is DISABLED, stateMembershipSubject is not updated and keeps its previous value.
        isMembershipEnabled.onNext(isMasterAccess && state != MembershipState.DISABLED);

        if (state != MembershipState.DISABLED) {
            stateMembershipSubject.onNext(userVehicle.getMembership().getState());
        }
        // Editing needs MASTER access, a valid membership and a car that is not UNPROVEN. Managing
        // users needs the same three and also a CONNECTED car.
        isEditCarEnabled.onNext(isMasterAccess && !isMembershipInvalid && userVehicleState != UserVehicleState.UNPROVEN);
        isManageCarUsersEnabled.onNext(isMasterAccess && !isMembershipInvalid && userVehicleState == UserVehicleState.CONNECTED);
        isMyCarsEnabled.onNext(true);
        isOwnerManualEnabled.onNext(userVehicle.getOwnerManualUrl() != null);
        // Removal is offered only for NOT_CONNECTED cars.
        isRemoveCarEnabled.onNext(userVehicleState == UserVehicleState.NOT_CONNECTED);
        // The stored id set is read on each update, so the dialog flag always matches the car
        // currently shown.
        isEditCarAdditionalDialogShownBefore
                .onNext(localInfoStorage.getVehicleIdsWithShownEditCarDialog().contains(userVehicle.getId()));
        // Copies the value into an effectively final local so the settings callback below can
        // capture it.
        final boolean currentIsEditable = isEditable;

        // Settings are fetched again to learn whether a missing plate number should count as an
        // unfilled field.
        registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(appInfo -> appInfo.getProfile().getPlateNumber().isEnabled())
                .subscribe(enablePlateNumber -> {
                    // allFilled is true when at least one field is missing, and that value is
                    // published to hasUnfilledFields. A CONNECTED car needs an engine type and a
                    // transmission type. Its mileage is required only when editable, and its plate
                    // only when enabled. A NOT_CONNECTED car also needs a VIN, a model, a brand
                    // and a year. Any other state gives false. For example, a complete CONNECTED
                    // car with an empty plate and the plate setting on gives true; with the
                    // setting off it gives false.
                    final boolean allFilled = userVehicleState == UserVehicleState.CONNECTED
                            ? (((currentIsEditable && !Optional.ofNullable(userVehicle.getMileage()).isPresent())
                            ||  !Optional.ofNullable(userVehicle.getEngineType()).isPresent()
                            || !Optional.ofNullable(userVehicle.getTransmissionType()).isPresent()
                            || (enablePlateNumber && TextUtils.isEmpty(userVehicle.getLicenseNumber()))))
                            : (userVehicleState == UserVehicleState.NOT_CONNECTED
                            && (TextUtils.isEmpty(userVehicle.getVin())
                            || !Optional.ofNullable(userVehicle.getModel()).isPresent()
                            || (Optional.ofNullable(userVehicle.getModel()).isPresent()
                            && !Optional.ofNullable(userVehicle.getModel().getBrand()).isPresent())
                            || (currentIsEditable && !Optional.ofNullable(userVehicle.getMileage()).isPresent())
                            || !Optional.ofNullable(userVehicle.getYear()).isPresent()
                            || !Optional.ofNullable(userVehicle.getEngineType()).isPresent()
                            || !Optional.ofNullable(userVehicle.getTransmissionType()).isPresent()
                            || (enablePlateNumber && TextUtils.isEmpty(userVehicle.getLicenseNumber()))));
                    hasUnfilledFields.onNext(allFilled);
                }, Timber::e));
    }

    /**
     * Returns true only when the repository has a current car and its id equals this car's id; an
     * empty Optional gives false.
     */
    protected boolean checkIsCurrentCar(UserVehicle userVehicle, Optional<UserVehicle> currentVehicle) {
        return currentVehicle.map(UserVehicle::getId)
                .map(id -> id.equals(userVehicle.getId()))
                .orElse(false);
    }

    protected void onCurrentCarChanged(boolean isCurrentCar) {
        // getValue() is non-null here because combineLatest emits only after currentUserVehicle
        // has produced a value.
        final UserVehicleState userVehicleState =
                currentUserVehicle.getValue().getUserVehicleState();
        final boolean isMasterAccess =
                currentUserVehicle.getValue().getAccessType() == VehicleAccessType.MASTER;
        final MembershipState state = currentUserVehicle.getValue().getMembership().getState();
        final boolean isMembershipInvalid = state == MembershipState.ABSENT
                || state == MembershipState.EXPIRED;
        // Switching is offered only when the profile car is not already the repository's current
        // car.
        isSwitchToThisCarEnabled.onNext(!isCurrentCar);
        // isNcam is true when the app's available features equal
        // TELEMATICS_AND_CUSTOMER_RETENTION. It is zipped with whether the user already has any
        // connected vehicle, so both answers arrive together.
        registerDisposable(appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(AppInfo::getAvailableFeatures)
                .map(availableFeatures ->
                        (availableFeatures == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION))
                .zipWith(vanillaUserVehiclesRepository.isHasConnectedVehicle(), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<Boolean, Boolean> pair) {
                        super.onSuccess(pair);
                        boolean isNcam = pair.first;
                        boolean hasConnectedVehicle = pair.second;
                        // Connecting is offered only for the current car, only when it is
                        // NOT_CONNECTED with isNcam true, and only while the user has no other
                        // connected vehicle.
                        isConnectTelematicsEnabled.onNext(isCurrentCar && !hasConnectedVehicle &&
                                userVehicleState == UserVehicleState.NOT_CONNECTED && isNcam);
                        // Proving ownership is offered only for the current car, with MASTER
                        // access, a valid membership and an UNPROVEN state.
                        isProveTheOwnerShipEnabled.onNext(isCurrentCar &&
                                isMasterAccess && !isMembershipInvalid
                                && userVehicleState == UserVehicleState.UNPROVEN);
                    }
                }));
    }

    /**
     * The count is the number of access entries for the car. The flag is true unless the car is
     * NOT_CONNECTED.
     */
    protected void onVehicleUsers(Pair<UserVehicle, List<UserVehicleAccess>> userVehicleUsers) {
        usersCountSubject.onNext(new Property<>(userVehicleUsers.second.size(),
                userVehicleUsers.first.getUserVehicleState() != UserVehicleState.NOT_CONNECTED));
    }

    public Observable<Optional<ImageInfo>> getCarPhoto() {
        // The 200 ms debounce collapses rapid photo updates into the last one, and delays every
        // photo until 200 ms pass without a new update.
        return carPhotoSubject
                .hide()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like the getters that follow, hide() stops the view from pushing values into the subject. A
     * new subscriber is replayed the latest value on the main thread.
     */
    public Observable<Property<Integer>> getUsersCount() {
        return usersCountSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getName() {
        return nameSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<Integer>> getYear() {
        return yearSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserVehicleState> getUserVehicleState() {
        return userVehicleStateSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<Brand>> getBrand() {
        return brandSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<String>> getVin() {
        return vinSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Property<Integer>> getMileage() {
        return mileageSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<TransmissionType>> getTransmissionType() {
        return transmissionTypeSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<EngineType>> getEngineType() {
        return engineTypeSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<String>> getPlateNumber() {
        return plateNumberSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getPlateNumberVisibility() {
        return plateNumberVisibilitySubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Optional<ZonedDateTime>> getStartDate() {
        return startDateSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsConnectTelematicsEnabled() {
        return isConnectTelematicsEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsProveTheOwnerShipEnabled() {
        return isProveTheOwnerShipEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsSwitchCarEnabled() {
        return isSwitchToThisCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsEditCarEnabled() {
        return isEditCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> canShowEditCarAdditionalDialogAlert() {
        // Emits true only when fields are unfilled and the dialog has not yet been shown for this
        // car. Nothing is emitted until both subjects hold a value.
        return Observable.combineLatest(hasUnfilledFields.hide(),
                isEditCarAdditionalDialogShownBefore.hide(),
                (hasUnfilledFields, isEditCarDialogWasShownBefore) -> {
                    return hasUnfilledFields == true && isEditCarDialogWasShownBefore != true;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsManageCarUsersEnabled() {
        return isManageCarUsersEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsMyCarsEnabled() {
        return isMyCarsEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsOwnerManualEnabled() {
        return isOwnerManualEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getIsRemoveCarEnabled() {
        return isRemoveCarEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isMembershipEnabled() {
        return isMembershipEnabled.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MembershipState> getMembershipState() {
        return stateMembershipSubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getServiceHistoryVisibility() {
        return serviceHistoryVisibilitySubject.hide().observeOn(AndroidSchedulers.mainThread());
    }

    public void onEditCarClick() {
        // Unboxes hasUnfilledFields, so it assumes the settings answer has already arrived before
        // the click.
        if (hasUnfilledFields.getValue() &&
                isEditCarAdditionalDialogShownBefore.getValue() != true) {
            showEditCarDialog();
        } else {
            openEditCar();
        }
    }

    private void openEditCar() {
        analytics.log(R.string.CarProfile_Actions_Edit);
        // The profile car is written into the store before navigating, so the edit flow opens this
        // same car.
        userVehiclesStore.setCurrentCar(currentUserVehicle.getValue());
        mainRouter.navigateTo(Screens.VEHICLE_EDIT.openVehicleEditFlow(userVehiclesStore.getCurrentCar()));
    }

    public void onServiceHistoryClick() {
        analytics.log(R.string.CarProfile_ServiceHistoryPushed);
        // Reads the car from the store, not from currentUserVehicle.
        mainRouter.navigateTo(Screens.SERVICE_HISTORY.openServiceHistory(userVehiclesStore.getCurrentCar()));
    }

    public void onManageCarUsersClick() {
        final UserVehicle currentUserVehicle = this.currentUserVehicle.getValue();
        // Re-checks the flag so a click on a disabled action does nothing. The car's id travels to
        // ManageUsersActivity in the "vehicle_id" extra.
        if (isManageCarUsersEnabled.getValue()) {
            analytics.log(R.string.CarProfile_Actions_UsersButtonPushed);
            Intent intent = new Intent(getContext(), ManageUsersActivity.class);
            intent.putExtra("vehicle_id", currentUserVehicle.getId());
            getActivity().startActivity(intent);
        }
    }

    public void onMyCarsClick() {
        mainRouter.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    public void onOwnerManualClick() {
        // The URL comes from the store's car. The button is enabled only when that URL is not
        // null, because isOwnerManualEnabled is derived from it.
        String ownerManualUrl = userVehiclesStore.getCurrentCar().getOwnerManualUrl();
        mainRouter.openEmbeddedBrowser(getContext(), ownerManualUrl);
    }

    public void onConnectClick() {
        final UserVehicle userVehicle = this.currentUserVehicle.getValue();
        // A car with a VIN starts connecting by VIN directly; a car without one opens the screen
        // for choosing a connection method.
        if (Utils.isNotNullAndEmpty(userVehicle.getVin())) {
            CarScreens.startCarConnectionByVin(getContext(), userVehicle);
        } else {
            mainRouter.navigateTo(Screens.CAR_CONNECT.createConnectionMethods(userVehicle));
        }
    }

    public void onProveTheOwnerShipClick() {
        mainRouter.navigateToWithResult(
                Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(currentUserVehicle.getValue()),
                4352
        );
    }

    public void onSwitchCarClick() {
        new SwitchCarCommand(getContext(), vanillaUserVehiclesRepository)
                .execute(currentUserVehicle.getValue());
    }

    public void onRemoveCarClick() {
        // The car is deleted only from the positive button; cancel just closes the dialog.
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_car_light))
                .background(ContextCompat.getColor(getContext(), R.color.notify_alert))
                .title(getString(R.string.delete_confirm_dialog_title))
                .description(getString(R.string.delete_confirm_dialog_description))
                .positiveText(getString(R.string.delete))
                .positiveCallback((d, w) -> deleteCar())
                .negativeText(R.string.cancel)
                .show();
    }

    private void showEditCarDialog() {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_user_edited_light))
                .background(ContextCompat.getColor(getContext(), R.color.success))
                .title(getString(R.string.edit_complete_dialog_title))
                .description(getString(R.string.edit_complete_dialog_description))
                .positiveText(getString(R.string.edit_complete_dialog_button))
                .positiveCallback((d, w) -> {
                    // The steps run in order: close the dialog, persist the flag, then open the
                    // editor, so the dialog does not appear again on return.
                    d.dismiss();
                    markVehicleEditCarDialogAsShown();
                    openEditCar();
                })
                .cancelable(false)
                .show();
    }

    private void markVehicleEditCarDialogAsShown() {
        // The id is added to a copy of the stored set, and the copy is written back, so the stored
        // set is replaced rather than changed in place.
        Set<String> ids = new HashSet<>(localInfoStorage.getVehicleIdsWithShownEditCarDialog());
        ids.add(currentUserVehicle.getValue().getId());
        localInfoStorage.setVehicleIdsWithShownEditCarDialog(ids);
        // Publishing true makes canShowEditCarAdditionalDialogAlert emit false for this car.
        isEditCarAdditionalDialogShownBefore.onNext(true);
    }

    private void openMyCars() {
        mainRouter.replaceScreen(Screens.CAR_SCREENS.createMyCars());
    }

    private void openDefaultScreen() {
        // Used after the last car is deleted; it picks the start screen from the user's role.
        MenuItem defaultMenuItemByUserRole = AppConfigExt.getDefaultMenuItemByUserRole(appConfig, getAccessManager().getUserRole());
        mainRouter.replaceScreen(Screens.getStartScreen(defaultMenuItemByUserRole));
    }

    private void deleteCar() {
        // Removes the store's current car, forces a refresh of the vehicle list, and then hands
        // off to onCarDeleted on the main thread.
        registerDisposable(
                vanillaUserVehiclesRepository.removeVehicle(userVehiclesStore.getCurrentCar().getId(), null)
                    .andThen(vanillaUserVehiclesRepository.getVehicles(true))
                    .ignoreElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(this::onCarDeleted)
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
    }

    private void onCarDeleted() {
        // Fetches the list once more to choose the destination. A null or empty list leads to the
        // default screen; otherwise My Cars replaces this screen.
        registerDisposable(vanillaUserVehiclesRepository.getVehicles(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<List<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(List<UserVehicle> userVehicles) {
                        super.onSuccess(userVehicles);
                        if (userVehicles == null || userVehicles.isEmpty()) {
                            openDefaultScreen();
                        } else {
                            openMyCars();
                        }
                    }
                }));
    }

    public void reloadUserVehicle() {
        // Forces a refresh of the vehicle list, then fetches the profile car by id. Storing it
        // re-emits the car through currentUserVehicle, so every field is recomputed.
        registerDisposable(vanillaUserVehiclesRepository.getVehicles(true)
                .flatMap(vehicles -> vanillaUserVehiclesRepository.getVehicle(currentUserVehicle.getValue().getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UserVehicle userVehicle) {
                        super.onSuccess(userVehicle);
                        userVehiclesStore.setCurrentCar(userVehicle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public void onGuestAccessGranted(UserVehicle userVehicle, String invitedPhone) {
        // The dialog callback replaces the screen with consents, using "KEY_RCC" when RCC is
        // available and "KEY_DASHBOARD_FLOW" otherwise.
        ManageUsersDialog.showInvitationToCar(getContext(), userVehicle, invitedPhone, () -> {
            mainRouter.replaceScreen(
                    Screens.CONSENTS.createConsents(userVehicle.isRccAvailable()
                            ? "KEY_RCC"
                            : "KEY_DASHBOARD_FLOW"));
        });
        analytics.setCurrentScreen(getBaseActivity(), R.string.Screen_Explicit_Invited, ManageUsersDialog.class);

        // Refreshes the car so the new guest access shows up in the users count.
        registerDisposable(
                updateUserVehicle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager())));
    }

    public void onGuestAccessGuestRemoved(String fullName) {
        // With an empty or null name, no dialog is shown.
        if (!TextUtils.isEmpty(fullName)) {
            ManageUsersDialog.showDisconnectedCarFromGuest(getContext(), fullName);
        }
    }

    public void onGuestAccessPhoneChanged(UserResponseItem userResponse, String firstName, String secondName) {
        if (userResponse != null) {
            // The dialog's action reopens the users screen through onManageCarUsersClick.
            ManageUsersDialog.showGuestChangedPhone(getContext(), userResponse, firstName, secondName, this::onManageCarUsersClick);
        }
    }

    public void onMembershipClick() {
        final UserVehicle userVehicle = this.currentUserVehicle.getValue();
        // An ABSENT membership opens the creation flow with result code 10000, so a success result
        // triggers a refresh through onRouterResult. Any other state opens the details screen
        // without a result.
        if (userVehicle.getMembership().getState() == MembershipState.ABSENT) {
            mainRouter.navigateToWithResult(Screens.MEMBERSHIP
                            .createMembership(userVehicle, false),
                    10000);
        } else {
            mainRouter.navigateTo(Screens.MEMBERSHIP.openMembershipDetails(userVehicle));
        }
    }

    protected void setPlateNumberVisibility(boolean isVisible) {
        plateNumberVisibilitySubject.onNext(isVisible);
    }

    protected boolean isPlateNumberVisible(Optional<String> plateNumber, boolean isControlEnabled) {
        // True only when the setting is on and the plate is present and non-empty. For example,
        // flag true with "AB" gives true, and flag false with "AB" gives false.
        return isControlEnabled && plateNumber.isPresent() && !TextUtils.isEmpty(plateNumber.get());
    }

    protected void handleAppSettings(AppInfo appInfo) {
        serviceHistoryVisibilitySubject.onNext(appInfo.getServiceHistory().isEnabled());
    }

    public void onConfirmDeviceStateError() {
        mainRouter.exit();
    }

    /**
     * Pairs a car with its telematics device state. deviceState is null when the car is not
     * connected or when fetching it failed the ownership check.
     */
    private static class UserVehicleInfo {
        public final UserVehicle userVehicle;
        public final DeviceState deviceState;

        private UserVehicleInfo(UserVehicle userVehicle, DeviceState deviceState) {
            this.userVehicle = userVehicle;
            this.deviceState = deviceState;
        }
    }
}
