/*
 * Shows the proof-of-ownership readiness check. It has two status rows, car online and engine off,
 * and each swaps a progress spinner for a success or failure icon as the injected view model emits
 * DataState values. The start button is hidden while the overall ready state is loading. The view
 * model is registered when the view is created but initialized in onStart, so the checks restart
 * each time the fragment starts. Back and start clicks go to the view model, and car connection
 * errors open a dialog.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.cars.CarConnectionDialogs;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels.ProofOfOwnershipReadinessViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class ProofOfOwnershipReadinessFragment extends BaseFragment {
    private ImageView onlineImageView;
    private ImageView engineOffImageView;
    private ProgressBar onlineProgressView;
    private ProgressBar engineOffProgressView;
    private Button startButton;

    @Inject
    ProofOfOwnershipReadinessViewModel viewModel;

    @Inject
    @Named("fromCarConnection")
    Boolean fromCarConnection;

    @Override
    protected Integer getScreenNameResId() {
        // The reported screen name depends on whether this screen was reached from the car
        // connection flow.
        if (fromCarConnection) {
            return R.string.Screen_Connecting_PoOPreparation;
        } else {
            return R.string.Screen_PoO_Preparation;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poo_readiness, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        onlineImageView = view.findViewById(R.id.status_online_view);
        engineOffImageView = view.findViewById(R.id.status_engineoff_view);
        onlineProgressView = view.findViewById(R.id.progress_online);
        engineOffProgressView = view.findViewById(R.id.progress_engineoff);
        startButton = view.findViewById(R.id.start_btn);
        View backView = view.findViewById(R.id.back_view);

        backView.setOnClickListener(v -> handlerOnBack());
        startButton.setOnClickListener(v -> handlerOnStart());

        // These subscriptions pass no error callback, so a stream error goes to RxJava's global
        // error handler instead of being logged through Timber.
        registerDisposable(
                viewModel.getOnlineState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerOnlineState),
                viewModel.getEngineIsOffState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerEngineOffState),
                viewModel.getReadyState().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerReadyState),
                viewModel.getError().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlerError)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, after onViewCreated has set up the subscriptions, so results of
        // the restarted checks reach the views.
        viewModel.init();
    }

    protected void handlerOnBack() {
        viewModel.onBack();
    }

    /**
     * LOADING shows only the spinner. READY and ERROR hide the spinner and show the icon with a
     * success or failure drawable. Any other state leaves both views as they were.
     */
    protected void handlerOnlineState(DataState dataState) {
        if (dataState == DataState.LOADING) {
            onlineImageView.setVisibility(View.GONE);
            onlineProgressView.setVisibility(View.VISIBLE);
        } else if (dataState == DataState.READY) {
            onlineImageView.setVisibility(View.VISIBLE);
            onlineImageView.setImageResource(R.drawable.ic_24_success_success);
            onlineProgressView.setVisibility(View.GONE);
        } else if (dataState == DataState.ERROR) {
            onlineImageView.setVisibility(View.VISIBLE);
            onlineImageView.setImageResource(R.drawable.ic_24_fail_alert);
            onlineProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same state mapping as the online row, applied to the engine-off views.
     */
    protected void handlerEngineOffState(DataState dataState) {
        if (dataState == DataState.LOADING) {
            engineOffImageView.setVisibility(View.GONE);
            engineOffProgressView.setVisibility(View.VISIBLE);
        } else if (dataState == DataState.READY) {
            engineOffImageView.setVisibility(View.VISIBLE);
            engineOffImageView.setImageResource(R.drawable.ic_24_success_success);
            engineOffProgressView.setVisibility(View.GONE);
        } else if (dataState == DataState.ERROR) {
            engineOffImageView.setVisibility(View.VISIBLE);
            engineOffImageView.setImageResource(R.drawable.ic_24_fail_alert);
            engineOffProgressView.setVisibility(View.GONE);
        }
    }

    /**
     * The start button is visible for every state except LOADING, including ERROR.
     */
    protected void handlerReadyState(DataState dataState) {
        if (dataState == DataState.LOADING) {
            startButton.setVisibility(View.GONE);
        } else {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    protected void handlerOnStart() {
        viewModel.onStartProcess();
    }

    /**
     * The dialog is shown as built, with no callback attached here.
     */
    protected void handlerError(CarConnectionError carConnectionError) {
        CarConnectionDialogs.createCarConnectionDialog(getContext(), carConnectionError).show();
    }
}
