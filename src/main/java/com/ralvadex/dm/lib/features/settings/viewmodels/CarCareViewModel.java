/*
 * Backs the car care settings screen, mapping loaded capabilities and settings onto observable
 * availability flags and values for automatic door opening and locking, travel mode and turbo
 * timer. Switches, the seek bar and the day and time pickers update those fields and send a
 * DeviceSettings holding only the changed section through patch. Travel mode times are converted
 * to local time after loading and to UTC before sending by getDateTimeAs, which carries a shift
 * across midnight over to the weekday. Positions 0, 1, 3 and 4 stand for door opening, door
 * locking, travel mode and turbo timer.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DoorsAutoLockSettings;
import com.melvitec.sdk.model.DoorsAutoOpenSettings;
import com.melvitec.sdk.model.TravelModeSettings;
import com.melvitec.sdk.model.TurboTimerSettings;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.DayOfWeekExt;
import com.ralvadex.dm.lib.features.model.ext.TravelModeSettingsExt;
import com.ralvadex.dm.lib.features.model.ext.WeekDayExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.settings.CarCareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;

public class CarCareViewModel extends BaseCarSettingViewModel {
    /**
     * Travel mode time is held as minutes since midnight, and this constant converts to and from
     * hours, e.g. 450 minutes is 7:30.
     */
    private static final int MINUTES_IN_HOUR = 60;

    /**
     * Maps each weekday's full name in the default locale, taken at construction, to its DayOfWeek
     * in Monday-to-Sunday insertion order; the day dialog looks up the tapped name here, so its
     * items must come from these keys.
     */
    private final Map<String, DayOfWeek> daysOfWeek = new LinkedHashMap<String, DayOfWeek >() {
        {
            put(DayOfWeek.MONDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.MONDAY);
            put(DayOfWeek.TUESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.TUESDAY);
            put(DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.WEDNESDAY);
            put(DayOfWeek.THURSDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.THURSDAY);
            put(DayOfWeek.FRIDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.FRIDAY);
            put(DayOfWeek.SATURDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.SATURDAY);
            put(DayOfWeek.SUNDAY.getDisplayName(TextStyle.FULL, Locale.getDefault()), DayOfWeek.SUNDAY);
        }
    };

    public DeviceCapabilitiesV1 currentCapabilities;
    /**
     * Monday-first copy of the names, rotated per locale each time the day dialog opens.
     */
    private List<String> dayOfWeekNames = new ArrayList<>(daysOfWeek.keySet());
    public ObservableBoolean automaticDoorsOpening = new ObservableBoolean();
    public ObservableBoolean automaticDoorsLocking = new ObservableBoolean();
    public ObservableBoolean exteriorLights = new ObservableBoolean();
    public ObservableBoolean turboTimer = new ObservableBoolean();

    /**
     * Availability flags start true, so every section counts as available until a load reports
     * otherwise.
     */
    public ObservableBoolean automaticDoorsOpeningAvailable = new ObservableBoolean(true);
    public ObservableBoolean automaticDoorsLockingAvailable = new ObservableBoolean(true);
    public ObservableBoolean turboTimerAvailable = new ObservableBoolean(true);
    public ObservableBoolean travelModeAvailable = new ObservableBoolean(true);

    public ObservableBoolean travelModeEnabled = new ObservableBoolean();
    public ObservableField<DayOfWeek> travelModeDayOfWeek = new ObservableField<>(DayOfWeek.MONDAY);
    /**
     * Local minutes since midnight, 0 until a load sets it.
     */
    public ObservableField<Integer> travelModeTime = new ObservableField<>(0);
    public ObservableField<Integer> turboTimerValue = new ObservableField<>();
    /**
     * Turbo timer display text, the number followed by the minutes unit, kept in step with
     * turboTimerValue.
     */
    public ObservableField<String> turboTimerDimension = new ObservableField<>("");

    @Inject
    public CarCareViewModel(BaseActivity baseActivity,
                            AccessManager accessManager,
                            ConnectedVehicleTelematicsRepository telematicsRepository,
                            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(baseActivity, accessManager, telematicsRepository, userVehiclesRepository);
    }

    @Override
    protected void onSettingsLoadSuccess(UserVehicle userVehicle, DeviceSettings deviceSettings, DeviceCapabilitiesV1 deviceCapabilities) {
        super.onSettingsLoadSuccess(userVehicle, deviceSettings, deviceCapabilities);
        currentCapabilities = deviceCapabilities;
        // Each capability decides its section's availability; when a feature is unavailable only
        // its flag is cleared and its value fields keep their previous contents. A feature counts
        // as on only when its settings section exists and isEnabled is TRUE, so a missing section
        // or a null flag reads as off.
        if (deviceCapabilities.isDoorsAutoOpenAvailable()) {
            automaticDoorsOpeningAvailable.set(true);
            automaticDoorsOpening.set(deviceSettings.getDoorsAutoOpen() != null &&
                    Boolean.TRUE.equals(deviceSettings.getDoorsAutoOpen().isEnabled()));
        } else {
            automaticDoorsOpeningAvailable.set(false);
        }

        if (deviceCapabilities.isDoorsAutoLockAvailable()) {
            automaticDoorsLockingAvailable.set(true);
            automaticDoorsLocking.set(deviceSettings.getDoorsAutoLock() != null &&
                    Boolean.TRUE.equals(deviceSettings.getDoorsAutoLock().isEnabled()));
        } else {
            automaticDoorsLockingAvailable.set(false);
        }

        if (deviceCapabilities.isTravelModeAvailable()) {
            travelModeAvailable.set(true);
            travelModeEnabled.set(deviceSettings.getTravelMode() != null &&
                    Boolean.TRUE.equals(deviceSettings.getTravelMode().isEnabled()));
            if (deviceSettings.getTravelMode() != null) {
                // The stored schedule is converted to local time, which can move the weekday:
                // Monday 23:30 with a +2h offset becomes Tuesday 01:30, kept as 90 minutes and
                // TUESDAY.
                TravelModeSettings travelModeSettings = getDateTimeAs(TimeZone.LOCAL, deviceSettings.getTravelMode());
                travelModeTime.set(travelModeSettings.getHour() * MINUTES_IN_HOUR + travelModeSettings.getMinute());
                travelModeDayOfWeek.set(WeekDayExt.toDayOfWeek(travelModeSettings.getDayOfWeek()));
            }
        } else {
            travelModeAvailable.set(false);
        }

        if (deviceCapabilities.isTurboTimerAvailable()) {
            turboTimerAvailable.set(true);
            turboTimer.set(deviceSettings.getTurboTimer() != null && Boolean.TRUE.equals(deviceSettings.getTurboTimer().isEnabled()));
            // CarCareUtils derives the duration from the stored turbo timer settings and the
            // capability's minimum and maximum; it is shown both as the seek bar value and as
            // text.
            int duration = CarCareUtils.getTurboTimerDuration(deviceSettings.getTurboTimer(), deviceCapabilities.getMinTurboTimerDuration(), deviceCapabilities.getMaxTurboTimerDuration());
            turboTimerValue.set(duration);
            setTurboTimerDimension(duration);
        } else {
            turboTimerAvailable.set(false);
        }
    }

    // Shifts the schedule by the current UTC offset, carrying any day change over to the weekday.
    private TravelModeSettings getDateTimeAs(TimeZone timeZone, TravelModeSettings travelModeSettings) {
        // Offset of the system default zone at this moment in seconds, e.g. 7200 for UTC+2; the
        // same current offset is applied whatever day the schedule falls on.
        int currentUtcOffset = ZonedDateTime.now().getOffset().getTotalSeconds();
        LocalTime startTime = LocalTime.of(TravelModeSettingsExt.getHours(travelModeSettings), TravelModeSettingsExt.getMinutes(travelModeSettings));
        // Anchoring the time to today lets the date difference after the shift show whether
        // midnight was crossed.
        LocalDateTime startDateTime = LocalDateTime.of(LocalDate.now(), startTime);
        switch (timeZone) {
            case LOCAL:
            {
                // LOCAL adds the offset: 23:30 plus 7200 seconds is 01:30 the next day, so period
                // is 1 and the weekday moves forward one day.
                LocalDateTime dateTime = LocalDateTime.of(LocalDate.now(), startTime).plusSeconds(currentUtcOffset);
                int period = Period.between(startDateTime.toLocalDate(), dateTime.toLocalDate()).getDays();
                // The enabled flag is read from travelModeEnabled, not from the passed settings,
                // so callers set that field before converting.
                return new TravelModeSettings(travelModeEnabled.get(), WeekDayExt.plus(travelModeSettings.getDayOfWeek(), period), dateTime.getHour(), dateTime.getMinute());
            }
            case UTC:
            {
                // UTC subtracts the offset: local 00:30 minus 7200 seconds is 22:30 the previous
                // day, so period is -1 and the weekday moves back one day.
                LocalDateTime dateTime = LocalDateTime.of(LocalDate.now(), startTime).minusSeconds(currentUtcOffset);
                int period = Period.between(startDateTime.toLocalDate(), dateTime.toLocalDate()).getDays();
                return new TravelModeSettings(travelModeEnabled.get(), WeekDayExt.plus(travelModeSettings.getDayOfWeek(), period), dateTime.getHour(), dateTime.getMinute());
            }
        }
        // Reached only if a TimeZone constant has no case above.
        return null;
    }

    /**
     * Each switch first updates its own field, then sends a DeviceSettings carrying only that
     * section; a position other than 0, 1, 3 or 4 changes nothing and sends nothing.
     */
    public void onChecked(int position, View view, boolean checked) {
        DeviceSettings settings = new DeviceSettings();
        switch (position) {
            case 0:
                automaticDoorsOpening.set(checked);
                settings.setDoorsAutoOpen(new DoorsAutoOpenSettings(checked));
                patch(updateSettings(settings));
                break;
            case 1:
                automaticDoorsLocking.set(checked);
                settings.setDoorsAutoLock(new DoorsAutoLockSettings(checked));
                patch(updateSettings(settings));
                break;
            case 3:
            {
                travelModeEnabled.set(checked);
                Integer minutes = travelModeTime.get();
                // Local minutes are split into hour and minute, e.g. 450 gives 7 and 30; a null
                // time passes null for both.
                TravelModeSettings travelModeSettings = new TravelModeSettings(checked, DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()), minutes != null ? minutes / MINUTES_IN_HOUR : null, minutes != null ? minutes % MINUTES_IN_HOUR : null);
                // Converted to UTC before sending, the reverse of the LOCAL conversion done after
                // loading.
                settings.setTravelMode(getDateTimeAs(TimeZone.UTC, travelModeSettings));
                patch(updateSettings(settings));
                break;
            }
            case 4:
            {
                turboTimer.set(checked);
                // The current seek bar value goes through CarCareUtils with the capability bounds
                // saved at the last successful load.
                settings.setTurboTimer(new TurboTimerSettings(checked, CarCareUtils.getTurboTimerDuration(turboTimerValue.get(), currentCapabilities.getMinTurboTimerDuration(), currentCapabilities.getMaxTurboTimerDuration())));
                patch(updateSettings(settings));
                break;
            }
        }
    }

    /**
     * Called while the turbo timer seek bar moves: updates only the shown value and text and sends
     * nothing.
     */
    public void onProgressChanged(int position, int value) {
        if (position == 4) {
            turboTimerValue.set(value);
            setTurboTimerDimension(value);
        }
    }

    /**
     * Called when the turbo timer value is committed: sends the raw value with the timer marked
     * enabled, whatever the turboTimer switch shows.
     */
    public void onChanged(int position, int value) {
        if (position == 4) {
            DeviceSettings settings = new DeviceSettings();
            settings.setTurboTimer(new TurboTimerSettings(true, value));
            patch(updateSettings(settings));
        }
    }

    public void openTravelDay() {
        // Lists the weekdays starting at the locale's first day; picking one stores it and sends
        // the travel schedule, with the current time, converted to UTC.
        new MaterialDialog.Builder(getContext())
                .title(R.string.settings_scheduled_start_change_day)
                .items(getLocaledNamesOfDays())
                .itemsColorAttr(R.attr.textColorAlertDialogListItem)
                .backgroundColor(ContextCompat.getColor(getContext(), R.color.bg_ui))
                .itemsCallback((dialog, view, position, text) -> {
                    // The tapped text is always a key of daysOfWeek because the items are built
                    // from its keys.
                    DayOfWeek dayOfWeek = daysOfWeek.get(text);
                    travelModeDayOfWeek.set(dayOfWeek);
                    TravelModeSettings travelModeSettings = getDateTimeAs(TimeZone.UTC, new TravelModeSettings(travelModeEnabled.get(), DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()), travelModeTime.get() / MINUTES_IN_HOUR, travelModeTime.get() % MINUTES_IN_HOUR));
                    DeviceSettings settings = new DeviceSettings();
                    settings.setTravelMode(travelModeSettings);
                    patch(updateSettings(settings));
                })
                .negativeText(R.string.cancel)
                .show();
    }

    public static void setTravelModeDay(TextView textView, DayOfWeek dayOfWeek) {
        textView.setText(dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()));
    }

    public void openTravelTime() {
        // The picker opens at the stored local time and follows the 24-hour setting from
        // DateFormatUtils; a pick is saved as minutes, e.g. 18:45 becomes 1125, and sent converted
        // to UTC.
        new TimePickerDialog(getContext(), R.style.Vanilla_Theme_Dlg, (view, hourOfDay, minute) -> {
            travelModeTime.set(hourOfDay * MINUTES_IN_HOUR + minute);
            TravelModeSettings travelModeSettings = getDateTimeAs(TimeZone.UTC, new TravelModeSettings(travelModeEnabled.get(), DayOfWeekExt.toWeekDay(travelModeDayOfWeek.get()), travelModeTime.get() / MINUTES_IN_HOUR, travelModeTime.get() % MINUTES_IN_HOUR));
            DeviceSettings settings = new DeviceSettings();
            settings.setTravelMode(travelModeSettings);
            patch(updateSettings(settings));
        }, travelModeTime.get() / MINUTES_IN_HOUR, travelModeTime.get() % MINUTES_IN_HOUR, DateFormatUtils.is24HourFormat()).show();
    }

    public static void setTravelModeTime(TextView textView, Integer travelModeTime) {
        // Splits minutes back into a LocalTime, e.g. 1125 becomes 18:45, and formats it with
        // DateFormatUtils.
        textView.setText(DateFormatUtils.getTime(LocalTime.of(travelModeTime / MINUTES_IN_HOUR, travelModeTime % MINUTES_IN_HOUR)));
    }

    private List<String> getLocaledNamesOfDays() {
        // Working on a copy keeps dayOfWeekNames in Monday order for the next call. The rotation
        // distance is (8 minus the first day's value) mod 7: Monday (1) gives 0 and keeps Monday
        // first, Sunday (7) gives 1 and moves Sunday from the end to the front, Saturday (6) gives
        // 2.
        List<String> names = new ArrayList<>(dayOfWeekNames);
        // Start the list at the locale's first day of the week.
        Collections.rotate(names, (7 - DateFormatUtils.getFirstWeekDay().getValue() + 1) % 7);
        return names;
    }

    private void setTurboTimerDimension(int duration) {
        // Formats as number, space, unit in the default locale, e.g. a duration of 5 followed by
        // the minutes unit string.
        turboTimerDimension.set(String.format(Locale.getDefault(), "%d %s", duration, getContext().getString(R.string.settings_running_duration_min_units)));
    }

    /**
     * Direction for getDateTimeAs: LOCAL converts a stored UTC schedule for display, UTC converts
     * a local schedule before sending.
     */
    private enum TimeZone {
        LOCAL,
        UTC
    }
}
