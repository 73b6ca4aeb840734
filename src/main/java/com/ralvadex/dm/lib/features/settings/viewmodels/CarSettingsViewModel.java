/*
 * Drives a car settings screen by keeping one replaying observable per setting, each a Property
 * pairing a value with an isAvailable flag. When the base class reports loaded settings, the
 * handler mixes app config flags, the vehicle's access type, the user's role and device
 * capabilities into those availability flags. Toggle and change methods build a partial
 * DeviceSettings holding only the changed section and send it through updateSettings wrapped in
 * patch. Some change methods emit an optimistic value first and roll back on error. The location
 * tracking value also gates whether trips default and valet mode are available.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.view.View;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.ReportingPeriod;
import com.melvitec.sdk.model.ServiceModeSettings;
import com.melvitec.sdk.model.ValetModeSettings;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.model.VehicleHealthCheckSettings;
import com.melvitec.sdk.model.VehicleOperationsSettings;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.UserRole;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CarSettingsViewModel extends BaseCarSettingViewModel {

    private final AccessManager accessManager;
    private final LocationRepository locationRepository;
    private final CarSettingsWizard wizard;
    private final LocalInfoStorage localInfoStorage;
    private final AppConfig appConfig;

    /**
     * BehaviorSubject replays the latest value, so a screen that subscribes before settings load
     * still receives these disabled defaults at once.
     */
    private final BehaviorSubject<Property<Boolean>> locationTrackingSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<ReportingPeriod>> emailTripReportPeriodSubject = BehaviorSubject.createDefault(Property.disabled(ReportingPeriod.NEVER));
    private final BehaviorSubject<Property<HistoryItemCategory>> tripsDefaultSubject = BehaviorSubject.createDefault(Property.disabled(HistoryItemCategory.PRIVATE));
    private final BehaviorSubject<Property<Boolean>> serviceModeSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Void>> driverComfortSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Void>> carCareSubject = BehaviorSubject.createDefault(Property.disabled());
    private final BehaviorSubject<Property<Boolean>> automaticHealthCheckSubject = BehaviorSubject.createDefault(Property.disabled(false));
    private final BehaviorSubject<Property<Boolean>> valetModeSubject = BehaviorSubject.createDefault(Property.disabled(false));

    /**
     * Unlike the settings subjects, this one has no replay: only subscribers present at emission
     * time see the request to open category selection.
     */
    private final PublishSubject<Boolean> openCategorySelectSubject = PublishSubject.create();

    @Inject
    public CarSettingsViewModel(BaseActivity activity,
                                AccessManager accessManager,
                                ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository,
                                LocationRepository locationRepository,
                                VanillaUserVehiclesRepositoryRx vehicleRepositoryRx,
                                CarSettingsWizard wizard,
                                LocalInfoStorage localInfoStorage,
                                AppConfig appConfig) {
        super(activity, accessManager, connectedVehicleTelematicsRepository, vehicleRepositoryRx);
        this.accessManager = accessManager;
        this.locationRepository = locationRepository;
        this.wizard = wizard;
        this.localInfoStorage = localInfoStorage;
        this.appConfig = appConfig;
    }

    public Observable<Property<Boolean>> getLocationTracking() {
        // hide() wraps the subject so callers can observe it but cannot cast it back and push
        // values. The same applies to every getter below.
        return locationTrackingSubject.hide();
    }

    public Observable<Property<ReportingPeriod>> getEmailTripReportPeriod() {
        return emailTripReportPeriodSubject.hide();
    }

    public Observable<Property<HistoryItemCategory>> getTripsDefault() {
        return tripsDefaultSubject.hide();
    }

    public Observable<Property<Boolean>> getServiceMode() {
        return serviceModeSubject.hide();
    }

    public Observable<Property<Void>> getDriverComfort() {
        return driverComfortSubject.hide();
    }

    public Observable<Property<Void>> getCarCare() {
        return carCareSubject.hide();
    }

    public Observable<Property<Boolean>> getAutomaticHealthCheck() {
        return automaticHealthCheckSubject.hide();
    }

    public Observable<Property<Boolean>> getValetMode() {
        return valetModeSubject.hide();
    }

    public Observable<Boolean> getOpenCategorySelect() {
        return openCategorySelectSubject.hide();
    }

    public Observable<Boolean> getOtherSettingsAvailable() {
        // Example: service mode available and on gives false, hiding other settings; service mode
        // unavailable, or off, gives true.
        return getServiceMode().map(property -> !(property.isAvailable && Boolean.TRUE.equals(property.data)));
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle vehicle, DeviceSettings settings, DeviceCapabilitiesV1 capabilities) {
        super.onSettingsLoadSuccess(vehicle, settings, capabilities);

        // Config flags are re-read on every successful load rather than cached, so a changed
        // config applies on the next load.
        boolean isLocationTrackingAvailable = AppConfigExt.isLocationTrackingInCarSettingsAvailable(appConfig);
        boolean isEmailTripReportAvailable = AppConfigExt.isReportEmailInCarSettingsAvailable(appConfig);
        boolean isServiceModeAvailable = AppConfigExt.isServiceModeInCarSettingsAvailable(appConfig);
        boolean isTripsDefaultAvailable = AppConfigExt.isTripCategoryTypeHeaderInCarSettingsAvailable(appConfig);
        boolean isDrivingComfortAvailable = AppConfigExt.isDriverComfortInCarSettingsAvailable(appConfig);
        boolean isCarCareAvailable = AppConfigExt.isCarCareInCarSettingsAvailable(appConfig);
        boolean isAutomaticHealthCheckAvailable = AppConfigExt.isHealthCheckInCarSettingsAvailable(appConfig);
        boolean isValetModeAvailable = AppConfigExt.isValetModeInCarSettingsAvailable(appConfig);

        boolean isMasterRole = vehicle.getAccessType() == VehicleAccessType.MASTER;

        // A null section or a null isEnabled both count as off, because Boolean.TRUE.equals is
        // false for null.
        boolean serviceModeEnabled = settings.getServiceMode() != null && Boolean.TRUE.equals(settings.getServiceMode().isEnabled());
        boolean locationEnabled = settings.getLocationTracking() != null && Boolean.TRUE.equals(settings.getLocationTracking().isEnabled());
        locationTrackingSubject.onNext(Property.create(locationEnabled, isLocationTrackingAvailable));
        // Both the section and its period must be present; otherwise the period falls back to
        // NEVER while keeping the config availability.
        if (settings.getVehicleOperations() != null && settings.getVehicleOperations().getReportingPeriod() != null) {
            emailTripReportPeriodSubject.onNext(Property.create(settings.getVehicleOperations().getReportingPeriod(), isEmailTripReportAvailable));
        } else {
            emailTripReportPeriodSubject.onNext(Property.create(ReportingPeriod.NEVER, isEmailTripReportAvailable));
        }

        if(settings.getVehicleOperations() != null && settings.getVehicleOperations().getDefaultCategory() != null) {
            // Trips default is offered only when the config flag is on and location tracking is
            // on. Example: config true and tracking off gives available false.
            tripsDefaultSubject.onNext(new Property<>(settings.getVehicleOperations().getDefaultCategory(), isTripsDefaultAvailable && locationEnabled));
        } else {
            // With no stored category, UNKNOWN is shown under the same availability rule.
            tripsDefaultSubject.onNext(new Property<>(HistoryItemCategory.UNKNOWN, isTripsDefaultAvailable && locationEnabled));
        }
        // Service mode needs both the device capability and the config flag.
        serviceModeSubject.onNext(Property.create(serviceModeEnabled, capabilities.isServiceModeAvailable() && isServiceModeAvailable));

        // All three must hold: config flag, telematics RCC role, and master access to this
        // vehicle.
        if (isDrivingComfortAvailable
                && accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER
                && isMasterRole) {
            driverComfortSubject.onNext(Property.enabled());
        } else {
            driverComfortSubject.onNext(Property.disabled());
        }

        boolean userRole = accessManager.getUserRole() == UserRole.TELEMATICS_RCC_USER;
        // Any one of the four care capabilities is enough.
        boolean hasAnyCareFunctionAvailable = capabilities.isTravelModeAvailable()
                || capabilities.isTurboTimerAvailable()
                || capabilities.isDoorsAutoLockAvailable()
                || capabilities.isDoorsAutoOpenAvailable();
        // Car care adds the capability check to the same config, role and master conditions used
        // for driver comfort.
        if (isCarCareAvailable
                && userRole
                && isMasterRole
                && hasAnyCareFunctionAvailable) {
            carCareSubject.onNext(Property.enabled());
        } else {
            carCareSubject.onNext(Property.disabled());
        }

        // The value is on only when regular checks are explicitly true; availability needs both
        // the config flag and the device capability.
        automaticHealthCheckSubject.onNext(Property.create(settings.getHealthCheck() != null
                && Boolean.TRUE.equals(settings.getHealthCheck().isRegularCheckEnabled()), isAutomaticHealthCheckAvailable && capabilities.isHealthCheckAvailable()));
        // Valet mode, like trips default, is offered only while location tracking is on.
        valetModeSubject.onNext(Property.create(settings.getValetMode() != null
                && Boolean.TRUE.equals(settings.getValetMode().isEnabled()), isValetModeAvailable && locationEnabled));
    }

    @Override
    protected void onSettingsLoadError(Throwable throwable) {
        super.onSettingsLoadError(throwable);
        // Either ownership exception type sends the user into the wizard's expired-ownership flow,
        // after the base class has handled the error.
        if (throwable instanceof ProofOfOwnershipExpiredException
                || throwable instanceof ProofOfOwnershipException) {
            wizard.onProofOfOwnershipExpiredException();
        }
    }

    /**
     * Ids 0, 1 and 14 map to valet, service and health check; any other id is ignored.
     */
    public void onChecked(int id, View buttonView, boolean isChecked) {
        switch (id) {
            case 0:
                changeValetMode(isChecked);
                break;
            case 1:
                changeServiceMode(isChecked);
                break;
            case 14:
                changeHealthCheck(isChecked);
                break;
            default:
                break;
        }
    }

    public void changeServiceMode(boolean enabled) {
        // The previous Property is captured before the optimistic emission, so each later copy
        // keeps its availability and only the value changes.
        Property<Boolean> prev = serviceModeSubject.getValue();

        serviceModeSubject.onNext(prev.copy(enabled));

        DeviceSettings settings = new DeviceSettings();
        settings.setServiceMode(new ServiceModeSettings(enabled));

        // Observing on the main thread puts the rollback and confirm emissions on the UI thread.
        // On error the value flips back to !enabled.
        patch(
                updateSettings(settings)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError((it) -> serviceModeSubject.onNext(prev.copy(!enabled)))
                        .doOnSuccess((it) -> serviceModeSubject.onNext(prev.copy(enabled)))
        );
    }

    public void changeHealthCheck(boolean enabled) {
        Property<Boolean> prev = automaticHealthCheckSubject.getValue();
        // The optimistic emission is the only state change here; the request chain has no success
        // or error handler touching the subject.
        automaticHealthCheckSubject.onNext(prev.copy(enabled));

        DeviceSettings settings = new DeviceSettings();
        settings.setHealthCheck(new VehicleHealthCheckSettings(enabled));

        patch(
                updateSettings(settings)
                        .observeOn(AndroidSchedulers.mainThread())
        );
    }

    public void changeCategory(HistoryItemCategory category) {
        DeviceSettings settings = new DeviceSettings();
        // Only the default category is sent; the second field is left null.
        settings.setVehicleOperations(new VehicleOperationsSettings(category, null));

        patch(
                updateSettings(settings)
                        .doOnSuccess(deviceSettings -> {
                            Property<Boolean> location = locationTrackingSubject.getValue();
                            boolean val = Boolean.TRUE.equals(location.data);
                            tripsDefaultSubject.onNext(new Property<>(category, val));
                        })
        );
    }

    public void changeLocationTrackingEnabled(boolean enabled) {
        // The Property is captured before the request so that the result can be applied on top of
        // its availability.
        Property<Boolean> locationTrackingProperty = locationTrackingSubject.getValue();
        // Any change to tracking clears the hide-message flag before the request is sent.
        localInfoStorage.setHideLocationTrackingMessage(false);
        DeviceSettings settings = new DeviceSettings();
        settings.setLocationTracking(new LocationTrackingSettings(enabled));

        patch(
                updateSettings(settings)
                        .doOnSuccess(deviceSettings -> locationTrackingSubject.onNext(locationTrackingProperty.copy(enabled)))
                        .doOnError(error -> locationTrackingSubject.onNext(locationTrackingProperty.copy(!enabled)))
                        .doFinally(()-> {
                            boolean isValetModeAvailable = AppConfigExt.isValetModeInCarSettingsAvailable(appConfig);
                            Boolean locationEnableData = locationTrackingSubject.getValue().data;
                            valetModeSubject.onNext(Property.create(valetModeSubject.getValue().data, locationEnableData && isValetModeAvailable));
                            tripsDefaultSubject.onNext(new Property<>(tripsDefaultSubject.getValue().data, Boolean.TRUE.equals(locationEnableData) && AppConfigExt.isTripCategoryTypeHeaderInCarSettingsAvailable(appConfig)));
                        })
        );
    }

    public void changeValetMode(boolean enabled) {
        // The Property is captured before the optimistic emission; the copy keeps its availability
        // and changes only the value.
        Property<Boolean> valetModeProperty = valetModeSubject.getValue();
        //optimistically set a value, to update views instantly
        valetModeSubject.onNext(valetModeProperty.copy(enabled));
        if (enabled) {
            // Enabling needs a position: the first location update is converted to a coordinate
            // and sent with the setting. firstOrError fails if the updates stream completes empty.
            patch(locationRepository.getUpdates()
                    .firstOrError()
                    .flatMap(location -> {
                        DeviceSettings settings = new DeviceSettings();
                        ValetModeSettings valetModeSettings = new ValetModeSettings(true, null, location.toCoordinate());
                        settings.setValetMode(valetModeSettings);
                        return updateSettings(settings);
                    })
            );
        } else {
            // Disabling sends false with both other fields null and needs no location.
            DeviceSettings settings = new DeviceSettings();
            ValetModeSettings valetModeSettings = new ValetModeSettings(false, null, null);
            settings.setValetMode(valetModeSettings);
            patch(
                    updateSettings(settings)
            );
        }
    }

    public void openDriverComfort() {
        // These open methods navigate using the context supplied by the base view model.
        SettingsScreens.openDriverComfort(getContext());
    }

    public void openCarCare() {
        SettingsScreens.openCarCare(getContext());
    }

    public void openDefaultTripDialog() {
        // The value true only signals the screen to show the category picker.
        openCategorySelectSubject.onNext(true);
    }

    public void openEmailTripReport() {
        SettingsScreens.openEmailTripReport(getContext());
    }
}
