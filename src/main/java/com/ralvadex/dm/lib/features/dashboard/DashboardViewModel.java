/*
 * Drives the dashboard screen through data-binding fields and Rx streams for the car's health,
 * doors, indicators, location, driving efficiency and offline state. init resolves the current
 * user vehicle, forcing a vehicle refresh if none is stored. It routes to the membership or
 * proof-of-ownership step through the wizard when needed, and otherwise starts a 30-second
 * device-info poll. Each poll result goes through initUI, which rebuilds the view states, splits
 * indicators into fixed and expandable lists, updates location and emits the offline state.
 * deviceInfo and deviceLocation are shared with drawCarPoint, which can draw only after setMap has
 * supplied a map that reports itself initialized.
 */
package com.ralvadex.dm.lib.features.dashboard;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DashboardState;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceStatistics;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.features.dashboard.carindicators.CarIndicator;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardDrivingEfficiencyState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardHealthState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.model.ext.TirePressureExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsObserver;
import com.ralvadex.dm.lib.features.telematics.TelematicsSingleDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class DashboardViewModel extends BaseViewModel implements OnMapInitializedListener {
    /**
     * The first three built indicators are always visible, and the rest go to the expandable list.
     * For example, five indicators give three fixed and two expandable, while two give two fixed
     * and none expandable.
     */
    protected static final int DASHBOARD_FIXED_INDICATORS_COUNT = 3;
    /**
     * Colors the highlighted part of the text built by getLocationTrackingMessage.
     */
    protected static final int LOCATION_TRACKING_LINK_COLOR_RES = R.color.txt_brand;
    /**
     * These four fields are filled by the member injector after the constructor has run, so they
     * are null during construction.
     */
    @Inject
    GeocodingApi geocodingApi;
    @Inject
    DashboardWizard wizard;
    @Inject
    MainRouter router;
    @Inject
    Analytics analytics;
    /**
     * Starts true and is cleared only when polling subscribes. If init routes to the wizard
     * instead, it stays true.
     */
    public final ObservableBoolean initialLoading = new ObservableBoolean(true);
    /**
     * Recomputed on each poll. It is true only when the car is not in parking mode and its
     * movement is tracked.
     */
    public final ObservableBoolean speedVisible = new ObservableBoolean(false);
    public ObservableField<DashboardHealthState> observableHealthCheck = new ObservableField<>();
    public ObservableField<DashboardCarState> observableDoors = new ObservableField<>();
    public ObservableField<List<DashboardIndicatorState>> observableFixedIndicators = new ObservableField<>();
    public ObservableField<DashboardLocationState> observableLocation = new ObservableField<>();
    public ObservableField<DashboardDrivingEfficiencyState> observableDrivingEfficiency = new ObservableField<>();
    // special field used for passing data to view
    private final ReadWriteValue<List<DashboardIndicatorState>> expandedIndicators = new ReadWriteValue<>();
    /**
     * Starts at false so the negation in onShowMoreIndicatorsClicked never meets null.
     */
    private final ReadWriteValue<Boolean> indicatorsExpandedState = new ReadWriteValue<>(false);
    /**
     * Has no default value, so subscribers receive nothing until initLocation's vehicle lookup or
     * hideLocationTrackingMessage emits.
     */
    private final BehaviorSubject<Boolean> hideLocationBlockSubject = BehaviorSubject.create();
    /**
     * Starts empty, which means online. When the device is offline it holds the last sync time
     * from the latest poll.
     */
    private final BehaviorSubject<Optional<ZonedDateTime>> carOfflineSubject = BehaviorSubject.createDefault(Optional.empty());
    /**
     * A PublishSubject, so any info event emitted while nothing is subscribed is lost.
     */
    private final PublishSubject<CarOfflineInfoEventData> carOfflineInfoEventSubject = PublishSubject.create();
    /**
     * Latest poll result, assigned before any view state is built. It stays null until the first
     * poll arrives.
     */
    private DeviceInfoV1 deviceInfo;
    /**
     * Last non-null location from a poll whose moving state was neither connecting nor untracked.
     * Later polls without such a location leave it as it is.
     */
    private DirectionLocation deviceLocation;
    /**
     * Set by onRefresh and cleared by the next poll result or poll error.
     */
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final LocalInfoStorage localInfoStorage;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final AccessManager accessManager;
    private ValuesFormatter valuesFormatter;
    private AppConfig appConfig;
    /**
     * Null until setMap is called. drawCarPoint returns early while it is null.
     */
    protected BaseMapView map;
    protected MapsController mapsController;
    /**
     * Zoom level used when centering on the car marker.
     */
    protected static final int DEFAULT_ZOOM = 14;


    /**
     * Polling subscription, kept apart from registerDisposable so that init and stop can cancel
     * just the polling.
     */
    private Disposable dashboardUpdateDisposable;

    /**
     * Seeds every view state with a placeholder built from the activity alone. The setIndicators
     * call passes a null state and null sensors, which produces an empty fixed list and leaves
     * expandedIndicators unset.
     */
    @Inject
    public DashboardViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            ValuesFormatter valuesFormatter,
            AppConfig appConfig,
            ConnectedVehicleTelematicsRepository telematicsRepository,
            LocalInfoStorage localInfoStorage,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager);
        this.accessManager = accessManager;
        this.valuesFormatter = valuesFormatter;
        this.appConfig = appConfig;
        this.telematicsRepository = telematicsRepository;
        this.localInfoStorage = localInfoStorage;
        this.userVehiclesRepository = userVehiclesRepository;

        observableHealthCheck.set(new DashboardHealthState(baseActivity));
        observableDoors.set(new DashboardCarState(baseActivity, valuesFormatter));
        observableLocation.set(new DashboardLocationState(baseActivity));
        observableDrivingEfficiency.set(new DashboardDrivingEfficiencyState(baseActivity));
        setIndicators(getContext(), valuesFormatter, null, null);
    }

    /**
     * Indicators are built only for the TRACKED sensor state. Any other state, including null,
     * yields an empty list.
     */
    protected void setIndicators(Context context, ValuesFormatter valuesFormatter, SensorsState sensorsState, DeviceSensors sensors) {
        List<DashboardIndicatorState> carIndicators;
        if (sensorsState == SensorsState.TRACKED) {
            carIndicators = getIndicators(context, valuesFormatter, sensors);
        } else {
            carIndicators = new ArrayList<>();
        }

        // The sublists are views onto carIndicators, which is built fresh on every call and not
        // kept anywhere else.
        List<DashboardIndicatorState> fixedIndicators = carIndicators.size() > DASHBOARD_FIXED_INDICATORS_COUNT ? carIndicators.subList(0, DASHBOARD_FIXED_INDICATORS_COUNT) : carIndicators;
        observableFixedIndicators.set(fixedIndicators);

        // Without sensors only the fixed list is reset, and the expandable list keeps its earlier
        // value.
        if (sensors != null) {
            List<DashboardIndicatorState> restIndicators = carIndicators.size() > DASHBOARD_FIXED_INDICATORS_COUNT
                    ? carIndicators.subList(DASHBOARD_FIXED_INDICATORS_COUNT, carIndicators.size())
                    : new ArrayList<>();
            expandedIndicators.setValue(restIndicators);
        }
    }

    /**
     * Walks the configured indicators in configuration order and drops those that createIndicator
     * returns null for. The configuration order therefore decides which indicators end up fixed
     * and which end up expandable.
     */
    protected List<DashboardIndicatorState> getIndicators(Context context, ValuesFormatter valuesFormatter, DeviceSensors sensors) {
        List<DashboardIndicatorState> list = new ArrayList<>();
        List<CarIndicator> indicators = AppConfigExt.getCarIndicators(appConfig);
        for (CarIndicator indicator : indicators) {
            DashboardIndicatorState indicatorState = createIndicator(indicator, context, valuesFormatter, sensors);
            if (indicatorState != null) {
                list.add(indicatorState);
            }
        }
        return list;
    }

    /**
     * Returns null to mean the indicator is left out. Without sensors, VOLTAGE is always left out,
     * and so is EV_BATTERY_LEVEL_PERCENTS with a custom box icon. Without sensors, a plain EV
     * battery indicator or any other type gets a context-only placeholder. TIRE_STATUS needs
     * sensors, tire pressure and a computed pressure status, all non-null. A custom box icon
     * switches VOLTAGE and EV battery to the generic indicator state instead of their specialised
     * ones.
     */
    protected DashboardIndicatorState createIndicator(CarIndicator indicator, Context context, ValuesFormatter valuesFormatter, DeviceSensors sensors) {
        switch (indicator.getIndicatorType()) {
            case VOLTAGE:
                if (indicator.isBoxCustomIcon()) {
                    return sensors != null ? DashboardIndicatorState.create(context, valuesFormatter, sensors, indicator) : null;
                }
                return sensors != null ? DashboardVoltageViewState.create(context, valuesFormatter, sensors, indicator) : null;
            case TIRE_STATUS:
                if (sensors == null ||
                        sensors.getTirePressure() == null ||
                        TirePressureExt.calculatePressureStatus(sensors.getTirePressure()) == null) {
                    return null;
                }
                return DashboardIndicatorState.create(context, valuesFormatter, sensors, indicator);
            case EV_BATTERY_LEVEL_PERCENTS:
                if (indicator.isBoxCustomIcon()) {
                    return sensors != null ? DashboardIndicatorState.create(context, valuesFormatter, sensors, indicator) : null;
                }
                return sensors != null ? DashboardEvBatteryLevelPercentsViewState.create(context, valuesFormatter, sensors, indicator) :
                        DashboardEvBatteryLevelPercentsViewState.create(context);
            default:
                return sensors != null ? DashboardIndicatorState.create(context, valuesFormatter, sensors, indicator) :
                        DashboardIndicatorState.create(context);
        }
    }

    public void init() {
        if (dashboardUpdateDisposable != null && !dashboardUpdateDisposable.isDisposed()) {
            // if disposable exists then it is already defined and subscribed to dashboard interval,
            // then we should dispose it and start again
            dashboardUpdateDisposable.dispose();
        }
        // When no current vehicle is stored, forces a vehicle reload, discards its result and
        // reads the current vehicle again. The map step unwraps the Optional, and any error
        // reaches the observer.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .flatMap(userVehicleOptional -> {
                    if (userVehicleOptional.isPresent()) {
                        return Single.just(userVehicleOptional);
                    }
                    //in case of absence vehicles we should refresh vehicles by force and choose current
                    return userVehiclesRepository.getVehicles(true)
                            .ignoreElement()
                            .andThen(userVehiclesRepository.getCurrentUserVehicle());
                })
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsSingleDisposableObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UserVehicle userVehicle) {
                        // The membership check comes first, so an expired or absent membership
                        // wins over an UNPROVEN vehicle. Polling starts only when neither applies.
                        super.onSuccess(userVehicle);
                        UserVehicleState state = userVehicle.getUserVehicleState();
                        MembershipState membershipState = userVehicle.getMembership().getState();
                        if (membershipState == MembershipState.EXPIRED || membershipState == MembershipState.ABSENT) {
                            wizard.onMembership();
                        } else if (state == UserVehicleState.UNPROVEN) {
                            wizard.onProofOfOwnershipExpiredException();
                        } else {
                            checkDeviceInfo();
                        }
                    }
                })
        );
    }

    /**
     * interval(0, 30 s) emits at once and then every 30 seconds, and each tick fetches device info
     * starting seven days back. flatMap does not cancel a pending request, so a slow response can
     * overlap the next tick. Any error ends the stream and stops polling until init is called
     * again.
     */
    private void checkDeviceInfo() {
        dashboardUpdateDisposable = Observable.interval(0, 30, TimeUnit.SECONDS)
                .doOnSubscribe(__ -> initialLoading.set(false))
                .flatMap(__ -> telematicsRepository.getDeviceInfo(DrivingEfficiencyUtils.getSevenDaysAgo()).toObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(__ -> isRefreshing.set(false))
                .doOnNext(__ -> isRefreshing.set(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TelematicsObserver<DeviceInfoV1>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(DeviceInfoV1 deviceInfo) {
                        initUI(deviceInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs first. An expired proof of ownership is then
                        // also routed to the wizard.
                        super.onError(t);
                        if (t instanceof ProofOfOwnershipExpiredException) {
                            wizard.onProofOfOwnershipExpiredException();
                        }
                    }
                });
    }

    /**
     * Cancels only the polling. Subscriptions added through registerDisposable are left running.
     */
    public void stop() {
        if (dashboardUpdateDisposable != null && !dashboardUpdateDisposable.isDisposed()) {
            dashboardUpdateDisposable.dispose();
        }
    }

    /**
     * A null position shows a literal error state without any request. Success replaces the
     * location state with the resolved address and moving state. A geocoding error keeps whatever
     * location state was shown. Each poll in a parking or waiting state triggers a new lookup,
     * which is one every 30 seconds.
     */
    private void getAddresses(LatLng latLng, MovingState movingState) {
        if (latLng == null) {
            observableLocation.set(new DashboardLocationState(getContext(), "Error"));
            return;
        }
        registerDisposable(geocodingApi.address(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        addressStruct -> {
                            final DashboardLocationState dashboardLocationState =
                                    new DashboardLocationState(getContext(), addressStruct).setMovingState(movingState);
                            observableLocation.set(dashboardLocationState);
                        },
                        throwable -> {
                            // geocoding errors are ignored
                        }
                ));
    }

    private void initUI(DeviceInfoV1 info) {
        // Stored before anything else so that drawCarPoint and onNotificationPanelInfoClick see
        // this poll's data.
        deviceInfo = info;
        DeviceSensors sensors = info.getSensors();
        DeviceStatistics statistics = info.getStatistics();
        SensorsState sensorsState = info.getState().getSensorsState();

        //Connecting with device sensor state.
        if(sensorsState == SensorsState.CONNECTING_WITH_DEVICE){
            wizard.onConnectingWithDevice();
        } else {
            observableHealthCheck.set(
                    new DashboardHealthState(getContext(),
                            (info.getHealth() == null) ? null : info.getHealth().getLastReport(),
                            info.getCapabilities().isHealthCheckAvailable())
            );
            observableDoors.set(new DashboardCarState(getContext(), valuesFormatter, sensors, info.getState()));
            // Reads observableDoors right after it is replaced, so parkingMode comes from this
            // poll's car state.
            boolean isSpeedVisible = !observableDoors.get().parkingMode
                    && info.getState().getMovingState() != MovingState.UNTRACKED;
            speedVisible.set(isSpeedVisible);
            observableDrivingEfficiency.set(new DashboardDrivingEfficiencyState(getContext(), valuesFormatter, statistics));
            setIndicators(getContext(), valuesFormatter, sensorsState, sensors);
            initLocation(info);
        }

        // Every poll emits, so the offline state is cleared as soon as the dashboard stops
        // reporting the device as offline.
        if (info.getCapabilities().getDashboard().getState() == DashboardState.DEVICE_OFFLINE) {
            carOfflineSubject.onNext(Optional.of(info.getState().getLastSync()));
        } else {
            carOfflineSubject.onNext(Optional.empty());
        }

    }

    private void initLocation(DeviceInfoV1 info) {
        MovingState movingState = info.getState().getMovingState();
        DirectionLocation location = info.getLocation();
        //if device is connecting or untracked, keep current location and update moving state
        if (movingState == MovingState.CONNECTING_WITH_DEVICE
                || movingState == MovingState.UNTRACKED
        ) {
            final DashboardLocationState dashboardLocationState =
                    new DashboardLocationState(observableLocation.get()).setMovingState(movingState);
            observableLocation.set(dashboardLocationState);
        } else {
            // A null location leaves both deviceLocation and the shown location state unchanged.
            if (location != null) {
                //else reassign location
                deviceLocation = location;
                if (info.getState().getMovingState() == MovingState.IN_ROUTE) {
                    String driving = getString(R.string.car_location_driving);
                    final DashboardLocationState dashboardLocationState =
                            new DashboardLocationState(getContext(), driving).setMovingState(movingState);
                    observableLocation.set(dashboardLocationState);
                } else if (info.getState().getMovingState() == MovingState.PARKING) {
                    //getting address of location
                    getAddresses(DirectionLocationExt.getLatLng(deviceLocation), movingState);
                } else if (info.getState().getMovingState() == MovingState.TOWING) {
                    final DashboardLocationState dashboardLocationState =
                            new DashboardLocationState(getContext(), getString(R.string.car_location_towing))
                                    .setMovingState(movingState);
                    observableLocation.set(dashboardLocationState);
                } else if (info.getState().getMovingState() == MovingState.WAITING_FOR_NEW_ROUTE) {
                    //getting address of location
                    getAddresses(DirectionLocationExt.getLatLng(deviceLocation), movingState);
                }
                // Runs for every moving state that reaches this branch. drawCarPoint itself
                // decides whether a marker is drawn.
                drawCarPoint();
            }
        }
        // checking if we should hide location tracking message on dashboard
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<UserVehicle>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(UserVehicle userVehicle) {
                        super.onSuccess(userVehicle);
                        final boolean isGuest = userVehicle.getAccessType() == VehicleAccessType.GUEST;
                        hideLocationBlockSubject.onNext(movingState == MovingState.UNTRACKED &&
                                (isGuest || localInfoStorage.isHideLocationTrackingMessage()));
                    }
                }));
    }

    @Override
    public void onMapInitialized() {
        // Draws the car once the map reports ready, using the last poll's location. It is posted
        // 300 ms later on a Handler bound to the calling thread's Looper.
        new Handler().postDelayed(DashboardViewModel.this::drawCarPoint, 300);
    }

    /**
     * deviceInfo is always set when deviceLocation is set, because initUI assigns deviceInfo
     * before initLocation runs. Markers are cleared before the state check, so in any state other
     * than the four listed the map is left with no car marker. In route and waiting, the car icon
     * is rotated by heading relative to the map. Parking and towing icons are not rotated.
     */
    private void drawCarPoint() {
        if (map == null) return;
        if (!map.isInitialized() || deviceLocation == null) {
            return;
        }
        map.clearMarkers();
        int carPointIcon = -1;
        float rotation = 0;
        if (deviceInfo.getState().getMovingState() == MovingState.IN_ROUTE) {
            carPointIcon = HistoryUtils.CAR_ICON;
            rotation = deviceLocation.getHeading();
        } else if (deviceInfo.getState().getMovingState() == MovingState.PARKING) {
            carPointIcon = HistoryUtils.PARKING_ICON;
        } else if (deviceInfo.getState().getMovingState() == MovingState.TOWING) {
            carPointIcon = HistoryUtils.TOWING_ICON;
        } else if (deviceInfo.getState().getMovingState() == MovingState.WAITING_FOR_NEW_ROUTE) {
            carPointIcon = HistoryUtils.CAR_ICON;
            rotation = deviceLocation.getHeading();
        } else {
            return;
        }
        map.addMarker(new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(DirectionLocationExt.getLatLng(deviceLocation))
                .drawable(getContext().getDrawable(carPointIcon))
                .anchor(Anchor.CENTER)
                .rotation(rotation)
                .rotationAlignment(RotateAlignment.MAP)
                .build());
        map.animateCenterZoom(DirectionLocationExt.getLatLng(deviceLocation), DEFAULT_ZOOM);
    }


    /**
     * Nothing is drawn until this is called and the map is initialized. The next poll or
     * onMapInitialized then draws the car.
     */
    public void setMap(BaseMapView map, MapsController mapsController) {
        this.map = map;
        this.mapsController = mapsController;
    }


    public void open(ObservableField<?> field) {
        // The field must hold a DashboardViewState, or this cast throws.
        final DashboardViewState value = (DashboardViewState) field.get();
        ScreenStruct screenStruct = value.getDetailScreen();

        // A null detail screen does nothing. Analytics logs only for the health check, driving
        // efficiency and map keys.
        if (screenStruct != null) {
            router.navigateTo(screenStruct);
            if (screenStruct.screenKey.equals(Screens.HEALTH.KEY_HEALTH_CHECK)) {
                analytics.log(R.string.Dashboard_Main_HealthCheckBlockPushed);
            } else if (screenStruct.screenKey.equals(Screens.DASHBOARD.KEY_DRIVING_EFFICIENCY)) {
                analytics.log(R.string.Dashboard_Main_DrivingScoreBlockPushed);
            } else if (screenStruct.screenKey.equals(Screens.DASHBOARD.KEY_MAP)) {
                analytics.log(R.string.Dashboard_Main_MapPushed);
            }
        }
    }

    public void openHealthCheck() {
        analytics.log(R.string.Dashboard_Main_HealthCheckBlockPushed);
        open(this.observableHealthCheck);
    }

    /**
     * Rerunning init restarts the vehicle check and the polling. The refresh flag is cleared by
     * the first poll result or error that follows.
     */
    public void onRefresh() {
        isRefreshing.set(true);
        init();
    }

    public void onShowMoreIndicatorsClicked() {
        indicatorsExpandedState.setValue(!indicatorsExpandedState.getValue());
    }

    public Observable<Boolean> getIndicatorsExpandedState() {
        return indicatorsExpandedState;
    }

    public Observable<List<DashboardIndicatorState>> getExpandableIndicators() {
        return expandedIndicators;
    }

    public void enableLocationTracking() {
        // Clears the stored dismissal before sending the request, whether or not the request
        // succeeds.
        localInfoStorage.setHideLocationTrackingMessage(false);
        final DeviceSettings deviceSettings = new DeviceSettings();
        LocationTrackingSettings locationTracking = new LocationTrackingSettings(true);
        deviceSettings.setLocationTracking(locationTracking);
        registerDisposable(telematicsRepository.updateDeviceSettings(deviceSettings)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    final DashboardLocationState dashboardLocationState =
                            new DashboardLocationState(observableLocation.get())
                                    .setMovingState(MovingState.CONNECTING_WITH_DEVICE);
                    observableLocation.set(dashboardLocationState);
                })
                .subscribe(() -> {
                }, throwable -> {
                    // settings update errors are ignored
                })
        );
    }

    public void hideLocationTrackingMessage() {
        // Emits at once instead of waiting for the next poll. Later polls stay hidden while
        // movement is untracked, because the stored flag is now set.
        localInfoStorage.setHideLocationTrackingMessage(true);
        hideLocationBlockSubject.onNext(true);
    }

    public Spanned getLocationTrackingMessage() {
        final String fullMessageFormat = getString(R.string.opt_out_disabled_notification_dashboard_full_subtitle);
        final String linkMessage = getString(R.string.opt_out_disabled_notification_dashboard_highlighted_subtitle);
        // Inserts the highlighted phrase into the full message format.
        final String fullMessage = String.format(Locale.getDefault(), fullMessageFormat, linkMessage);
        // The color runs from the first occurrence of the phrase to the end of the message, not
        // just to the end of the phrase. For example, in a 40-character message with the phrase
        // starting at 30, characters 30 to 40 are colored.
        final int linkStartPosition = fullMessage.indexOf(linkMessage);
        final int linkEndPosition = fullMessage.length();
        final SpannableString spannableString = new SpannableString(fullMessage);
        spannableString.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), LOCATION_TRACKING_LINK_COLOR_RES)),
                linkStartPosition,
                linkEndPosition,
                0
        );
        return spannableString;
    }

    public Observable<Boolean> getHideLocationBlockObservable() {
        // hide() stops callers from pushing values into the subject.
        return hideLocationBlockSubject.hide();
    }

    public Observable<Optional<ZonedDateTime>> getCarOffline() {
        return carOfflineSubject.hide();
    }

    public Observable<CarOfflineInfoEventData> getCarOfflineInfoEvent() {
        return carOfflineInfoEventSubject.hide();
    }

    public void onNotificationPanelInfoClick() {
        // Does nothing before the first poll. The flag sent with the event is true only when
        // movement is neither untracked nor connecting.
        if (deviceInfo != null && deviceInfo.getState() != null) {
            carOfflineInfoEventSubject.onNext(new CarOfflineInfoEventData(deviceInfo.getState().getLastSync(),
                    deviceInfo.getState().getMovingState() != MovingState.UNTRACKED && deviceInfo.getState().getMovingState() != MovingState.CONNECTING_WITH_DEVICE));
        }
    }

}
