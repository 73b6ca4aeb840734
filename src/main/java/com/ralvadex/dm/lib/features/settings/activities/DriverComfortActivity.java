/*
 * Driver comfort settings screen that mirrors DriverComfortViewModel state into its views and
 * sends user input back. In onCreate, each view-model stream is observed on the main thread, with
 * errors logged through Timber and the subscriptions handed to registerDisposable. The seek bars,
 * the temperature toggle and two clickable rows call back into the view model. The
 * outside-temperature minimum, maximum and value are merged into one
 * LocalOutsideTemperatureSettings, so range and value are applied together. viewModel.init() runs
 * on every onStart, after the onCreate subscriptions exist.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.settings.model.LocalOutsideTemperatureSettings;
import com.ralvadex.dm.lib.features.settings.model.OutsideTemperatureStartWhenType;
import com.ralvadex.dm.lib.features.settings.ui.seekbar.SettingSeekBar;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class DriverComfortActivity extends BaseActivity {

    @Inject DriverComfortViewModel viewModel;
    @Inject ValuesFormatter valuesFormatter;

    /**
     * Shows the loading or content state emitted by viewModel.dataState.
     */
    private DataContainer dataContainer;

    private ViewGroup vgpScheduledStart;
    private TextView scheduledStartPresets;
    private TextView scheduledStartTitle;
    private TextView scheduledStartDescription;

    private TextView title;
    private TextView description;

    private ViewGroup vgpRunningDuration;
    private TextView runningDurationTitle;
    private TextView runningDurationDimension;
    /**
     * Running-duration slider; its bounds come from two separate streams, see
     * setRunningDurationMax and setRunningDurationMin.
     */
    private SettingSeekBar runningDurationValue;

    private SettingExpandableLayout settingTemerature;
    private ViewGroup temperatureDirection;
    private TextView temperatureDirectionValue;
    private TextView tempTitle;
    private TextView dimension;
    /**
     * Only one of the two temperature bars is visible at a time, chosen by the start-when type;
     * both share the same range and value.
     */
    private SettingSeekBar temperatureValuePositive;
    private SettingSeekBar temperatureValueNegative;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, DriverComfortActivity.class);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_CarSettings_DriverComfort;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarBackButton();

        registerViewModel(viewModel);

        dataContainer = findViewById(R.id.data_container);

        vgpScheduledStart = findViewById(R.id.vgp_scheduled_start);
        scheduledStartPresets = findViewById(R.id.scheduled_start_presets);
        scheduledStartTitle = findViewById(R.id.scheduled_start_title);
        scheduledStartDescription = findViewById(R.id.scheduled_start_description);

        title = findViewById(R.id.title);
        description = findViewById(R.id.description);

        vgpRunningDuration = findViewById(R.id.vgp_running_duration);
        runningDurationTitle = findViewById(R.id.running_duration_title);
        runningDurationDimension = findViewById(R.id.running_duration_dimension);
        runningDurationValue = findViewById(R.id.running_duration_value);

        settingTemerature = findViewById(R.id.setting_temerature);
        temperatureDirection = findViewById(R.id.temperature_direction);
        temperatureDirectionValue = findViewById(R.id.temperature_direction_value);
        tempTitle = findViewById(R.id.tempTitle);
        dimension = findViewById(R.id.dimension);
        temperatureValuePositive = findViewById(R.id.temperature_value_positive);
        temperatureValueNegative = findViewById(R.id.temperature_value_negative);

        //Observers
        registerDisposable(
                viewModel.dataState.getRxObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, Timber::e),

                viewModel.getSchedulerPresetsCount().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSchedulerPresetsCount, Timber::e),

                viewModel.getRunningDurationEnabled().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRunningDurationEnabled, Timber::e),
                viewModel.getRunningDurationMax().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRunningDurationMax, Timber::e),
                viewModel.getRunningDurationMin().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRunningDurationMin, Timber::e),
                viewModel.getRunningDuration().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRunningDuration, Timber::e),

                viewModel.getOutsideTemperatureTrigger().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOutsideTemperatureTrigger, Timber::e),
                viewModel.getOutsideTemperatureValueAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOutsideTemperatureValueAvailable, Timber::e),
                viewModel.getOutsideTemperatureStartWhenType().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOutsideTemperatureStartWhenType, Timber::e),

                Observable.combineLatest(viewModel.getOutsideTemperatureMin(), viewModel.getOutsideTemperatureMax(), viewModel.getOutsideTemperatureValue(),
                        LocalOutsideTemperatureSettings::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(outsideTemperatureSettings -> {
                            // combineLatest emits once each of min, max and value has emitted, and
                            // again on any later change; the range is set before the value so the
                            // value lands within the new bounds.
                            setOutsideTemperatureRange(outsideTemperatureSettings);
                            setOutsideTemperatureValue(outsideTemperatureSettings);
                        }, Timber::e)
        );

        //Listeners
        vgpScheduledStart.setOnClickListener(v -> viewModel.openScheduledStart());
        // Both clickable rows only forward the tap to the view model.
        temperatureDirection.setOnClickListener(v -> viewModel.openTempDirection());

        // Only changes flagged fromUser are forwarded, so values this activity pushes in through
        // setRunningDuration are not sent back as edits.
        runningDurationValue.setProgressChangedListener((seekBar, progress, fromUser) -> {
            if (fromUser) {
                viewModel.updateRunningDurationValue(progress);
            }
        });
        // A second listener reports through changeRunningDurationValue, alongside the per-step
        // updateRunningDurationValue above.
        runningDurationValue.setChangedListener((seekBar, progress) -> viewModel.changeRunningDurationValue(progress));

        // Besides forwarding the new state, each flip logs an on or off analytics event.
        settingTemerature.setCheckedListener((button, checked) -> {
            viewModel.changeOutsideTemperatureTrigger(checked);
            if (checked) {
                analytics.log(R.string.CarSettings_DriverComfort_CabinTempON);
            } else {
                analytics.log(R.string.CarSettings_DriverComfort_CabinTempOFF);
            }
        });

        // Both temperature bars feed the same two view-model methods, so whichever one is visible
        // drives the value.
        temperatureValuePositive.setProgressChangedListener((seekBar, progress, fromUser) -> {
            if (fromUser) {
                viewModel.changeTemperatureProgress(progress);
            }
        });

        temperatureValuePositive.setChangedListener((seekBar, progress) -> viewModel.changeTemperatureValue(progress));

        temperatureValueNegative.setProgressChangedListener((seekBar, progress, fromUser) -> {
            if (fromUser) {
                viewModel.changeTemperatureProgress(progress);
            }
        });

        temperatureValueNegative.setChangedListener((seekBar, progress) -> viewModel.changeTemperatureValue(progress));
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_driver_comfort_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Called on every start, so the view model is initialised again each time the screen comes
        // back; the subscriptions from onCreate are already in place to receive what it emits.
        viewModel.init();
    }

    private void setDataState(DataState state) {
        dataContainer.setDataState(state);
    }

    /**
     * A positive count shows the presets text filled with it, e.g. 3 gives the presets string with
     * 3; zero or less shows the off text.
     */
    protected void setSchedulerPresetsCount(Integer count) {
        if (count > 0) {
            scheduledStartPresets.setText(getString(R.string.settings_scheduler_presents, count));
        } else {
            scheduledStartPresets.setText(getString(R.string.settings_scheduler_off));
        }
    }

    protected void setRunningDurationEnabled(boolean enabled) {
        runningDurationValue.setEnabled(enabled);
    }

    /**
     * setRange takes the maximum first and the minimum second; a new maximum sets the lower bound
     * to 0 until setRunningDurationMin supplies one.
     */
    protected void setRunningDurationMax(Integer max) {
        runningDurationValue.setRange(max, 0);
    }

    /**
     * Keeps the bar's current maximum and replaces only the lower bound.
     */
    protected void setRunningDurationMin(Integer min) {
        runningDurationValue.setRange(runningDurationValue.getMax(), min);
    }

    protected void setRunningDuration(Integer runningDuration) {
        runningDurationDimension.setText(getString(R.string.settings_running_duration_min, runningDuration));
        // The label is updated on every emission, but setValue runs only when the bar holds a
        // different value, so a position the user just dragged to is not pushed back into the bar.
        if (runningDurationValue.getValue() != runningDuration) {
            runningDurationValue.setValue(runningDuration);
        }
    }

    protected void setOutsideTemperatureTrigger(Boolean enabled) {
        settingTemerature.setToggle(enabled, false);
    }

    /**
     * The temperature section expands when a value is available and collapses otherwise.
     */
    protected void setOutsideTemperatureValueAvailable(Boolean enabled) {
        if (enabled) {
            settingTemerature.expand();
        } else {
            settingTemerature.collapse();
        }
    }

    /**
     * BELOW shows the positive bar, ABOVE the negative bar, and NONE hides both; the row label
     * comes from the type's string resource.
     */
    protected void setOutsideTemperatureStartWhenType(OutsideTemperatureStartWhenType type) {
        temperatureDirectionValue.setText(type.getNameResId());

        switch (type) {
            case BELOW:
                temperatureValuePositive.setVisibility(View.VISIBLE);
                temperatureValueNegative.setVisibility(View.GONE);
                break;
            case ABOVE:
                temperatureValuePositive.setVisibility(View.GONE);
                temperatureValueNegative.setVisibility(View.VISIBLE);
                break;
            case NONE:
                temperatureValuePositive.setVisibility(View.GONE);
                temperatureValueNegative.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both bars get the same bounds, maximum first, so switching the start-when type keeps the
     * range.
     */
    protected void setOutsideTemperatureRange(LocalOutsideTemperatureSettings settings) {
        temperatureValuePositive.setRange(settings.getOutsideTemperatureMax(), settings.getOutsideTemperatureMin());
        temperatureValueNegative.setRange(settings.getOutsideTemperatureMax(), settings.getOutsideTemperatureMin());
    }

    /**
     * The label shows the value formatted by ValuesFormatter, and both bars take the same value
     * whether shown or hidden.
     */
    protected void setOutsideTemperatureValue(LocalOutsideTemperatureSettings settings) {
        dimension.setText(valuesFormatter.formatTemperature(settings.getOutsideTemperatureValue()));
        temperatureValuePositive.setValue(settings.getOutsideTemperatureValue());
        temperatureValueNegative.setValue(settings.getOutsideTemperatureValue());
    }
}
