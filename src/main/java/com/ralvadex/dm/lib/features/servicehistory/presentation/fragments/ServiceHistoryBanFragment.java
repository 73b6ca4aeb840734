/*
 * Shows a screen saying service-history access is blocked until a certain moment. Once the view
 * exists, the fragment registers the view model and initialises it with the fragment arguments. It
 * then routes the back arrow, the system back press and the support button to the view model.
 * Finally it subscribes to the lock duration and writes the unblock moment into the description on
 * the main thread.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryBanFragment extends BaseFragment {

    @Inject ServiceHistoryBanViewModel viewModel;

    private ImageView backButtonView;
    private Button supportButtonView;
    private TextView descriptionView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ServiceHistory_AccessBlocked;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The open event is logged on every view creation, so recreating the view logs it again.
        analytics.log(R.string.ServiceHistory_BanScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_ban, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        // init gets the arguments before the click handlers and the subscription below are
        // attached.
        viewModel.init(getArguments());

        backButtonView = view.findViewById(R.id.back_button);
        supportButtonView = view.findViewById(R.id.support_button);
        descriptionView = view.findViewById(R.id.info);

        backButtonView.setOnClickListener(v -> viewModel.close());
        supportButtonView.setOnClickListener(v -> viewModel.onSupportClick());

        // Values are moved to the main thread because setTimeLock writes to a view, and stream
        // errors are logged with Timber rather than reaching setTimeLock.
        registerDisposable(
                viewModel
                        .getTimeLock()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimeLock, Timber::e)
        );
    }

    /**
     * The value is a duration counted from the moment it arrives, not an absolute time: 3600 shows
     * the moment one hour after delivery, formatted by DateFormatUtils.getDateTime.
     */
    public void setTimeLock(int timeInSec) {
        ZonedDateTime dateTime = ZonedDateTime.now().plusSeconds(timeInSec);

        String description = getString(
                R.string.service_history_access_ban_description,
                DateFormatUtils.getDateTime(dateTime)
        );
        descriptionView.setText(description);
    }

    @Override
    public boolean onBackPressed() {
        // Back always goes to viewModel.close(), and true is returned in every case.
        viewModel.close();
        return true;
    }
}
