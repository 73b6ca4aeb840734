/*
 * Notifications settings screen that combines three view models: the car one drives which alert
 * rows are visible and opens the geofence screen, the inbox one holds inbox settings, and the main
 * one receives a merged data state and emits retry requests. The car and inbox view models are
 * started in onStart, their data states are folded into one state for the screen, and a retry is
 * passed to both. Every patch from either one checks whether the system allows notifications for
 * the app and, if not, shows a guide to turn them on.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.databinding.ActivityNotificationsSettingsBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarNotificationsViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.InboxSettingViewModel;
import com.ralvadex.dm.lib.features.settings.viewmodels.NotificationsViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationsSettingsActivity extends BaseActivity {

    /**
     * Window in milliseconds for the geofence button: debounce emits only after 200 ms pass with
     * no further click, so a burst of taps opens the geofence screen once.
     */
    private static final int CLICK_DEBOUNCE_TIME = 200;

    @Inject
    NotificationsViewModel viewModel;
    @Inject
    CarNotificationsViewModel viewModelCar;
    @Inject
    InboxSettingViewModel viewModelInbox;
    @Inject
    AccessManager accessManager;

    private View towingAlert;
    private View speedLimit;
    private View zoneControl;
    private View punchSensor;
    private Button geofenceButtonView;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, NotificationsSettingsActivity.class);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Notifications_Main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNotificationsSettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);
        binding.setVmCar(viewModelCar);
        binding.setVmInbox(viewModelInbox);

        towingAlert = findViewById(R.id.towingAlert);
        speedLimit = findViewById(R.id.speedLimit);
        punchSensor = findViewById(R.id.punchSensor);
        zoneControl = findViewById(R.id.geofence);
        geofenceButtonView = findViewById(R.id.geofence_button);

        // debounce delivers on a background scheduler by default, so the clicks are moved back to
        // the main thread before openGeofence runs.
        registerDisposable(
                viewModelCar.isTowingEnabled().subscribe(this::handlerTowingEnabled),
                viewModelCar.isSpeedLimitEnabled().subscribe(this::handlerSpeedLimitEnabled),
                viewModelCar.isPunchSensorEnabled().subscribe(this::handlerPunchSensorEnabled),
                viewModelCar.isZoneControlEnabled().subscribe(this::handlerZoneControlEnabled),
                RxView.clicks(geofenceButtonView)
                        .debounce(CLICK_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                click -> viewModelCar.openGeofence()
                        ));

        registerDisposable(
                Observable.combineLatest(
                        viewModelInbox.dataState.getRxObservable(),
                        viewModelCar.dataState.getRxObservable(),
                        (dsInbox, dsCar) -> {
                            // combineLatest emits only once both data states have a first value,
                            // then again on every change of either.
                            if (dsInbox.isReady() && dsCar.isReady()) {
                                return DataState.READY;
                            } else if (dsInbox.isLoading() || dsCar.isLoading()) {
                                return DataState.LOADING;
                            } else if (dsInbox.isReady() && dsCar.isError()) {
                                // An inbox that is ready still shows the screen when the car part
                                // has failed, whereas a car that is ready with a failed inbox
                                // falls through to ERROR.
                                return DataState.READY;
                            }
                            // Every remaining combination, for example inbox in error with car
                            // ready, ends as ERROR.
                            return DataState.ERROR;
                        })
                        .subscribe(dataState -> {
                            viewModel.changeState(dataState);
                        }));

        // A single retry request from the main view model calls retry on both the inbox and the
        // car view models.
        registerDisposable(
                viewModel.getRetrySubjSubj()
                        .subscribe(o -> {
                            viewModelInbox.retry();
                            viewModelCar.retry();
                        }));

        registerDisposable(
                Observable.merge(viewModelInbox.getPatchSubject(), viewModelCar.getPatchSubject()).subscribe(o -> {
                    // The check runs on every patch from either view model, so the guide dialog
                    // can appear again each time a setting is changed while notifications stay
                    // blocked at the system level.
                    if (!NotificationManagerCompat.from(NotificationsSettingsActivity.this).areNotificationsEnabled()) {

                        PermissionsResolver.getBlockedPermissionDialogFragment(
                                getString(R.string.notifications_prompt_title),
                                getString(R.string.notifications_prompt_text),
                                Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.notifications_prompt_step1)),
                                Pair.create(R.drawable.ic_32_notification_secondary, getString(R.string.notifications_prompt_step2)),
                                Pair.create(R.drawable.ic_32_switcher, getString(R.string.notifications_prompt_step3)))
                                .show(getSupportFragmentManager(), "tag");
                    }

                })
        );
    }

    /**
     * Each handler shows its alert row when the car view model reports the feature enabled and
     * removes it from the layout with GONE otherwise.
     */
    protected void handlerTowingEnabled(Boolean enabled) {
        towingAlert.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerSpeedLimitEnabled(Boolean enabled) {
        speedLimit.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerPunchSensorEnabled(Boolean enabled) {
        punchSensor.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    protected void handlerZoneControlEnabled(Boolean enabled) {
        zoneControl.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_notifications_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Both are initialised on each start; the main view model has no init call here and gets
        // its state only from the combined stream set up in onCreate.
        viewModelInbox.init();
        viewModelCar.init();
    }
}
