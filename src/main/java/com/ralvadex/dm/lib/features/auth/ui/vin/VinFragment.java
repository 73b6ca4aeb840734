/*
 * Shows the VIN entry screen and binds it to VinViewModel. Typed text is pushed into the view
 * model on every change, and the save button triggers submission. The view model's description and
 * validity streams drive the description text and the button's enabled state on the main thread.
 * The view model is initialised with the fragment arguments before it is registered and before its
 * streams are subscribed.
 */
package com.ralvadex.dm.lib.features.auth.ui.vin;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Screen for entering car's VIN to verify user identity.
 */
public class VinFragment extends BaseFragment {

    @Inject
    VinViewModel viewModel;

    protected TextView txtDescription;
    protected Button btnSave;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_vin, container, false);
    }


    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_SignIn_ConfirmVIN;
    }

    // region :: Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The description subject replays its latest value, so text chosen here from the arguments
        // reaches the subscription made further down.
        viewModel.init(getArguments());
        registerViewModel(viewModel);

        txtDescription = view.findViewById(R.id.txt_description);

        btnSave = view.findViewById(R.id.save_vin);
        btnSave.setOnClickListener(v -> viewModel.submitVin());

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_vin_confirmation);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        VinInputView vinInputView = view.findViewById(R.id.vin_edit);
        vinInputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setVin(s.toString());
            }
        });

        // Errors on either stream are only logged, so the screen keeps its last description and
        // button state.
        registerDisposable(
                viewModel.getDescription()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setDescription, Timber::e),

                viewModel.isVinValid()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setBtnSaveEnabled, Timber::e)
        );
    }

    protected void setDescription(String text) {
        txtDescription.setText(text);
    }

    /**
     * The validity stream starts with false, so the save button is disabled until a well-formed
     * VIN has been typed.
     */
    protected void setBtnSaveEnabled(boolean enabled) {
        btnSave.setEnabled(enabled);
    }
    // endregion
}
