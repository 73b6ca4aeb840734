/*
 * Shows the multiple-payment membership screen, where the continue button and the nav button both
 * go back and the support button asks the view model for help. The view model's streams set the
 * data container state and open a dialog listing working days. Subscriptions are registered before
 * viewModel.init() in onViewCreated, so nothing emitted during init is missed.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.WorkingDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentMultipleViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentMultipleFragment extends BaseFragment {

    @Inject MembershipPaymentMultipleViewModel viewModel;

    private DataContainer dataContainerView;

    private Button supportButtonView;
    private Button continueButtonView;

    public MembershipPaymentMultipleFragment() {}

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_payment_multiple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);
        supportButtonView = view.findViewById(R.id.support_button);
        continueButtonView = view.findViewById(R.id.continue_button);

        view.findViewById(R.id.btn_nav)
                .setOnClickListener(v -> getBaseActivity().onBackPressed());

        supportButtonView.setOnClickListener(v -> handlerSupportClick());
        // Continue does the same thing as the nav button: it calls the activity's onBackPressed,
        // and the view model is not involved.
        continueButtonView.setOnClickListener(v -> getBaseActivity().onBackPressed());

        // setDataState handles the state stream and showWorkDaysDialog handles the working-days
        // stream. Both subscriptions go to the base class in one call.
        registerDisposable(
                viewModel.getDataState().subscribe(this::setDataState),
                viewModel.getEnabledWorkDays().subscribe(this::showWorkDaysDialog)
        );

        // Runs once per created view, after both subscriptions exist.
        viewModel.init();
    }

    protected void setDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void handlerSupportClick() {
        viewModel.onSupportClick();
    }

    /**
     * Each emitted list opens a new dialog whose body is built from that list by
     * getWorkDayDialogDescription.
     */
    protected void showWorkDaysDialog(List<WorkingDay> workingDays) {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_call_no_secondary))
                .background(ContextCompat.getColor(getContext(), R.color.screen_bg))
                .title(getContext().getString(R.string.settings_customer_support_error_title))
                .description(getWorkDayDialogDescription(workingDays))
                .positiveText(R.string.got_it)
                .build()
                .show();
    }

    /**
     * Returns the support error message followed by one line per working day, each line ending in
     * '\n'. An empty list leaves just the message and one newline.
     */
    protected String getWorkDayDialogDescription(List<WorkingDay> workingDays) {
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.settings_customer_support_error_message));
        sb.append('\n');

        for (WorkingDay wd : workingDays) {
            // Arguments in order are the short day name, the start and end times, and the offset,
            // which comes from the start time.
            sb.append(getContext().getString(
                    R.string.customer_service_working_hours,
                    WorkDayUtils.getNameDayByNumberShort(wd.getDayOfWeek()),
                    DateFormatUtils.getTime(wd.getStartTime().toLocalTime()),
                    DateFormatUtils.getTime(wd.getEndTime().toLocalTime()),
                    DateFormatUtils.getOffset(wd.getStartTime().getOffset())
            ));
            sb.append('\n');
        }

        return sb.toString();
    }
}
