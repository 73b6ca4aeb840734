/*
 * Backs the car notification settings screen, with toggles and sliders for towing, speed limit,
 * punch sensor, zone control and membership alerts. init checks that the current vehicle is
 * connected and then loads its settings; onSettingsLoadSuccess copies them into bindable
 * observables. It also fetches device information to decide which controls are usable, publishing
 * that through four BehaviorSubjects. User actions build a DeviceSettings holding just the changed
 * section and send it through patch, and patchSubject emits when each patch ends in success or
 * error.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.GeoFenceSettings;
import com.melvitec.sdk.model.MembershipSettings;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.PunchAlertSettings;
import com.melvitec.sdk.model.SpeedLimitSettings;
import com.melvitec.sdk.model.TowingAlertSettings;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.rcc.models.DeviceState;
import com.ralvadex.dm.lib.features.settings.CarNotificationUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import timber.log.Timber;

public class CarNotificationsViewModel extends BaseCarSettingViewModel {

    /**
     * Slider positions for the punch sensor, not raw device levels; setPunchDimension maps each to
     * its label, and CarNotificationUtils converts between positions and levels.
     */
    public final static int PUNCH_LEVEL_VERY_LOW = 0;
    public final static int PUNCH_LEVEL_LOW = 1;
    public final static int PUNCH_LEVEL_MEDIUM = 2;
    public final static int PUNCH_LEVEL_HEIGHT = 3;
    public final static int PUNCH_LEVEL_MAXIMUM = 4;

    /**
     * Starts true and is set false in init when the vehicle is missing or not connected, and in
     * onSettingsLoadError.
     */
    public ObservableBoolean isAvailable = new ObservableBoolean(true);
    public ObservableBoolean towingAlert = new ObservableBoolean();
    public ObservableBoolean speedLimit = new ObservableBoolean();
    public ObservableBoolean punchSensor = new ObservableBoolean();
    public ObservableBoolean geofence = new ObservableBoolean();

    public ObservableBoolean locationTrackingEnabled = new ObservableBoolean(false);

    public ObservableBoolean isMembershipNotificationsAvailable = new ObservableBoolean(false);
    public ObservableBoolean membershipNotificationsEnabled = new ObservableBoolean(false);

    public ObservableInt speedLimitMax = new ObservableInt();
    public ObservableInt speedLimitMin = new ObservableInt();
    public ObservableField<Integer> speedLimitValue = new ObservableField<>();
    public ObservableField<String> speedLimitDimension = new ObservableField<>("");

    public ObservableField<Integer> punchValue = new ObservableField<>();
    public ObservableField<String> punchDimension = new ObservableField<>("");

    /**
     * Carries no data; each emission only signals that a patch has finished.
     */
    private BehaviorSubject<Object> patchSubject = BehaviorSubject.create();

    private final ApiRemoto apiRemoto;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final MainRouter mainRouter;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    /**
     * Set by the member injector after the constructor returns, so it must not be used during
     * construction; setSpeedLimitDimension depends on it.
     */
    @Inject
    ValuesFormatter valuesFormatter;
    private final Analytics analytics;

    /**
     * Each starts false, so observers see disabled controls until device information has been
     * loaded; if that request fails they stay at their last value.
     */
    private BehaviorSubject<Boolean> towingEnabledSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> speedLimitEnabledSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> punchSensorEnabledSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> zoneControlEnabledSubject = BehaviorSubject.createDefault(false);

    /**
     * hide() gives callers an Observable they cannot cast back to the subject to push values of
     * their own.
     */
    public Observable<Object> getPatchSubject() {
        return patchSubject.hide();
    }

    @Inject
    public CarNotificationsViewModel(BaseActivity activity, AccessManager accessManager, ConnectedVehicleTelematicsRepository telematicsRepository,
                              VanillaUserVehiclesRepositoryRx userVehiclesRepository, ApiRemoto apiRemoto,
                              MainRouter mainRouter, Analytics analytics) {
        super(activity, accessManager, telematicsRepository, userVehiclesRepository);
        this.apiRemoto = apiRemoto;
        this.userVehiclesRepository = userVehiclesRepository;
        this.mainRouter = mainRouter;
        this.telematicsRepository = telematicsRepository;
        this.analytics = analytics;
    }

    public Observable<Boolean> isTowingEnabled() {
        return towingEnabledSubject.hide();
    }

    public Observable<Boolean> isSpeedLimitEnabled() {
        return speedLimitEnabledSubject.hide();
    }

    public Observable<Boolean> isPunchSensorEnabled() {
        return punchSensorEnabledSubject.hide();
    }

    public Observable<Boolean> isZoneControlEnabled() {
        return zoneControlEnabledSubject.hide();
    }


    @Override
    public void init() {
        // The subscription is registered so it can be disposed with the view model, and retry
        // calls this same method again.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .subscribeWith(new DefaultDisposableSingleObserver<Optional<UserVehicle>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Optional<UserVehicle> userVehicleOptional) {
                        super.onSuccess(userVehicleOptional);
                        // An absent vehicle counts the same as a disconnected one.
                        boolean connected = userVehicleOptional.isPresent() && userVehicleOptional.get().isConnected();
                        if (connected) {
                            updateSettings();
                        } else {
                            // READY rather than ERROR, so a missing or disconnected vehicle shows
                            // the unavailable state instead of an error.
                            isAvailable.set(false);
                            dataState.set(DataState.READY);
                        }
                    }
                }));
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle vehicle, DeviceSettings settings, DeviceCapabilitiesV1 capabilities) {
        // isAvailable is set true before the async block below, which reads it when computing
        // membership availability.
        super.onSettingsLoadSuccess(vehicle, settings, capabilities);
        isAvailable.set(true);

        // Takes the first device-information emission, and firstOrError fails if none arrives. The
        // combiner pairs it with the captured vehicle, which is the same object as the zipped one.
        // Work runs on the io scheduler with results delivered on the main thread, and failures
        // are only logged. The callback can therefore run after the synchronous field updates
        // further down.
        registerDisposable(
                Single.zip(apiRemoto.deviceInformation(vehicle.getDeviceNumber()).firstOrError(),
                        Single.just(vehicle),
                        (deviceInformation, userVehicle) -> new UserVehicleAndDeviceInfo(vehicle, deviceInformation))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userVehicleAndDeviceInfo -> {
                            MembershipState memershipState = userVehicleAndDeviceInfo.userVehicle.getMemershipState();
                            // Because of operator precedence this is true only for EXPIRED or
                            // ABSENT; a null state gives false, so controls stay enabled.
                            boolean isMembershipNotActive = (memershipState != null && memershipState == MembershipState.EXPIRED
                                    || memershipState == MembershipState.ABSENT);
                            boolean isLocationTracked = userVehicleAndDeviceInfo.deviceInformation
                                    .getState().getMovingState() != DeviceState.MovingState.Untracked;

                            locationTrackingEnabled.set(isLocationTracked);

                            boolean isMasterVehicle = vehicle.getAccessType() == VehicleAccessType.MASTER;
                            // Membership alerts are offered only for a master-access vehicle whose
                            // membership exists and is not DISABLED.
                            boolean isMembershipExists = vehicle.getMembership() != null
                                    && vehicle.getMembership().getState() != MembershipState.DISABLED;

                            isMembershipNotificationsAvailable.set(isAvailable.get()
                                    && isMasterVehicle && isMembershipExists);

                            boolean isMembershipNotificationsEnabled = settings.getMembership() != null
                                    && settings.getMembership().getEnabled();

                            membershipNotificationsEnabled.set(isMembershipNotificationsEnabled);
                            // Towing and punch need only an active membership, while speed limit
                            // and zone control also need tracking. For example, an active
                            // membership with an Untracked device enables towing and punch but not
                            // speed limit or zone control.
                            towingEnabledSubject.onNext(!isMembershipNotActive);
                            speedLimitEnabledSubject.onNext(!isMembershipNotActive && isLocationTracked);
                            punchSensorEnabledSubject.onNext(!isMembershipNotActive);
                            zoneControlEnabledSubject.onNext(!isMembershipNotActive && isLocationTracked);
                        }, Timber::e)
        );

        // Each missing settings section reads as disabled.
        towingAlert.set(settings.getTowingAlert() != null && settings.getTowingAlert().isEnabled());
        speedLimit.set(settings.getSpeedLimit() != null && settings.getSpeedLimit().isEnabled());
        // A missing speed limit or value falls back to 0, and the formatted label is built from
        // the same value.
        speedLimitValue.set(settings.getSpeedLimit() != null && settings.getSpeedLimit().getValue() != null ?
                settings.getSpeedLimit().getValue() : 0);
        setSpeedLimitDimension(settings.getSpeedLimit() != null && settings.getSpeedLimit().getValue() != null ?
                settings.getSpeedLimit().getValue() : 0);

        speedLimitMax.set(capabilities.getSpeedMaxValue());
        speedLimitMin.set(capabilities.getSpeedMinValue());

        PunchAlertSettings punchAlert = settings.getPunchAlert();
        // When the punch section is absent the punch fields keep their earlier values rather than
        // being reset.
        if (punchAlert != null) {
            punchSensor.set(punchAlert.isEnabled());
            int progress = CarNotificationUtils.getPunchSensorProgress(punchAlert.getLevel());
            punchValue.set(progress);
            setPunchDimension(progress);
        }

        geofence.set(settings.getGeofence() != null && settings.getGeofence().isEnabled());
    }

    @Override
    protected void onSettingsLoadError(Throwable throwable) {
        super.onSettingsLoadError(throwable);
        isAvailable.set(false);
        // ERROR, unlike the READY used for a disconnected vehicle, so the screen can offer retry.
        dataState.set(DataState.ERROR);
    }

    // ids: 1 towing, 2 speed limit, 3 punch sensor, 4 zone control, 5 membership alerts
    public void onChecked(int id, View view, boolean isChecked) {
        // Starts empty, so each patch carries only the section that the chosen case fills in; for
        // an unknown id nothing is sent.
        DeviceSettings deviceSettings = new DeviceSettings();
        switch (id) {
            case 1:
                if (isChecked) {
                    analytics.log(R.string.CarSettings_Notifications_TowingON);
                } else {
                    analytics.log(R.string.CarSettings_Notifications_TowingOFF);
                }
                towingAlert.set(isChecked);
                deviceSettings.setTowingAlert(new TowingAlertSettings(isChecked));
                patch(updateSettings(deviceSettings));
                break;
            case 2:
                // Unlike the other toggles, this case logs no analytics event.
                speedLimit.set(isChecked);
                // Sends the current slider value, or 0 if none has been loaded, so toggling keeps
                // the chosen limit.
                deviceSettings.setSpeedLimit(new SpeedLimitSettings(isChecked, null, speedLimitValue.get() != null ?
                        speedLimitValue.get() : 0));
                patch(updateSettings(deviceSettings));
                break;

            case 3:
                if (isChecked) {
                    analytics.log(R.string.CarSettings_Notifications_PunchON);
                } else {
                    analytics.log(R.string.CarSettings_Notifications_PunchOFF);
                }
                this.punchSensor.set(isChecked);
                togglePunchSettings(isChecked);
                break;
            case 4:
                if (isChecked) {
                    analytics.log(R.string.CarSettings_Notifications_ZoneControlON);
                } else {
                    analytics.log(R.string.CarSettings_Notifications_ZoneControlOFF);
                }
                this.geofence.set(isChecked);
                deviceSettings.setGeofence(new GeoFenceSettings(isChecked, null, null));
                patch(updateSettings(deviceSettings));
                break;
            case 5:
                // Sends a patch only when the value actually changes, so setting the switch to its
                // current state makes no request.
                if (membershipNotificationsEnabled.get() != isChecked) {
                    membershipNotificationsEnabled.set(isChecked);
                    deviceSettings.setMembership(new MembershipSettings(isChecked));
                    patch(updateSettings(deviceSettings));
                }
                break;
        }
    }

    /**
     * Reads the stored device settings first, so the device's own punch level is sent back with
     * the new enabled flag rather than the slider value. If the device has no punch section, an
     * empty DeviceSettings is sent.
     */
    protected void togglePunchSettings(boolean enable) {
        patch(telematicsRepository.getDeviceSettings()
                .map(settings -> {
                    DeviceSettings deviceSettings = new DeviceSettings();
                    if (settings.getPunchAlert() != null) {
                        deviceSettings.setPunchAlert(new PunchAlertSettings(enable, settings.getPunchAlert().getLevel()));
                    }
                    return deviceSettings;
                })
                .flatMap(this::updateSettings)
        );
    }

    // ids: 2 speed limit, 3 punch sensor
    public void onProgressChanged(int id, int progress) {
        // Updates only the displayed value and label; no request is made until onChanged.
        switch (id) {
            case 2:
                this.speedLimitValue.set(progress);
                setSpeedLimitDimension(progress);
                break;
            case 3:
                this.punchValue.set(progress);
                setPunchDimension(progress);
                break;
        }
    }

    // ids: 2 speed limit, 3 punch sensor
    public void onChanged(int id, int progress) {
        // The null fields leave the enabled flags out of the patch, so only the speed value or
        // punch level changes.
        switch (id) {
            case 2:
                DeviceSettings deviceSettings = new DeviceSettings();
                deviceSettings.setSpeedLimit(new SpeedLimitSettings(null, null, progress));
                patch(updateSettings(deviceSettings));
                break;
            case 3:
                DeviceSettings deviceSettings1 = new DeviceSettings();
                // Converts the slider position back to a device level, the reverse of the
                // getPunchSensorProgress mapping used when loading.
                deviceSettings1.setPunchAlert(new PunchAlertSettings(null, CarNotificationUtils.getPunchSensorLevel(progress)));
                patch(updateSettings(deviceSettings1));
                break;
        }
    }

    public void openGeofence() {
        mainRouter.navigateTo(Screens.SETTINGS.createGeofenceSettings());
    }

    private void setSpeedLimitDimension(int progress) {
        speedLimitDimension.set(valuesFormatter.formatSpeedFull(progress));
    }

    /**
     * Values outside 0 to 4 match no case and leave the previous label in place.
     */
    private void setPunchDimension(int value) {
        switch (value) {
            case PUNCH_LEVEL_VERY_LOW:
                punchDimension.set(getString(R.string.settings_punch_alert_very_low));
                break;
            case PUNCH_LEVEL_LOW:
                punchDimension.set(getString(R.string.settings_punch_alert_low));
                break;
            case PUNCH_LEVEL_MEDIUM:
                punchDimension.set(getString(R.string.settings_punch_alert_medium));
                break;
            case PUNCH_LEVEL_HEIGHT:
                punchDimension.set(getString(R.string.settings_punch_alert_high));
                break;
            case PUNCH_LEVEL_MAXIMUM:
                punchDimension.set(getString(R.string.settings_punch_alert_maximum));
                break;
        }
    }

    @Override
    public void retry() {
        // Restarts the whole flow, from the vehicle check through to the settings load.
        init();
    }

    @Override
    protected void patchSuccess() {
        super.patchSuccess();
        // Emitted after both success and error, so observers learn that the request finished
        // whatever its outcome.
        patchSubject.onNext(new Object());
    }

    @Override
    protected void patchError(Throwable throwable) {
        super.patchError(throwable);
        patchSubject.onNext(new Object());
    }

    /**
     * Holds the vehicle and its device information together as the single result of the zip in
     * onSettingsLoadSuccess.
     */
    static class UserVehicleAndDeviceInfo {

        public final UserVehicle userVehicle;
        public final DeviceInformation deviceInformation;

        public UserVehicleAndDeviceInfo(UserVehicle userVehicle, DeviceInformation deviceInformation) {
            this.userVehicle = userVehicle;
            this.deviceInformation = deviceInformation;
        }

    }

}
