/*
 * Shows the failed health-check screen and offers a retry scan or a jump to the last report. The
 * view model is initialised from the fragment arguments only on first creation. Its three streams
 * then drive the UI on the main thread: errors open a dialog, a loading flag toggles the progress
 * view, and a manual-request flag picks the title text. The back button and the cancel button both
 * call openLastReport.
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

import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthUnsuccessfullViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthUnsuccessfullFragment extends BaseFragment {

    @Inject
    HealthUnsuccessfullViewModel viewModel;

    private View loadingView;
    private TextView txtTitleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the fragment is being recreated. In that case init
        // is skipped and the arguments are not fed to the view model a second time.
        if (savedInstanceState == null) {
            viewModel.init(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_unsuccessful, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These view references are cached before the subscriptions below because showLoading and
        // setRequestedManually write to them.
        loadingView = view.findViewById(R.id.loading);
        txtTitleView = view.findViewById(R.id.txt_title);
        registerViewModel(viewModel);

        Button tryAgain = view.findViewById(R.id.tryAgain);
        Button cancel = view.findViewById(R.id.btnCancel);

        tryAgain.setOnClickListener(v -> viewModel.startScan());
        cancel.setOnClickListener(v -> viewModel.openLastReport());

        // observeOn moves each callback to the Android main thread because every callback touches
        // views. Failures on the loading and manual-flag streams are logged with Timber::e.
        registerDisposable(
                viewModel.getErrorSubj().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showHealthError),
                viewModel.isLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLoading, Timber::e),
                viewModel.isRequestedManually().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRequestedManually, Timber::e)
        );
    }

    @Override
    public boolean onBackPressed() {
        viewModel.openLastReport();
        return true;
    }

    protected void showHealthError(Throwable throwable) {
        // A BaseErrorResponse gets the detailed VHC dialog built from that response. Any other
        // Throwable, for example an IOException, gets the generic health-check error.
        if (throwable instanceof BaseErrorResponse) {
            Dialogs.showVHCErrorDialog(getContext(), (BaseErrorResponse) throwable);
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    protected void showLoading(Boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    protected void setRequestedManually(Boolean requestedManually) {
        // A true value selects the manual-failure title and false selects the automatic one.
        if (requestedManually) {
            txtTitleView.setText(R.string.health_check_manual_unsuccessful);
        } else {
            txtTitleView.setText(R.string.health_check_automatic_unsuccessful);
        }
    }
}
