/*
 * Screen where the user supplies a vehicle serial number by typing it or by scanning a code.
 * onCreate reads the optional UserVehicle extra, initialises the injected view model with it, and
 * wires the buttons and the text field. It then subscribes on the main thread to three view model
 * streams: validity enables the connect button, the serial number is mirrored into the field, and
 * connection errors open a dialog. Typed text and scan results both reach the view model through
 * setParsedSerialNumber, and the field shows whatever value the view model publishes back.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.viewmodels.ConnectCarBySerialNumberViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ConnectCarBySerialNumberActivity extends BaseActivity {

    /**
     * Key written by createIntent and read in onCreate; both must use the same string.
     */
    private static final String EXTRA_USER_VEHICLE = "user_vehicle";
    @Inject
    ConnectCarBySerialNumberViewModel viewModel;
    private EditText serialNumberEditText;
    private Button connectButton;

    /**
     * The extra is left out when vehicle is null, so onCreate's hasExtra check then yields a null
     * vehicle.
     */
    public static Intent createIntent(Context context, UserVehicle vehicle) {
        Intent intent = new Intent(context, ConnectCarBySerialNumberActivity.class);
        if (vehicle != null) {
            intent.putExtra(ConnectCarBySerialNumberActivity.EXTRA_USER_VEHICLE, vehicle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent or extra gives null. The cast expects a Serializable UserVehicle, as
        // createIntent stores.
        UserVehicle vehicle =
                getIntent() != null && getIntent().hasExtra(ConnectCarBySerialNumberActivity.EXTRA_USER_VEHICLE) ?
                        (UserVehicle) getIntent().getSerializableExtra(ConnectCarBySerialNumberActivity.EXTRA_USER_VEHICLE) : null;
        // The view model gets the vehicle before it is registered and before any of its streams
        // are subscribed.
        viewModel.init(vehicle);
        registerViewModel(viewModel);
        serialNumberEditText = findViewById(R.id.edit_serial_number);
        connectButton = findViewById(R.id.connect);
        connectButton.setOnClickListener(view -> onClickConnect());
        findViewById(R.id.close_btn).setOnClickListener(view -> onClickClose());
        findViewById(R.id.vin_btn).setOnClickListener(view -> onClickUseVin());
        // This right-hand compound drawable is the icon the touch listener tests for. Without it,
        // getCompoundDrawables()[2] would be null.
        Drawable drawable = getDrawable(R.drawable.ic_24_add_photo_secondary);
        serialNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // Input filters apply to typed text before afterTextChanged receives it.
        serialNumberEditText.setFilters(ConnectCarBySerialNumberViewModel.getSerialNumberFilters());
        // A finger lift whose raw X is at or beyond the field's right edge minus the icon's width
        // counts as a tap on the icon. For example, a right edge of 1000 and an icon 72 wide make
        // any release at x 928 or more open recognition. Returning true consumes that event; every
        // other event returns false and the field handles it normally.
        serialNumberEditText.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (serialNumberEditText.getRight() - serialNumberEditText.getCompoundDrawables()[2].getBounds()
                        .width())) {
                    analytics.log(R.string.DAF_BySerial_QRButtonPushed);
                    viewModel.openMileageRecognition();
                    return true;
                }
            }
            return false;
        });
        // Every text change, including the setText done in handlerSerialNumber, is pushed to the
        // view model.
        serialNumberEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setParsedSerialNumber(s.toString());
            }
        });
        // Each handler touches views, so each stream is observed on the main thread. Stream errors
        // are only logged.
        registerDisposable(viewModel.getIsSerialNumberValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSerialNumberValid, Timber::e),
                viewModel.getSerialNumber()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlerSerialNumber, Timber::e),
                viewModel.getCarConnectionError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showCarConnectionDialog, Timber::e));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //scan result
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null) {
            //we have a result
            String scanContent = scanResult.getContents();
            if (scanContent != null) {
                viewModel.setParsedSerialNumber(scanContent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_input_serial_number;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_AddingCar_EnterSerial;
    }

    /**
     * The connect button is enabled exactly while the view model reports the serial number as
     * valid.
     */
    protected void handlerSerialNumberValid(boolean serialNumberValid) {
        connectButton.setEnabled(serialNumberValid);
    }

    /**
     * Skips setText when the field already holds the value. This avoids resetting the text and
     * sending the same value back through the text watcher.
     */
    protected void handlerSerialNumber(String serialNumber) {
        if (!serialNumberEditText.getText()
                .toString()
                .equals(serialNumber)) {
            serialNumberEditText.setText(serialNumber);
        }
    }

    protected void onClickConnect() {
        viewModel.submitSerialNumber();
    }

    protected void onClickClose() {
        viewModel.close();
    }

    protected void onClickUseVin() {
        viewModel.useVin();
    }

    /**
     * CarConnectionDialogs builds the dialog contents. The positive button logs the analytics
     * event only for the serial-number support code, then dismisses the dialog.
     */
    protected void showCarConnectionDialog(CarConnectionError carConnectionError) {
        CarConnectionDialogs.createCarConnectionDialog(this, carConnectionError)
                .positiveCallback((materialDialog, dialogAction) -> {
                    if (carConnectionError.supportCode == CarConnectionError.SUPPORT_CODE_SERIAL_NUMBER) {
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
