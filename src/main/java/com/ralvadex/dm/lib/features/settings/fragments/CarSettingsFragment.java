/*
 * Shows the car settings screen and keeps it in step with CarSettingsViewModel. onViewCreated
 * looks up the views and subscribes to one view-model stream per section. Each stream's values
 * update that section on the main thread. User input goes back to the view model as method calls
 * and also logs analytics events. onStart then calls viewModel.init(), which comes after those
 * subscriptions in the fragment lifecycle. Turning valet mode on first needs fine location
 * permission. Choosing a default trip category goes through a list dialog that opens when the view
 * model emits on its category-select stream.
 */
package com.ralvadex.dm.lib.features.settings.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemCategoryExt;
import com.ralvadex.dm.lib.features.model.ext.ReportingPeriodExt;
import com.ralvadex.dm.lib.features.settings.ui.SettingLayout;
import com.ralvadex.dm.lib.features.settings.ui.settingExpandable.SettingExpandableLayout;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CarSettingsFragment extends BaseFragment {

    /**
     * Sets the row order of the category dialog. The index the user taps is looked up back in this
     * array, so row 0 is PRIVATE and row 1 is BUSINESS.
     */
    private final HistoryItemCategory[] categories = {HistoryItemCategory.PRIVATE, HistoryItemCategory.BUSINESS};

    @Inject
    CarSettingsViewModel viewModel;

    @Inject
    LocalInfoStorage localInfoStorage;

    /**
     * Receives the view model's overall DataState through setDataState.
     */
    private DataContainer dataContainer;

    private SettingLayout settingLocationTracking;

    private FilterButton btnTrips;
    private FilterButton btnEmailTrip;

    private SettingExpandableLayout settingServiceMode;
    private View serviceModeDivider;

    private SettingExpandableLayout settingHealthCheck;

    private ViewGroup vgpOtherSettings;
    private ViewGroup vgpDriverComfort;
    private ViewGroup vgpCarCare;

    private SettingExpandableLayout settingValetMode;

    /**
     * Calls viewModel.retry() when tapped.
     */
    private View btnRetry;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_CarSettings_Main;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_car_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings_car);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        dataContainer = view.findViewById(R.id.data_container);

        settingLocationTracking = view.findViewById(R.id.setting_location_tracking);

        btnEmailTrip = view.findViewById(R.id.btn_email_trip);
        btnTrips = view.findViewById(R.id.btn_trips);

        settingServiceMode = view.findViewById(R.id.setting_service_mode);
        serviceModeDivider = view.findViewById(R.id.service_mode_divider);

        vgpOtherSettings = view.findViewById(R.id.vgp_other_settings);
        vgpDriverComfort = view.findViewById(R.id.vgp_driver_comfort);
        vgpCarCare = view.findViewById(R.id.vgp_car_care);

        settingHealthCheck = view.findViewById(R.id.health_check);

        settingValetMode = view.findViewById(R.id.setting_valet_mode);

        btnRetry = view.findViewById(R.id.retryButton);

        // All subscriptions are passed to registerDisposable together. Each one moves delivery to
        // the main thread because its handler touches views. Errors are only logged through Timber
        // and leave the current views as they are. Driver comfort and car care are mapped to their
        // isAvailable flag first, because the screen only shows or hides those groups.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDataState, Timber::e),

                viewModel.getLocationTracking()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLocationTracking, Timber::e),
                viewModel.getEmailTripReportPeriod()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setEmailTripReportPeriod, Timber::e),
                viewModel.getTripsDefault()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTripsDefault, Timber::e),
                viewModel.getServiceMode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setServiceMode, Timber::e),
                viewModel.getOtherSettingsAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOtherSettingsAvailable, Timber::e),
                viewModel.getDriverComfort()
                        .map(data -> data.isAvailable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDriverComfortAvailable, Timber::e),
                viewModel.getCarCare()
                        .map(data -> data.isAvailable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCarCareAvailable, Timber::e),
                viewModel.getAutomaticHealthCheck()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setAutomaticHealthCheck, Timber::e),
                viewModel.getValetMode()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setValetMode, Timber::e),
                viewModel.getOpenCategorySelect()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setOpenCategorySelect, Timber::e)
        );

        // Logs an ON or OFF analytics event for the new state, then passes the state to the view
        // model.
        settingLocationTracking.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                analytics.log(R.string.CarSettings_LocationTrackingTurnedON);
            } else {
                analytics.log(R.string.CarSettings_LocationTrackingTurnedOFF);
            }
            viewModel.changeLocationTrackingEnabled(isChecked);
        });

        // Opening the email trip report is logged as a logbook-screen event before the view model
        // is asked to open it.
        btnEmailTrip.setOnClickListener(v -> {
            analytics.log(R.string.CarSettings_Logbook_LogbookScreenOpened);
            viewModel.openEmailTripReport();
        });

        // This only asks the view model. The category list appears later, when the view model
        // emits on getOpenCategorySelect and setOpenCategorySelect handles it.
        btnTrips.setOnClickListener(v -> viewModel.openDefaultTripDialog());

        // Unlike location tracking, the view model is told first and the analytics event is logged
        // after.
        settingServiceMode.setCheckedListener((layout, isChecked) -> {
            viewModel.changeServiceMode(isChecked);
            if (isChecked) {
                analytics.log(R.string.CarSettings_CarSettings_ServiceModeON);
            } else {
                analytics.log(R.string.CarSettings_CarSettings_ServiceModeOFF);
            }
        });

        vgpDriverComfort.setOnClickListener(v -> viewModel.openDriverComfort());

        vgpCarCare.setOnClickListener(v -> viewModel.openCarCare());

        settingHealthCheck.setCheckedListener((layout, isChecked) -> {
            viewModel.changeHealthCheck(isChecked);
            if (isChecked) {
                analytics.log(R.string.CarSettings_CarSettings_AutoVhcON);
            } else {
                analytics.log(R.string.CarSettings_CarSettings_AutoVhcOFF);
            }
        });

        // Valet mode does not go straight to the view model: onValetModeChecked checks location
        // permission before passing on the on state. The ON event is logged when the toggle
        // changes, even if permission is then refused and the toggle is reset.
        settingValetMode.setCheckedListener((layout, isChecked) -> {
            onValetModeChecked(isChecked);
            if (isChecked) {
                analytics.log(R.string.CarSettings_CarSettings_ValetON);
            } else {
                analytics.log(R.string.CarSettings_CarSettings_ValetOFF);
            }
        });

        btnRetry.setOnClickListener(v -> viewModel.retry());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so a fragment that is stopped and started again calls init again.
        viewModel.init();
    }

    protected void setDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    /**
     * The row is hidden when the property is unavailable, and its content is then left as it was.
     * Otherwise the switch follows data.data, with null treated as off, and the description text
     * switches between the on and off wording.
     */
    protected void setLocationTracking(Property<Boolean> data) {
        settingLocationTracking.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        if (data.isAvailable) {
            settingLocationTracking.setChecked(Boolean.TRUE.equals(data.data), false);
            settingLocationTracking.setDescriptionText(data.data ? getString(R.string.opt_out_location_tracking_description_on) : getString(R.string.opt_out_location_tracking_description_off));
        }
    }

    /**
     * Shows the trip report button only when available. Its value label is the string resource
     * that ReportingPeriodExt picks for the current period.
     */
    protected void setEmailTripReportPeriod(Property<ReportingPeriod> data) {
        btnEmailTrip.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        if (data.isAvailable) {
            btnEmailTrip.setValueText(ReportingPeriodExt.getStringResId(data.data));
        }
    }

    /**
     * Same pattern as the email report button: the trips button shows the label of the current
     * default category, taken from HistoryItemCategoryExt.
     */
    protected void setTripsDefault(Property<HistoryItemCategory> data) {
        btnTrips.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        if (data.isAvailable) {
            btnTrips.setValueText(HistoryItemCategoryExt.getStringResId(data.data));
        }
    }

    /**
     * The divider shares the row's visibility, so no separator line is left when service mode is
     * unavailable. A null value counts as off and selects the off description.
     */
    protected void setServiceMode(Property<Boolean> data) {
        serviceModeDivider.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        settingServiceMode.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        if (data.isAvailable) {
            boolean serviceModeOn = Boolean.TRUE.equals(data.data);
            settingServiceMode.setToggle(serviceModeOn, false);
            if (serviceModeOn) {
                settingServiceMode.setDescription(getString(R.string.settings_convenience_service_mode_on_description));
            } else {
                settingServiceMode.setDescription(getString(R.string.settings_convenience_service_mode_off_description));
            }
        }
    }

    /**
     * availability is unboxed for the ternary, so these streams must not emit null. The same holds
     * for the driver comfort and car care setters below.
     */
    protected void setOtherSettingsAvailable(Boolean availability) {
        vgpOtherSettings.setVisibility(availability ? View.VISIBLE : View.GONE);
    }

    protected void setDriverComfortAvailable(Boolean availability) {
        vgpDriverComfort.setVisibility(availability ? View.VISIBLE : View.GONE);
    }

    protected void setCarCareAvailable(Boolean availability) {
        vgpCarCare.setVisibility(availability ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the toggle is updated here; this setting has no description that depends on its state.
     */
    protected void setAutomaticHealthCheck(Property<Boolean> data) {
        settingHealthCheck.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        if (data.isAvailable) {
            settingHealthCheck.setToggle(Boolean.TRUE.equals(data.data), false);
        }
    }

    /**
     * Turning on requests ACCESS_FINE_LOCATION, then reads the resulting permission state. GRANTED
     * passes true to the view model. BLOCKED_OR_NEVER_ASKED, while local storage still allows
     * asking, resets the toggle and shows the blocked-permission dialog: the location prompt
     * title, text and three step rows. Any other state just resets the toggle, so the view model
     * never receives true without the permission. When the permission stream completes, storage is
     * set to allow asking again. Turning off skips the permission check.
     */
    protected void onValetModeChecked(boolean checked) {
        if (checked) {
            registerDisposable(
                    PermissionsResolver.request(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    .flatMap(permissionRequestResult -> PermissionsResolver.getPermissionStateObservable(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION))
                    .doOnComplete(() -> localInfoStorage.setCanAskLocationPermission(true))
                    .subscribe(state -> {
                        if (state == PermissionState.GRANTED) {
                            viewModel.changeValetMode(true);
                        } else if (state == PermissionState.BLOCKED_OR_NEVER_ASKED && localInfoStorage.isCanAskLocalPermission()) {
                            settingValetMode.setToggle(false);
                            PermissionsResolver.getBlockedPermissionDialogFragment(
                                    getString(R.string.location_prompt_title),
                                    getString(R.string.location_prompt_text),
                                    Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                    Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                    Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3))
                            ).show(getBaseActivity().getSupportFragmentManager(), "tag");
                        } else {
                            settingValetMode.setToggle(false);
                        }
                    }));
        } else {
            viewModel.changeValetMode(false);
        }
    }

    /**
     * Unlike the other setters, the toggle is updated even when the property is unavailable. A
     * null value then reads as off.
     */
    protected void setValetMode(Property<Boolean> data) {
        settingValetMode.setVisibility(data.isAvailable ? View.VISIBLE : View.GONE);
        settingValetMode.setToggle(Boolean.TRUE.equals(data.data), false);
    }

    /**
     * The emitted Boolean is not read: every emission opens a new dialog. Row labels come from
     * HistoryItemCategoryExt in the order of categories, and the tapped index maps back into that
     * array, so tapping the second row selects BUSINESS. The view model gets the choice before the
     * matching analytics event is logged. Cancel only closes the dialog.
     */
    protected void setOpenCategorySelect(Boolean openCategorySelect) {
        String[] categoryNames = new String[categories.length];
        for (int i = 0; i < categories.length; i++) {
            categoryNames[i] = getString(HistoryItemCategoryExt.getStringResId(categories[i]));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.dialog_list_item, categoryNames);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.category_title)
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setAdapter(arrayAdapter, (dialog, which) -> {
                    HistoryItemCategory selectedItem = categories[which];
                    viewModel.changeCategory(selectedItem);
                    if (selectedItem == HistoryItemCategory.PRIVATE) {
                        analytics.log(R.string.CarSettings_ByDefaultPrivate);
                    } else if (selectedItem == HistoryItemCategory.BUSINESS) {
                        analytics.log(R.string.CarSettings_ByDefaultBusiness);
                    }
                })
                .show();
    }
}
