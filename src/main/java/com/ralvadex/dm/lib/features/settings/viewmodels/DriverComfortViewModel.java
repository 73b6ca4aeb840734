/*
 * Drives a vehicle's comfort settings screen: how long a remote start runs, the number of
 * scheduled start presets, and starting by outside temperature. Each settings load from the base
 * class arrives in onSettingsLoadSuccess, which pushes values into BehaviorSubjects that the view
 * reads through the getters. Edits are sent with patch(updateSettings(...)) carrying a
 * DeviceSettings that holds only the changed section, and most subjects change only once the
 * update succeeds. While travel mode is on, the guarded edits are refused with an info dialog, and
 * the affected subject re-emits its current value.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.AutoStartSettings;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.StartByTemperatureSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.model.OutsideTemperatureStartWhenType;
import com.ralvadex.dm.lib.features.settings.routing.SettingsScreens;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class DriverComfortViewModel extends BaseCarSettingViewModel {

    /**
     * Every subject is created with a default value (0, false or ABOVE), so a subscriber gets a
     * value even before any settings have loaded.
     */
    private final BehaviorSubject<Integer> schedulerPresetsCountSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Boolean> runningDurationEnabledSubject = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Integer> runningDurationSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> runningDurationMaxSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> runningDurationMinSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Boolean> outsideTemperatureTriggerSubject = BehaviorSubject.createDefault(false);
    /**
     * changeTemperatureValue reads this subject's current value to decide which side of the
     * temperature range to write.
     */
    private final BehaviorSubject<OutsideTemperatureStartWhenType> outsideTemperatureStartWhenType = BehaviorSubject.createDefault(OutsideTemperatureStartWhenType.ABOVE);
    private final BehaviorSubject<Integer> outsideTemperatureMaxSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> outsideTemperatureMinSubject = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> outsideTemperatureValueSubject = BehaviorSubject.createDefault(0);

    /**
     * Cached from the last settings load and checked by openScheduledStart,
     * changeRunningDurationValue and changeOutsideTemperatureTrigger; it stays false until the
     * first load arrives.
     */
    private boolean isTravelModeEnabled = false;

    /**
     * Kept here so changeOutsideTemperatureTrigger can fetch the current device settings before it
     * builds its patch.
     */
    private ConnectedVehicleTelematicsRepository telematicsRepository;

    @Inject
    public DriverComfortViewModel(final BaseActivity activity,
                                  final AccessManager accessManager,
                                  final ConnectedVehicleTelematicsRepository telematicsRepository,
                                  final VanillaUserVehiclesRepositoryRx userVehiclesRepositoryRx) {
        super(activity, accessManager, telematicsRepository, userVehiclesRepositoryRx);

        this.telematicsRepository = telematicsRepository;
    }

    @Override
    protected void onSettingsLoadSuccess(final UserVehicle vehicle,
                                         final DeviceSettings settings,
                                         final DeviceCapabilitiesV1 capabilities) {
        super.onSettingsLoadSuccess(vehicle, settings, capabilities);

        // A missing travel mode section and a null or false enabled flag both count as off;
        // Boolean.TRUE.equals avoids unboxing a null Boolean.
        isTravelModeEnabled = settings.getTravelMode() != null
                && Boolean.TRUE.equals(settings.getTravelMode().isEnabled());

        // The running duration control is enabled only while travel mode is off.
        runningDurationEnabledSubject.onNext(!isTravelModeEnabled);

        // Travel mode forces the preset count to 0 whatever the schedule holds: three schedule
        // items with travel mode on still show 0, and a missing schedule or item list also gives
        // 0.
        if (settings.getTravelMode() != null
                && Boolean.TRUE.equals(settings.getTravelMode().isEnabled())) {

            schedulerPresetsCountSubject.onNext(0);
        } else if (settings.getStartBySchedule() != null
                && settings.getStartBySchedule().getItems() != null) {

            schedulerPresetsCountSubject.onNext(settings.getStartBySchedule().getItems().size());
        } else {
            schedulerPresetsCountSubject.onNext(0);
        }

        // The slider bounds come from the device capabilities, not from the saved settings.
        runningDurationMaxSubject.onNext(capabilities.getMaxAutoStartDuration());
        runningDurationMinSubject.onNext(capabilities.getMinAutoStartDuration());

        // With no auto-start section or no duration, the shown duration falls back to 0.
        if (settings.getAutoStart() != null
                && settings.getAutoStart().getDuration() != null) {

            runningDurationSubject.onNext(settings.getAutoStart().getDuration());
        } else {
            runningDurationSubject.onNext(0);
        }

        outsideTemperatureMaxSubject.onNext(capabilities.getMaxAutoStartTemperature());
        outsideTemperatureMinSubject.onNext(capabilities.getMinAutoStartTemperature());

        // The trigger, direction and value for outside temperature are all derived in
        // updateStartByTemperature.
        updateStartByTemperature(settings.getStartByTemperature());
    }

    public Observable<Integer> getSchedulerPresetsCount() {
        return schedulerPresetsCountSubject.hide();
    }

    public Observable<Integer> getRunningDuration() {
        // distinctUntilChanged drops consecutive equal values, so live slider updates from
        // updateRunningDurationValue reach the view only when the number actually changes.
        return runningDurationSubject.hide()
                .distinctUntilChanged();
    }

    public Observable<Boolean> getRunningDurationEnabled() {
        return runningDurationEnabledSubject.hide();
    }

    public Observable<Integer> getRunningDurationMax() {
        return runningDurationMaxSubject.hide();
    }

    public Observable<Integer> getRunningDurationMin() {
        return runningDurationMinSubject.hide();
    }

    public Observable<Boolean> getOutsideTemperatureTrigger() {
        return outsideTemperatureTriggerSubject.hide();
    }

    public Observable<OutsideTemperatureStartWhenType> getOutsideTemperatureStartWhenType() {
        return outsideTemperatureStartWhenType;
    }

    public Observable<Boolean> getOutsideTemperatureValueAvailable() {
        // Whether the temperature value control is available simply mirrors whether the
        // temperature trigger is on.
        return getOutsideTemperatureTrigger();
    }

    public Observable<Integer> getOutsideTemperatureMax() {
        return outsideTemperatureMaxSubject.hide();
    }

    public Observable<Integer> getOutsideTemperatureMin() {
        return outsideTemperatureMinSubject.hide();
    }

    public Observable<Integer> getOutsideTemperatureValue() {
        return outsideTemperatureValueSubject.hide();
    }

    public void openScheduledStart() {
        // In travel mode the schedule screen is not opened; the explanation dialog is shown
        // instead.
        if (isTravelModeEnabled) {
            showTravelModeInfo();
        } else {
            SettingsScreens.openScheduledStart(getActivity());
        }
    }

    private void showTravelModeInfo() {
        // Shared by all three travel-mode checks: a title, an explanation and a single OK button.
        new BaseDialog.Builder(getContext())
                .title(getString(R.string.settings_travel_mode))
                .description(getString(R.string.settings_convenience_travel_mode_on_desc))
                .positiveText(getString(R.string.ok))
                .show();
    }

    public void openTempDirection() {
        // types and names share the same order, so the picked row index maps straight back to a
        // type; for example, picking the second row sends BELOW to borderChanged. NONE is never
        // offered.
        final OutsideTemperatureStartWhenType[] types = {
                OutsideTemperatureStartWhenType.ABOVE,
                OutsideTemperatureStartWhenType.BELOW};

        final String[] names = {
                getString(OutsideTemperatureStartWhenType.ABOVE.getNameResId()),
                getString(OutsideTemperatureStartWhenType.BELOW.getNameResId())};

        new MaterialDialog.Builder(getContext())
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .title(R.string.settings_temperature_border)
                .items(names)
                .itemsColor(getContext().getResources().getColor(R.color.txt_primary))
                .positiveText(R.string.cancel)
                .itemsCallback((dialog, view, which, text) -> borderChanged(types[which]))
                .show();
    }

    private void borderChanged(final OutsideTemperatureStartWhenType type) {
        // Enables exactly one side: ABOVE builds (true, null, false, null) and BELOW builds
        // (false, null, true, null), with both value slots left null.
        final boolean above = type == OutsideTemperatureStartWhenType.ABOVE;

        DeviceSettings settings = new DeviceSettings();
        settings.setStartByTemperature(new StartByTemperatureSettings(
                above, null, !above, null));

        // Direction and value change only after the server accepts the update. The shown value
        // becomes the returned threshold for the chosen side, and stays as it was when that
        // threshold is null.
        patch(updateSettings(settings).doOnSuccess(
                settingsNew -> {
                    final StartByTemperatureSettings tempSettings = settingsNew.getStartByTemperature();

                    outsideTemperatureStartWhenType.onNext(type);

                    if (tempSettings != null && type == OutsideTemperatureStartWhenType.ABOVE
                            && tempSettings.getHighTemperatureValue() != null) {
                        outsideTemperatureValueSubject.onNext(tempSettings.getHighTemperatureValue());
                    }

                    if (tempSettings != null && type == OutsideTemperatureStartWhenType.BELOW
                            && tempSettings.getLowTemperatureValue() != null) {
                        outsideTemperatureValueSubject.onNext(tempSettings.getLowTemperatureValue());
                    }
                }
        ));
    }

    /**
     * Updates the shown running duration without saving it.
     */
    public void updateRunningDurationValue(final int duration) {
        runningDurationSubject.onNext(duration);
    }

    public void changeRunningDurationValue(final int duration) {
        // In travel mode nothing is sent: the dialog shows and the subject re-emits its current
        // value.
        if (isTravelModeEnabled) {
            showTravelModeInfo();
            resubmit(runningDurationSubject);
        } else {
            DeviceSettings settings = new DeviceSettings();
            settings.setAutoStart(new AutoStartSettings(duration));

            // Only the AutoStart section is patched. On success the committed duration is pushed;
            // on error the subject re-emits whatever value it currently holds.
            patch(updateSettings(settings)
                    .doOnSuccess(deviceSettings -> runningDurationSubject.onNext(duration))
                    .doOnError(throwable -> resubmit(runningDurationSubject)));
        }
    }

    public void changeOutsideTemperatureTrigger(final boolean isEnable) {
        // In travel mode the subject re-emits its current value before the info dialog is shown.
        if (isTravelModeEnabled) {
            resubmit(outsideTemperatureTriggerSubject);
            showTravelModeInfo();
        } else {
            // Unlike the other edits, this one first fetches the current device settings so it can
            // reuse their existing temperature section and flip its flags. A new empty section is
            // used when none exists.
            patch(telematicsRepository.getDeviceSettings()
                    .map(settings -> {
                        StartByTemperatureSettings startByTemperatureSettings;

                        if (settings.getStartByTemperature() == null) {
                            startByTemperatureSettings = new StartByTemperatureSettings();
                        } else {
                            startByTemperatureSettings = settings.getStartByTemperature();
                        }

                        // Enabling turns on only the high side; disabling turns off both sides.
                        // For example, a section with low enabled and isEnable true ends up with
                        // both sides on, which updateStartByTemperature then shows as ABOVE.
                        if (isEnable) {
                            startByTemperatureSettings.setHighTemperatureEnabled(true);
                        } else {
                            startByTemperatureSettings.setHighTemperatureEnabled(false);
                            startByTemperatureSettings.setLowTemperatureEnabled(false);
                        }

                        final DeviceSettings deviceSettings = new DeviceSettings();

                        deviceSettings.setStartByTemperature(startByTemperatureSettings);

                        return deviceSettings;
                    })
                    .flatMap(this::updateSettings)
                    .doOnSuccess(settings -> {
                        updateStartByTemperature(settings.getStartByTemperature());
                    })
            );
        }
    }

    /**
     * Maps a temperature section onto the trigger, direction and value subjects. The trigger is on
     * when either side is enabled, and the high side wins when both are. With neither side enabled
     * the direction falls back to ABOVE, while a missing section gives NONE. A null threshold
     * leaves the previous value in place.
     */
    private void updateStartByTemperature(StartByTemperatureSettings startByTemperatureSettings) {
        if (startByTemperatureSettings != null) {
            boolean isLowTemperatureEnabled = Boolean
                    .TRUE.equals(startByTemperatureSettings.isLowTemperatureEnabled());
            boolean isHighTemperatureEnabled = Boolean
                    .TRUE.equals(startByTemperatureSettings.isHighTemperatureEnabled());

            outsideTemperatureTriggerSubject
                    .onNext(isLowTemperatureEnabled || isHighTemperatureEnabled);

            if (isHighTemperatureEnabled) {
                outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.ABOVE);

                if (startByTemperatureSettings.getHighTemperatureValue() != null) {
                    outsideTemperatureValueSubject.onNext(
                            startByTemperatureSettings.getHighTemperatureValue());
                }
            } else if (isLowTemperatureEnabled) {
                outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.BELOW);

                if (startByTemperatureSettings.getLowTemperatureValue() != null) {
                    outsideTemperatureValueSubject.onNext(
                            startByTemperatureSettings.getLowTemperatureValue());
                }
            } else {
                outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.ABOVE);
            }
        } else {
            outsideTemperatureTriggerSubject.onNext(false);
            outsideTemperatureStartWhenType.onNext(OutsideTemperatureStartWhenType.NONE);
        }
    }

    /**
     * Updates the shown temperature value without saving it.
     * @param progress temperature value to show
     */
    public void changeTemperatureProgress(final int progress) {
        outsideTemperatureValueSubject.onNext(progress);
    }

    public void changeTemperatureValue(final int value) {
        // ABOVE enables the high side with the value and disables the low side, and BELOW does the
        // reverse. With NONE no temperature section is set before patching. No subject is updated
        // afterwards; the shown value comes from changeTemperatureProgress.
        final OutsideTemperatureStartWhenType type = outsideTemperatureStartWhenType.getValue();
        final DeviceSettings settings = new DeviceSettings();

        if (type == OutsideTemperatureStartWhenType.ABOVE) {
            settings.setStartByTemperature(new StartByTemperatureSettings(
                    true, value, false, null));
        } else if (type == OutsideTemperatureStartWhenType.BELOW) {
            settings.setStartByTemperature(new StartByTemperatureSettings(
                    false, null, true, value));
        }

        patch(updateSettings(settings));
    }

    /**
     * Re-emits the current value so observers rebind to it after a refused or failed edit. It does
     * nothing when the subject holds no value, and each subject here has a default.
     */
    private static <T> void resubmit(BehaviorSubject<T> subject) {
        T value = subject.getValue();

        if (value != null) {
            subject.onNext(value);
        }
    }
}
