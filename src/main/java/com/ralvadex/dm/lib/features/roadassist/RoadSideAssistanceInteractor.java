/*
 * Runs the roadside-assistance screen: it gathers the current vehicle, the assistance phone
 * numbers, the location and the device telematics, and exposes each piece as an observable backed
 * by a BehaviorSubject, so late subscribers get the last value. The constructor wires three
 * pipelines. Eight boolean flags combine into RsaStateLogic, whose state is published. The
 * location-enabled flag plus the vehicle trigger a device-info fetch that feeds updateVehicleInfo,
 * which in turn sets most of those flags. App settings plus the tracking flag decide whether a
 * request for assistance is offered. init must be subscribed first, because it creates
 * rxPermissions and emits the vehicle, the numbers and the location flag that start the second
 * pipeline. The interactor collects its own subscriptions so that dispose can release them.
 */
package com.ralvadex.dm.lib.features.roadassist;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.RoadSideAssistanceState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistDeviceOfflineState;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistState;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistanceItemComparator;
import com.ralvadex.dm.lib.features.roadassist.models.RsaStateLogic;
import com.ralvadex.dm.lib.features.roadassist.models.VehicleInfoStructure;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralvadex.dm.lib.commons.routing.Screens;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class RoadSideAssistanceInteractor {
    /**
     * Delay in seconds between device-info polls in startWaitingForConnectionToDevice.
     */
    public static final int CONNECTING_WITH_DEVICE_INTERVAL = 10;
    private final Subject<Throwable> errorSubject = PublishSubject.create();
    /**
     * Holds the subscriptions started by the constructor and the location, address and polling
     * helpers, so dispose can end them together.
     */
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Each BehaviorSubject replays its latest value and supports getValue. Before its first
     * emission getValue returns null, which is why the getters below substitute defaults.
     */
    private final BehaviorSubject<DataState> dataStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isVehicleConnectedSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> haveAssistanceSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isLocationEnabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isTrackingLocationDisabledSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isMembershipExpiredSubject = BehaviorSubject.create();
    private final BehaviorSubject<MembershipState> membershipStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isOwnershipExpiredSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isConnectingToDeviceSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isGuestSubject = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> isRequestAssistanceAvailableSubject = BehaviorSubject.create();
    private final BehaviorSubject<Integer> locationLabelSubject = BehaviorSubject.create();
    private final BehaviorSubject<String> addressSubject = BehaviorSubject.create();
    /**
     * Set from the vehicle's proof expiry, or to one year from now when the vehicle has none.
     */
    private final BehaviorSubject<ZonedDateTime> proofExpirationDate = BehaviorSubject.create();
    private final BehaviorSubject<LatLng> userLocationSubject = BehaviorSubject.create();
    private final BehaviorSubject<DirectionLocation> deviceLocationSubject = BehaviorSubject.create();
    private final BehaviorSubject<RoadAssistState> roadAssistStateSubject = BehaviorSubject.create();
    private final BehaviorSubject<UserVehicle> vehicleSubject = BehaviorSubject.create();
    private final BehaviorSubject<List<RoadAssistanceItem>> phoneNumbersSubject = BehaviorSubject.create();
    private final BehaviorSubject<RoadAssistDeviceOfflineState> roadAssistDeviceOfflineStateSubject = BehaviorSubject.create();

    private final Analytics analytics;
    private final BaseActivity baseActivity;
    private final UserRepositoryRx userRepository;
    private final AccessManager accessManager;
    private final GeocodingApi geocodingApi;
    private final LocationRepository locationRepository;
    private final RoadAssistRepositoryRx roadAssistRepository;
    private final NscIdProvider nscIdProvider;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final GDPRRepositoryRx gdprRepositoryRx;
    /**
     * Created in init and used later by updateUserLocation, so init has to run before any vehicle
     * update reaches that method.
     */
    private RxPermissions rxPermissions;

    @Inject
    public RoadSideAssistanceInteractor(BaseActivity baseActivity,
                                        AccessManager accessManager,
                                        Analytics analytics,
                                        GeocodingApi geocodingApi,
                                        LocationRepository locationRepository,
                                        NscIdProvider nscIdProvider,
                                        GDPRRepositoryRx gdprRepositoryRx,
                                        UserRepositoryRx userRepository,
                                        ApplicationRepositoryRx applicationRepository,
                                        ConnectedVehicleTelematicsRepository telematicsRepository,
                                        VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                        RoadAssistRepositoryRx roadAssistRepository) {
        this.baseActivity = baseActivity;
        this.analytics = analytics;
        this.accessManager = accessManager;
        this.geocodingApi = geocodingApi;
        this.locationRepository = locationRepository;
        this.nscIdProvider = nscIdProvider;
        this.userVehiclesRepository = userVehiclesRepository;
        this.gdprRepositoryRx = gdprRepositoryRx;
        this.userRepository = userRepository;
        this.telematicsRepository = telematicsRepository;
        this.roadAssistRepository = roadAssistRepository;

        // combineLatest emits only after all eight subjects have each emitted once. init supplies
        // haveAssistance and the location flag, and updateVehicleInfo supplies the rest. The 50 ms
        // debounce collapses the burst of flag changes that updateVehicleInfo pushes one after
        // another, so only the state from the last combination is published.
        disposables.add(Observable.combineLatest(
                isVehicleConnectedSubject,
                haveAssistanceSubject,
                isLocationEnabledSubject,
                isTrackingLocationDisabledSubject,
                isMembershipExpiredSubject,
                isOwnershipExpiredSubject,
                isConnectingToDeviceSubject,
                isGuestSubject, RsaStateLogic::new)
                .map(RsaStateLogic::getState)
                .debounce(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(roadAssistStateSubject::onNext, Timber::e));

        // This fires whenever the location flag or the vehicle changes. A failed fetch becomes an
        // empty DeviceInfoV1, so updateVehicleInfo still runs and the stream survives. Because
        // flatMap is used, overlapping fetches all deliver their results.
        disposables.add(Observable.combineLatest(isLocationEnabledSubject, vehicleSubject, VehicleInfoStructure::new)
                .flatMap(vehicleInfo -> telematicsRepository
                        .getDeviceInfo(null)
                        .toObservable()
                        .onErrorReturnItem(new DeviceInfoV1())
                        .map(vehicleInfo::setDeviceInformation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateVehicleInfo, Timber::e));

        // The settings Single gives one value, and the flag can change many times. The result is
        // true only when tracking is not disabled, the settings enable the RSA provider, and the
        // user role is TELEMATICS_USER or TELEMATICS_RCC_USER. The role is read again on each
        // emission, and any error maps to false.
        disposables.add(Observable.combineLatest(applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .toObservable(),
                this.isTrackingLocationDisabledSubject,
                (info, b) -> !b && info.isRsaProviderEnabled() && ((accessManager.getUserRole() == UserRole.TELEMATICS_USER || accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER)))
                .onErrorReturnItem(false)
                .subscribe(isRequestAssistanceAvailableSubject::onNext, Timber::e));
    }

    public Disposable[] getDisposables() {
        // Returns a new array, so callers get a snapshot and cannot change the list.
        return disposables.toArray(new Disposable[0]);
    }

    /**
     * Disposes every subscription collected so far, using an array snapshot rather than the live
     * list.
     */
    public void dispose() {
        if (!this.disposables.isEmpty()) {
            for (Disposable disposable : getDisposables()) {
                disposable.dispose();
            }
        }
    }

    public Observable<DataState> getDataStateObservable() {
        return dataStateSubject.hide();
    }

    public Observable<Boolean> isVehicleConnectedObservable() {
        return isVehicleConnectedSubject.hide();
    }

    public Observable<RoadAssistState> getRoadAssistStateObservable() {
        return roadAssistStateSubject.hide();
    }

    public Observable<DirectionLocation> getDeviceLocationObservable() {
        return deviceLocationSubject.hide();
    }

    public Observable<LatLng> getUserLocationObservable() {
        return userLocationSubject.hide();
    }

    public Observable<String> getAddressObservable() {
        return addressSubject.hide();
    }

    public Observable<Integer> getLocationLabelObservable() {
        return locationLabelSubject.hide();
    }

    public Observable<List<RoadAssistanceItem>> getPhoneNumbersObservable() {
        return phoneNumbersSubject.hide();
    }

    public Observable<ZonedDateTime> getProofExpirationDateObservable() {
        return proofExpirationDate.hide();
    }

    public Observable<Boolean> getRequestAssistanceAvailableObservable() {
        return isRequestAssistanceAvailableSubject.hide();
    }

    public Observable<Throwable> getErrorObservable() {
        return errorSubject.hide();
    }

    /**
     * This getter and the three flag getters below return false while their subject has not
     * emitted yet.
     */
    public boolean getMembershipExpiredOrAbsent() {
        return isMembershipExpiredSubject.getValue() == null ? false : isMembershipExpiredSubject.getValue();
    }

    public MembershipState getMembershipState() {
        // Returns NONE until a vehicle with a membership has been seen, because updateVehicleInfo
        // skips the emission when the membership is null.
        return membershipStateSubject.getValue() == null ? MembershipState.NONE : membershipStateSubject.getValue();
    }

    public boolean getIsOwnershipExpired() {
        return isOwnershipExpiredSubject.getValue() == null ? false : isOwnershipExpiredSubject.getValue();
    }

    public boolean getConnectingToDevice() {
        return isConnectingToDeviceSubject.getValue() == null ? false : isConnectingToDeviceSubject.getValue();
    }

    public boolean getTrackingLocationDisabled() {
        return isTrackingLocationDisabledSubject.getValue() == null ? false : isTrackingLocationDisabledSubject.getValue();
    }

    /**
     * Null before init completes, and UserVehicle.NULL when no stored vehicle matches the current
     * id.
     */
    public UserVehicle getVehicle() {
        return vehicleSubject.getValue();
    }

    public ZonedDateTime getProofExpirationDate() {
        return proofExpirationDate.getValue();
    }

    /**
     * zip waits for the vehicle, the numbers, a location and the location-enabled flag, then
     * publishes them all at once. LOADING is emitted on subscribe and READY only after the
     * combiner runs. If any source fails, the Completable fails without emitting READY.
     */
    public Completable init() {
        rxPermissions = new RxPermissions(baseActivity);

        return Single.zip(getCurrentVehicle(),
                roadAssistRepository.getAssistance(nscIdProvider.getNationalSalesCompanyId()),
                locationRepository.getUpdatesWithPermissions(rxPermissions),
                locationRepository.isLocationEnabled(),
                (vehicle, numbers, location, isLocEnabled) -> {
                    // GenericLocation.EMPTY stands for no fix, so the comparator receives a null
                    // position.
                    LatLng userLocation = location == GenericLocation.EMPTY ? null : location.getLatLng();
                    // The repository's list is sorted in place, and that same list instance is
                    // published.
                    Collections.sort(numbers, new RoadAssistanceItemComparator(userLocation));
                    phoneNumbersSubject.onNext(numbers);
                    vehicleSubject.onNext(vehicle);
                    // An empty list counts as no assistance available, which feeds RsaStateLogic.
                    haveAssistanceSubject.onNext(!numbers.isEmpty());
                    isLocationEnabledSubject.onNext(isLocEnabled);
                    dataStateSubject.onNext(DataState.READY);
                    return true;
                })
                .doOnSubscribe(disposable -> dataStateSubject.onNext(DataState.LOADING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .ignoreElement();
    }

    /**
     * Logs the tap first, then passes the item's value to Utils.callPhone as the number to dial.
     */
    public void makeCall(Context context, RoadAssistanceItem roadAssistanceItem) {
        analytics.log(R.string.RSA_Main_CallButtonPushed);
        Utils.callPhone(context, roadAssistanceItem.getValue(), null);
    }

    /**
     * Opens the proof of ownership of the current car; a success (4352) reloads the screen.
     */
    public void proveOwnership() {
        baseActivity.getRouter().navigateToWithResult(
                Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(vehicleSubject.getValue(), false), 4352);
    }

    /**
     * Opens the membership plans of the current car; a bought plan (10000) reloads the screen.
     */
    public void checkMembershipPlans() {
        baseActivity.getRouter().navigateToWithResult(
                Screens.MEMBERSHIP.createMembership(vehicleSubject.getValue(), false), 10000);
    }

    /**
     * The analytics event is logged when this method is called, but the bCall itself runs only
     * when the caller subscribes.
     */
    public Single<BCallCreateResponse> makeRequest() {
        analytics.log(R.string.RSA_Main_RequestButtonPushed);
        return roadAssistRepository.bCall();
    }

    /**
     * Fetches the user first, so that the user's current EULA id can select which EULA to load.
     */
    public Single<Eula> showEula() {
        return this.userRepository.getUser()
                .flatMap(user -> gdprRepositoryRx.getEulaInfo(user.getActualEulaId()));
    }

    /**
     * The flags are set before the settings request finishes, and set again on success, after
     * which device polling starts. On failure they revert to tracking disabled and not connecting.
     * The caller owns the returned Disposable, since it is not added to disposables.
     */
    public Disposable enableLocationTracking() {
        DeviceSettings settings = new DeviceSettings();
        settings.setLocationTracking(new LocationTrackingSettings(Boolean.TRUE));
        return telematicsRepository
                .updateDeviceSettings(settings)
                .ignoreElement()
                .doOnSubscribe(disposable -> {
                    this.isTrackingLocationDisabledSubject.onNext(false);
                    this.isConnectingToDeviceSubject.onNext(true);
                    // Re-emits the list so the number list updates together with the new flags.
                    this.rebuildPhoneNumbersList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    this.startWaitingForConnectionToDevice();
                    this.isTrackingLocationDisabledSubject.onNext(false);
                    this.isConnectingToDeviceSubject.onNext(true);
                }, error -> {
                    Timber.e(error);
                    this.isTrackingLocationDisabledSubject.onNext(true);
                    this.isConnectingToDeviceSubject.onNext(false);
                });
    }

    /**
     * Builds the clipboard text as the given number, a newline, the last geocoded address, a blank
     * line, and a map link. For example, "112\nMain St 1\n\n" is followed by a link for the device
     * or user position. The link is left out when getCurrentLocation returns null.
     */
    public void copyAddress(ClipboardManager clipboardManager, String number) {
        if (clipboardManager != null) {
            LatLng latLng = getCurrentLocation();
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", new StringBuilder(number)
                    .append("\n")
                    .append(addressSubject.getValue())
                    .append("\n\n")
                    .append(latLng == null ? "" : Utils.getGoogleMapLink(latLng.getLatitude(), latLng.getLongitude()))
                    .toString()));
        }
    }

    //region Location
    protected void updateUserLocation(RxPermissions rxPermissions) {
        // take(1) asks for a single fix on each call. observeOn(io) means setUserLocation runs on
        // an io thread.
        disposables.add(locationRepository.getUpdatesWithPermissionsRequest(rxPermissions)
                .take(1)
                .observeOn(Schedulers.io())
                .subscribe(this::setUserLocation, Timber::e));
    }

    /**
     * Publishes the user position, sets the label to "your location", reverse-geocodes the
     * position, and re-sorts the numbers against it.
     */
    protected void setUserLocation(GenericLocation location) {
        userLocationSubject.onNext(location.getLatLng());
        locationLabelSubject.onNext(R.string.roadassist_your_location);
        updateAddress(new LatLng(location.getLatLng().getLatitude(), location.getLatLng().getLongitude()));
        List<RoadAssistanceItem> list = phoneNumbersSubject.getValue();
        if (list != null) {

            // Sorts the stored list in place and re-emits the same instance. The list is skipped
            // when init has not emitted numbers yet.
            Collections.sort(list, new RoadAssistanceItemComparator(location.getLatLng()));
            phoneNumbersSubject.onNext(list);
        }
    }

    /**
     * Fetches the car's location once and applies it on the main thread.
     */
    protected void updateDeviceLocation() {
        disposables.add(telematicsRepository
                .getDeviceLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDeviceLocation, Timber::e));

    }

    protected void setDeviceLocation(DirectionLocation directionLocation) {
        deviceLocationSubject.onNext(directionLocation);
        // The device position replaces the label with "car location", and it also feeds the
        // address.
        locationLabelSubject.onNext(R.string.car_location);
        updateAddress(DirectionLocationExt.getLatLng(directionLocation));
    }

    protected void updateAddress(LatLng latLng) {
        // Each call starts its own geocoding request. When several requests overlap, the one that
        // finishes last sets the address.
        disposables.add(geocodingApi.address(latLng)
                .subscribe(this::setAddress, Timber::e));
    }

    protected void setAddress(String address) {
        addressSubject.onNext(address);
    }

    /**
     * Derives every vehicle-based flag from one device-info result. Each onNext triggers the
     * combined state pipeline, which is why that pipeline debounces. A null device state makes
     * both the tracking flag and the connecting flag false. A null access type counts as guest. A
     * null membership counts as not expired.
     */
    protected void updateVehicleInfo(VehicleInfoStructure structure) {
        boolean isDeviceConnected = structure.getVehicle().isConnected();
        DeviceState state = structure.getDeviceInformation().getState();
        this.isTrackingLocationDisabledSubject.onNext(state != null && state.getMovingState() == MovingState.UNTRACKED);
        this.isConnectingToDeviceSubject.onNext(state != null && state.getMovingState() == MovingState.CONNECTING_WITH_DEVICE);
        this.isGuestSubject.onNext(structure.getVehicle().getAccessType() == null || structure.getVehicle().getAccessType() == VehicleAccessType.GUEST);
        isVehicleConnectedSubject.onNext(isDeviceConnected);
        proofExpirationDate.onNext(structure.getVehicle().getProofExpiry() == null ? ZonedDateTime.now().plusYears(1) : structure.getVehicle().getProofExpiry());
        Membership membership = structure.getVehicle().getMembership();
        isMembershipExpiredSubject.onNext(membership != null && (membership.getState() == MembershipState.ABSENT || membership.getState() == MembershipState.EXPIRED));

        if (null != membership) {
            membershipStateSubject.onNext(membership.getState());
        }

        isOwnershipExpiredSubject.onNext(structure.getVehicle().getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED);

        DeviceCapabilitiesV1 capabilities = structure.getDeviceInformation().getCapabilities();
        if (capabilities != null) {
            // A device counts as offline only when the capabilities report DEVICE_OFFLINE. Without
            // capabilities it is not offline and has no last-sync time.
            roadAssistDeviceOfflineStateSubject.onNext(new RoadAssistDeviceOfflineState(capabilities.getRoadSideAssistance().getState() == RoadSideAssistanceState.DEVICE_OFFLINE, structure.getDeviceInformation().getState().getLastSync()));
        } else {
            roadAssistDeviceOfflineStateSubject.onNext(new RoadAssistDeviceOfflineState(false, null));
        }

        // A connected car takes its location from the device. Otherwise the phone's location is
        // used, but only if location is enabled. When neither applies, no location is requested.
        if (isDeviceConnected) {
            updateDeviceLocation();
        } else if (structure.isLocationEnabled()) {
            updateUserLocation(rxPermissions);
        }
    }
    //endregion

    //region Current vehicle
    protected Observable<String> getCurrentVehicleId() {
        // Maps "no current vehicle" to an empty id, which getCurrentVehicle then compares against
        // each vehicle's id.
        return userVehiclesRepository
                .observeCurrentUserVehicle()
                .map(vehicle -> vehicle.isPresent() ? vehicle.get().getId() : "");
    }

    protected Single<UserVehicle> getCurrentVehicle() {
        // zip pairs the first current id with the vehicle list, and firstOrError keeps that first
        // pair. For example, id "A" with vehicles [B, A] returns A. A missing match or any error
        // yields UserVehicle.NULL.
        return Observable.zip(getCurrentVehicleId(),
                userVehiclesRepository.getVehicles().toObservable(),
                (vehicleId, vehicles) -> {
                    for (UserVehicle vehicle : vehicles) {
                        if (vehicleId.equals(vehicle.getId()))
                            return vehicle;
                    }
                    return UserVehicle.NULL;
                })
                .onErrorReturnItem(UserVehicle.NULL)
                .firstOrError()
                .observeOn(Schedulers.io());
    }
    //endregion

    //region Connect Car To Service
    public Observable<RoadAssistDeviceOfflineState> getRoadAssistDeviceOfflineState() {
        return roadAssistDeviceOfflineStateSubject.hide();
    }

    protected LatLng getCurrentLocation() {
        DirectionLocation deviceLocation = deviceLocationSubject.getValue();
        // Boolean.TRUE.equals treats a connection flag that has not been set as not connected. A
        // connected car without a device fix returns null rather than the user position.
        return Boolean.TRUE.equals(isVehicleConnectedSubject.getValue())
                ? (deviceLocation == null ? null : new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude()))
                : userLocationSubject.getValue();
    }

    protected void rebuildPhoneNumbersList() {
        // Emits a new list with the same items, in the same order, to subscribers.
        phoneNumbersSubject.onNext(new ArrayList<>(phoneNumbersSubject.getValue()));
    }

    /**
     * repeatWhen runs getDeviceInfo again 10 seconds after each response, and the filter drops
     * responses that are still CONNECTING_WITH_DEVICE or have a zero latitude or longitude. For
     * example, a CONNECTING poll is skipped, and a poll ten seconds later in another state at
     * (52.1, 4.3) is accepted. firstOrError then ends the polling.
     */
    public void startWaitingForConnectionToDevice() {
        rebuildPhoneNumbersList();
        disposables.add(telematicsRepository
                .getDeviceInfo(null)
                .repeatWhen(completed -> completed.delay(CONNECTING_WITH_DEVICE_INTERVAL, TimeUnit.SECONDS))
                .filter(vehicle -> vehicle.getState().getMovingState() != MovingState.CONNECTING_WITH_DEVICE && vehicle.getLocation() != null && vehicle.getLocation().getLatitude() != 0.0 && vehicle.getLocation().getLongitude() != 0.0)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicle -> {
                    this.isTrackingLocationDisabledSubject.onNext(vehicle.getState().getMovingState() == MovingState.UNTRACKED);
                    // The filter has already excluded CONNECTING_WITH_DEVICE, so this always emits
                    // false.
                    this.isConnectingToDeviceSubject.onNext(vehicle.getState().getMovingState() == MovingState.CONNECTING_WITH_DEVICE);
                    this.rebuildPhoneNumbersList();
                    this.setDeviceLocation(vehicle.getLocation());
                }, error -> {
                    Timber.e(error);
                    if (error instanceof ProofOfOwnershipExpiredException) {
                        isOwnershipExpiredSubject.onNext(false);
                    }
                }));
    }

    public void onProofOwnershipException() {
        // Pushes false into the ownership-expired flag, which is one of the inputs to the combined
        // state.
        isOwnershipExpiredSubject.onNext(false);
    }
    //endregion
}
