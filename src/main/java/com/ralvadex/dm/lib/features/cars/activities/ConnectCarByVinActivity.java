/*
 * Screen for connecting or adding a vehicle by its VIN. Callers build the intent with
 * createIntent, passing either a vehicle and an add-only flag, or device preliminary info and an
 * optional device hash. onCreate reads the same extras back and binds the layout to the view model
 * through data binding. It then initialises the view model with all four values and shows
 * connection errors from the view model as dialogs. An OK result for request code 2 is handed back
 * to this screen's caller before the screen finishes.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarByVinViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ConnectCarByVinActivity extends BaseActivity {

    /**
     * Keys written by createIntent and read in onCreate and getScreenNameResId; writers and
     * readers must use the same strings.
     */
    private static final String EXTRA_USER_VEHICLE = "user_vehicle";
    private static final String EXTRA_PRELIMINARY_INFO = "device_preliminary_info";
    private static final String EXTRA_DEVICE_HASH = "device_hash";
    private static final String EXTRA_IS_ADD_ONLY = "is_add_only";
    @Inject
    ConnectCarByVinViewModel viewModel;

    /**
     * The add-only flag is stored in every case, while the vehicle is stored only when it is
     * non-null.
     */
    public static Intent createIntent(Context context, UserVehicle vehicle, boolean isAddOnly) {
        Intent intent = new Intent(context, ConnectCarByVinActivity.class);
        intent.putExtra(EXTRA_IS_ADD_ONLY, isAddOnly);
        if (vehicle != null) {
            intent.putExtra(ConnectCarByVinActivity.EXTRA_USER_VEHICLE, vehicle);
        }
        return intent;
    }

    /**
     * Delegates to the first overload with isAddOnly false, then adds the preliminary info and,
     * when it is non-null, the device hash.
     */
    public static Intent createIntent(Context context, DevicePreliminaryFull preliminaryInfo, UserVehicle vehicle,
                                      String deviceHash) {
        Intent intent = createIntent(context, vehicle, false);
        intent.putExtra(EXTRA_PRELIMINARY_INFO, preliminaryInfo);
        if (deviceHash != null) {
            intent.putExtra(EXTRA_DEVICE_HASH, deviceHash);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each extra falls back to null, or to false for the flag, when the intent or its key is
        // absent.
        UserVehicle vehicle =
                getIntent() != null && getIntent().hasExtra(ConnectCarByVinActivity.EXTRA_USER_VEHICLE) ?
                        (UserVehicle) getIntent().getSerializableExtra(ConnectCarByVinActivity.EXTRA_USER_VEHICLE) : null;
        DevicePreliminaryFull preliminaryFull = getIntent() != null && getIntent().hasExtra(EXTRA_PRELIMINARY_INFO) ?
                (DevicePreliminaryFull) getIntent().getSerializableExtra(EXTRA_PRELIMINARY_INFO) : null;
        String deviceHash = getIntent() != null && getIntent().hasExtra(EXTRA_DEVICE_HASH) ?
                getIntent().getStringExtra(EXTRA_DEVICE_HASH) : null;
        boolean isAddOnly = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_ADD_ONLY, false);
        registerViewModel(viewModel);

        // Binds the layout the base class has already set and points the layout's vm variable at
        // this view model, so its bindings read from and call into it.
        ViewDataBinding vinBinding =
                DataBindingUtil.bind(getContentView());
        vinBinding.setVariable(BR.vm, viewModel);
        // init runs after the binding variable is set.
        viewModel.init(vehicle, preliminaryFull, deviceHash, isAddOnly);
        // setAddAndChoose is called only when the add_and_choose key is present; otherwise the
        // view model is not told anything.
        if (getIntent() != null && intent.hasExtra("add_and_choose")) {
            viewModel.setAddAndChoose(intent.getBooleanExtra("add_and_choose", false));
        }
        registerDisposable(viewModel.getCarConnectionError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCarConnectionError, Timber::e));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 2 with RESULT_OK, the returned data becomes this activity's result and
        // the screen closes. super still receives every result.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_connect_car_by_vin;
    }

    /**
     * Picks between two screen-name strings by the add-only extra. A missing flag selects the
     * connect flow.
     */
    @Override
    protected Integer getScreenNameResId() {
        if (!getIntent().getBooleanExtra(EXTRA_IS_ADD_ONLY, false)) {
            return R.string.Screen_AddingCar_EnterVIN;
        } else {
            return R.string.Screen_AddUnconnected_EnterVIN;
        }
    }

    /**
     * Same dialog as the serial-number screen. Here the analytics event is logged only for the VIN
     * support code.
     */
    protected void showCarConnectionError(CarConnectionError carConnectionError) {
        CarConnectionDialogs.createCarConnectionDialog(this, carConnectionError)
                .positiveCallback((materialDialog, dialogAction) -> {
                    if (carConnectionError.supportCode == CarConnectionError.SUPPORT_CODE_VIN) {
                        analytics.log(R.string.DAF_ErrorMessage_UserSelection);
                    }
                    materialDialog.dismiss();
                })
                .show();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
