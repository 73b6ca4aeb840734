/*
 * Lists scheduled start presets and opens editors for them. The view model emits change events,
 * and each one becomes a time picker or a weekday dialog over a LocalScheduleItem built from the
 * event's item. Both editors finish by calling savePreset. Editing the time of an item with no
 * days chains into the weekday dialog before anything is saved.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.databinding.ActivityScheduledStartBinding;
import com.ralvadex.dm.lib.features.settings.SchedulerStartWeekDaysDialog;
import com.ralvadex.dm.lib.features.settings.model.LocalScheduleItem;
import com.ralvadex.dm.lib.features.settings.viewmodels.SchedulerStartViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ScheduledStartActivity extends BaseActivity {

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, ScheduledStartActivity.class);
    }

    @Inject
    SchedulerStartViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_CarSettings_ScheduledStartList;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_scheduled_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackButton();

        registerViewModel(viewModel);
        ActivityScheduledStartBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);

        // An error is logged through Timber::e. As with any RxJava error, it ends the
        // subscription, so no later change events reach this activity instance.
        registerDisposable(
                viewModel.getScheduleItemChangeEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::handleScheduleItemChangeEvent,
                                Timber::e
                        )
        );
    }

    protected void handleScheduleItemChangeEvent(SchedulerStartViewModel.ScheduleItemChangeEvent scheduleItemChangeEvent) {
        LocalScheduleItem localScheduleItem = LocalScheduleItem.from(scheduleItemChangeEvent.scheduleItem);
        // changeTime is checked first, so an event with both flags set opens only the time picker.
        // An event with neither flag set does nothing.
        if (scheduleItemChangeEvent.changeTime) {
            onChangeTime(localScheduleItem);
        } else if (scheduleItemChangeEvent.changeDay) {
            onChangeDays(localScheduleItem);
        }
    }

    protected void onChangeTime(LocalScheduleItem startItem) {
        // The picker opens at the item's current hour and minute and uses a 24-hour clock when
        // DateFormatUtils.is24HourFormat says so.
        TimePickerDialog dialog = new TimePickerDialog(
                this,
                R.style.Vanilla_Theme_Dlg,
                (view1, hourOfDay, minute) -> {
                    startItem.setHour(hourOfDay);
                    startItem.setMinute(minute);

                    // If days are already set, the preset is saved at once. Otherwise the weekday
                    // dialog opens on the same item, which already holds the new hour and minute,
                    // and that dialog saves it.
                    if (startItem.isDaysFilled()) {
                        viewModel.savePreset(startItem.toScheduleItem());
                    } else {
                        onChangeDays(startItem);
                    }
                    // This is logged in both branches, including the one that only opens the
                    // weekday dialog and has saved nothing yet.
                    analytics.log(R.string.CarSettings_PresetEditing_DonePressed);
                },
                startItem.getHour(),
                startItem.getMinute(),
                DateFormatUtils.is24HourFormat()
        );
        dialog.show();
        analytics.setCurrentScreen(this, R.string.Screen_CarSettings_CreatePreset, getClass());
    }

    protected void onChangeDays(LocalScheduleItem startItem) {
        SchedulerStartWeekDaysDialog dialog = new SchedulerStartWeekDaysDialog(
                ScheduledStartActivity.this,
                startItem,
                weekDaysItem -> {
                    viewModel.savePreset(weekDaysItem.toScheduleItem());
                    analytics.log(R.string.CarSettings_PresetEditing_DonePressed);
                    return true;
                }
        );
        dialog.show();
        analytics.setCurrentScreen(this, R.string.Screen_CarSettings_CreatePreset, getClass());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init runs on every onStart, not just the first, so it runs again each time the activity
        // becomes visible, after onCreate has already bound the view and subscribed.
        viewModel.init();
    }
}
