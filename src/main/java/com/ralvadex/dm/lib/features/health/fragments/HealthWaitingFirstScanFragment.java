/*
 * Shows the health-check start screen, whose content depends on the vehicle access type. Once the
 * view exists it wires the scan button to the view model and sets up a toolbar that forwards back
 * navigation to the activity. It then subscribes on the main thread to the access type, error and
 * loading streams. The access type chooses the analytics screen name and the message, and decides
 * whether the scan button is shown, so a non-master user sees the screen with no way to start a
 * scan.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.melvitec.sdk.model.BaseErrorResponse;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthWaitingFirstScanViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthWaitingFirstScanFragment extends BaseFragment {

    @Inject
    HealthWaitingFirstScanViewModel viewModel;
    @Inject
    HealthWizard wizard;

    private Toolbar toolbarView;
    private View loadingView;
    private TextView titleView;
    private Button scanButtonView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_first, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        toolbarView = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.title);
        loadingView = view.findViewById(R.id.loading);
        scanButtonView = view.findViewById(R.id.btnScan);
        scanButtonView.setOnClickListener(v -> viewModel.startScan());

        // initToolbar needs toolbarView, which is assigned above. The subscriptions come after all
        // the view fields because handleAccessType and showLoading dereference them.
        initToolbar();
        registerDisposable(
                viewModel.getAccessType().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleAccessType),
                viewModel.getError().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showHealthError),
                viewModel.isLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLoading, Timber::e)
        );
    }

    protected void initToolbar() {
        toolbarView.setTitle(R.string.title_health_report);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The null check covers a click arriving after the fragment has detached, when
        // getActivity() returns null.
        toolbarView.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    protected void handleAccessType(VehicleAccessType accessType) {
        // Any value other than MASTER takes the guest branch. For example, guest access logs
        // Screen_HealthCheck_FirstStartGuest, shows health_check_message_guest and hides the scan
        // button.
        if (accessType == VehicleAccessType.MASTER) {
            // requireActivity throws if the fragment is not attached. The analytics field is
            // inherited from BaseFragment.
            analytics.setCurrentScreen(requireActivity(), R.string.Screen_HealthCheck_FirstStart, getClass());
        } else {
            analytics.setCurrentScreen(requireActivity(), R.string.Screen_HealthCheck_FirstStartGuest, getClass());
        }
        titleView.setText(accessType == VehicleAccessType.MASTER ? R.string.health_check_message : R.string.health_check_message_guest);
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        scanButtonView.setVisibility(accessType == VehicleAccessType.MASTER ? View.VISIBLE : View.GONE);
    }

    protected void showHealthError(Throwable throwable) {
        // A BaseErrorResponse opens the detailed VHC dialog. Every other Throwable falls back to
        // the generic health-check error.
        if (throwable instanceof BaseErrorResponse) {
            Dialogs.showVHCErrorDialog(getContext(), (BaseErrorResponse) throwable);
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    protected void showLoading(Boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
