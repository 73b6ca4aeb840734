/*
 * Shows the failed membership payment screen, with try-again and support buttons that forward
 * clicks to the view model. The view model's streams drive the data container state and a dialog
 * listing customer-support working days. The subscriptions are registered before viewModel.init()
 * is called, so values emitted during init reach the handlers.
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
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPaymentFailFragment extends BaseFragment {

    @Inject MembershipPaymentFailViewModel viewModel;

    private DataContainer dataContainerView;

    private Button tryAgainButtonView;
    private Button supportButtonView;

    /**
     * Gives the base class the string resource used as this screen's name.
     */
    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Membership_ActivationFailed;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_payment_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before the subscriptions and before init, all inside onViewCreated.
        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);

        supportButtonView = view.findViewById(R.id.btn_support);
        tryAgainButtonView = view.findViewById(R.id.btn_try);

        view.findViewById(R.id.btn_nav)
                .setOnClickListener(v -> getBaseActivity().onBackPressed());

        supportButtonView.setOnClickListener(v -> handlerSupportClick());
        tryAgainButtonView.setOnClickListener(v -> handlerTryAgainClick());

        registerDisposable(
                viewModel.getDataState().subscribe(this::handlerDataState),
                viewModel.getEnabledWorkDays().subscribe(this::showWorkDaysDialog)
        );

        // Runs once per created view, not on every start, and only after both streams have
        // subscribers.
        viewModel.init();
    }

    protected void handlerDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void handlerSupportClick() {
        viewModel.onSupportClick();
    }

    protected void handlerTryAgainClick() {
        viewModel.onTryAgainClick();
    }

    /**
     * Builds and shows a new dialog for each emitted list. The body text comes from
     * getWorkDayDialogDescription, and the dialog has a single "got it" positive button.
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
     * Starts with the support error message and a newline, then adds one formatted line per
     * working day, each ending in '\n'. An empty list gives only the message and its newline. Two
     * days give the message, then two lines, each with its own trailing newline.
     */
    protected String getWorkDayDialogDescription(List<WorkingDay> workingDays) {
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.settings_customer_support_error_message));
        sb.append('\n');

        for (WorkingDay wd : workingDays) {
            // The format arguments are, in order, the short day name, the start time, the end time
            // and a UTC offset. The offset is read from the start time only.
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
