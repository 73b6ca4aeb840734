/*
 * Screen for entering a vehicle's mileage into the shared EditedUserVehicleViewModel. The view
 * model supplies the title and hint, and an existing mileage prefills the field in unformatted
 * form. Each text change runs through validateMileage to enable or disable save; save passes the
 * raw text to setMileage, and the back button calls hideMileageSelection.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import timber.log.Timber;

public class AddMileageFragment extends BaseFragment {

    @Inject
    EditedUserVehicleViewModel viewModel;

    private EditText editTextView;
    private Button saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_mileage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btn_back)
                .setOnClickListener(bt -> cancel());

        TextView mileageTitle = view.findViewById(R.id.mileageTitle);
        mileageTitle.setText(viewModel.getMileageTitle());
        TextInputLayout textInputLayout = view.findViewById(R.id.text_input_layout);
        editTextView = view.findViewById(R.id.edit_mileage);
        saveButton = view.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(bt -> save());

        textInputLayout.setHint(viewModel.getMileageHint());

        // Reads the vehicle the data source currently holds; the field is prefilled only when that
        // vehicle has a mileage.
        UserVehicle userVehicle = viewModel.getEditedUserVehicleDataSource().getValue();
        if (userVehicle.getMileage() != null) {
            editTextView.setText(
                    viewModel.getUnformattedMileage(
                            viewModel.getEditedUserVehicleDataSource().getValue().getMileage()
                    )
            );
        }

        // textChanges also emits the current text when subscribed, so save's state is set from the
        // prefilled value at once; an exception from validateMileage becomes false, which disables
        // save.
        registerDisposable(
                RxTextView.textChanges(editTextView)
                        .map(CharSequence::toString)
                        .map(viewModel::validateMileage)
                        .onErrorReturn(bt -> false)
                        .subscribe(this::setSaveEnable, Timber::e)
        );
    }

    protected void setSaveEnable(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    protected void save() {
        // Logs the save tap, then hands the unparsed text to the view model.
        analytics.log(R.string.DAF_InputMileage_SaveButtonPushed);
        viewModel.setMileage(editTextView.getText().toString());
    }

    @Override
    protected Integer getScreenNameResId() {
        // Reports a different screen name when the view model is in add-car-only mode.
        return viewModel.isAddCarOnly() ? R.string.Screen_Add_EnterMileage :
        R.string.Screen_Connect_InputMileage;
    }

    protected void cancel() {
        viewModel.hideMileageSelection();
    }
}
