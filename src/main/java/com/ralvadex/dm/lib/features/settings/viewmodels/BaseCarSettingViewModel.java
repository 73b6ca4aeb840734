/*
 * Loads the current user vehicle, device settings and device capabilities together and drives a
 * shared data state for car settings screens, then sends settings changes back through the
 * telematics repository. Subclasses fill their own fields by overriding onSettingsLoadSuccess and
 * onSettingsLoadError, and build changes with updateSettings(DeviceSettings) passed to patch,
 * which shows a progress dialog and reloads everything on failure. The data state starts LOADING
 * in the constructor, becomes READY after a load succeeds, and is derived from the error
 * otherwise. Static helpers push ranges, values, expansion and listeners onto the settings seek
 * bar and expandable layout.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.ProgressChangedListener;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.StopTrackingTouchListener;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.OnSettingCheckedListener;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseCarSettingViewModel extends BaseSettingViewModel {
    /**
     * Last loaded capabilities, replaced on every successful load so views observing this field
     * see the change.
     */
    public ObservableField<DeviceCapabilitiesV1> capabilities = new ObservableField<>();
    protected VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    protected BaseCarSettingViewModel(BaseActivity baseActivity,
                                      AccessManager accessManager,
                                      ConnectedVehicleTelematicsRepository telematicsRepository,
                                      VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager);
        this.userVehiclesRepository = userVehiclesRepository;
        this.telematicsRepository = telematicsRepository;
        // Start in LOADING so the screen shows its loading state before init triggers the first
        // fetch.
        dataState.set(DataState.LOADING);
    }

    public void init() {
        updateSettings();
    }

    protected void updateSettings() {
        // The three requests are combined with Single.zip, so the callback runs once with every
        // result or fails on the first error; results are delivered on the main thread because the
        // handlers set observable fields.
        registerDisposable(Single.zip(
                getUserVehicle(),
                telematicsRepository.getDeviceSettings(),
                telematicsRepository.getDeviceCapabilities(),
                CarSettingsData::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<CarSettingsData>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(CarSettingsData data) {
                        super.onSuccess(data);
                        onSettingsLoadSuccess(data.userVehicle, data.deviceSettings, data.deviceCapabilities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSettingsLoadError(e);
                    }
                }));
    }

    /**
     * Resolves the current vehicle and turns an EXPIRED proof-of-ownership status into a
     * ProofOfOwnershipExpiredException, which fails the zipped load and so ends in
     * onSettingsLoadError with a data state built from that exception.
     */
    protected Single<UserVehicle> getUserVehicle() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .flatMap(userVehicle -> {
                    if (userVehicle.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                        return Single.error(new ProofOfOwnershipExpiredException());
                    }
                    return Single.just(userVehicle);
                });
    }

    /**
     * Overrides should call this so capabilities and the READY state are set; the vehicle and
     * settings are left for subclasses to use.
     */
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilitiesV1 deviceCapabilities) {
        capabilities.set(deviceCapabilities);
        dataState.set(DataState.READY);
    }

    protected void onSettingsLoadError(Throwable e) {
        dataState.set(DataState.fromThrowable(e));
    }

    /**
     * Sends a settings change: the returned settings are discarded through ignoreElement, and the
     * progress dialog is shown on subscribe and hidden in doFinally, which runs on completion,
     * error or disposal.
     */
    protected void patch(Single<DeviceSettings> deviceSettingsSingle) {
        registerDisposable(deviceSettingsSingle.ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getBaseActivity().getProgressDialog().show())
                .doFinally(() -> getBaseActivity().getProgressDialog().hide())
                .subscribeWith(new DefaultCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        patchSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        patchError(e);
                    }
                }));
    }

    protected void patchSuccess() {
    }

    /**
     * A failed change reloads all settings, so a field the user toggled goes back to the device's
     * value; unlike retry, the data state is not set to LOADING first.
     */
    protected void patchError(Throwable error) {
        updateSettings();
    }

    @Override
    public void retry() {
        // Set LOADING before reloading so the screen leaves its error state while the request
        // runs.
        dataState.set(DataState.LOADING);
        updateSettings();
    }

    /**
     * Returns the repository's Single as it is; callers hand it to patch, which subscribes to it.
     */
    public Single<DeviceSettings> updateSettings(DeviceSettings deviceSettings) {
        return telematicsRepository.updateDeviceSettings(deviceSettings);
    }

    public static void setExpanded(SettingExpandableLayout settingExpandableLayout, boolean isExpanded) {
        if (isExpanded) {
            settingExpandableLayout.expand(true);
        } else {
            settingExpandableLayout.collapse(true);
        }
    }

    public static void setCurrentValue(SettingSeekBar settingSeekBar, int max, int min, int value) {
        // The range is applied before the value, so the value is set against the new min and max.
        settingSeekBar.setRange(min, max);
        settingSeekBar.setValue(value);
    }

    /**
     * A null listener is skipped, leaving whatever listener the bar already holds in place.
     */
    public static void addCallback(SettingSeekBar settingSeekBar, ProgressChangedListener progressChangedListener, StopTrackingTouchListener changedListener) {
        if (progressChangedListener != null) {
            settingSeekBar.setProgressChangedListener(progressChangedListener);
        }
        if (changedListener != null) {
            settingSeekBar.setChangedListener(changedListener);
        }
    }

    public static void addCallback(SettingExpandableLayout settingExpandableLayout, OnSettingCheckedListener onSettingCheckedListener) {
        settingExpandableLayout.setCheckedListener(onSettingCheckedListener);
    }

    /**
     * Holder for the three zipped load results; its constructor serves as the zip combiner.
     */
    public static class CarSettingsData {
        public final UserVehicle userVehicle;
        public final DeviceSettings deviceSettings;
        public final DeviceCapabilitiesV1 deviceCapabilities;

        public CarSettingsData(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilitiesV1 deviceCapabilities) {
            this.userVehicle = userVehicle;
            this.deviceSettings = deviceSettings;
            this.deviceCapabilities = deviceCapabilities;
        }
    }
}
