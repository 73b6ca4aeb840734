/*
 * Shows the proof-of-ownership in-progress screen. When the view is created it registers and
 * initializes the injected view model. It then shows the process state on a progress bar and turns
 * plain error messages and car connection errors into dialogs. Back presses are consumed and
 * passed to the view model as a close request.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipProcessViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class ProofOfOwnershipProcessFragment extends BaseFragment {

    private ProgressBar progressBar;

    @Inject
    ProofOfOwnershipProcessViewModel viewModel;

    @Inject
    @Named("fromCarConnection")
    Boolean fromCarConnection;

    @Override
    protected Integer getScreenNameResId() {
        // The reported screen name depends on whether the screen was reached from the car
        // connection flow.
        if (fromCarConnection) {
            return R.string.Screen_Connecting_PoOInProgress;
        } else {
            return R.string.Screen_PoO_InProgress;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_process, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration and init come before the subscriptions, and init runs again on every
        // onViewCreated, so a recreated view restarts the process.
        registerViewModel(viewModel);
        viewModel.init();

        progressBar = view.findViewById(R.id.progressBar);

        registerDisposable(viewModel.getProcessState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerProcessState, Timber::e),
                viewModel.getError().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerError, Timber::e),
                viewModel.getCarConnectionError().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCarConnectionError, Timber::e)
        );
    }

    @Override
    public boolean onBackPressed() {
        viewModel.onClose();
        return true;
    }

    protected void handlerProcessState(DataState state) {
        // Only LOADING shows the bar; READY, ERROR and any other state hide it.
        progressBar.setVisibility(state == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handlerError(String msg) {
        new MessageErrorDialog(getContext(), msg).show();
    }

    /**
     * The positive button notifies the view model and also dismisses the dialog itself.
     */
    protected void handleCarConnectionError(CarConnectionError carConnectionError) {
        CarConnectionDialogs.createCarConnectionDialog(getContext(), carConnectionError)
                .positiveCallback((dialog, which) -> {
                    viewModel.onErrorCancel();
                    dialog.dismiss();
                })
                .show();
    }
}
