/*
 * Shows the screen for when no membership plans are available, with a support button.
 * onViewCreated registers the view model and wires the navigation and support clicks, then calls
 * viewModel.init. It then subscribes to two streams. Data states go to the DataContainer, and each
 * emitted list of working days opens a dialog whose description is built one line per day. A
 * support click only calls the view model; the dialog appears whenever the working-days stream
 * emits.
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
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel;

import java.util.List;

import javax.inject.Inject;

public class MembershipPlansFailFragment extends BaseFragment {

    /**
     * Receives every DataState from the view model's data-state stream.
     */
    private DataContainer dataContainerView;
    private Button supportButtonView;

    @Inject
    MembershipPlansFailViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Membership_NoPlans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_membership_plans_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        dataContainerView = view.findViewById(R.id.data_container);
        supportButtonView = view.findViewById(R.id.btn_support);

        view.findViewById(R.id.btn_nav).setOnClickListener(v -> getBaseActivity().onBackPressed());
        supportButtonView.setOnClickListener(v -> handlerSupportClick());
        // Called here in onViewCreated, before the subscriptions below are registered. The
        // payment-process screen instead calls init in onStart.
        viewModel.init();

        // Both subscriptions go to the base fragment through registerDisposable. Their handlers
        // use the views found above, so those lookups come first.
        registerDisposable(
                viewModel.getDataState().subscribe(this::handlerDataState),
                viewModel.getEnabledWorkDays().subscribe(this::showWorkDaysDialog)
        );
    }

    protected void handlerDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void handlerSupportClick() {
        viewModel.onSupportClick();
    }

    /**
     * Builds and shows a new dialog for each emission. Every step calls getContext(), so the
     * fragment must be attached when the list arrives.
     */
    protected void showWorkDaysDialog(List<WorkingDay> list) {
        new BaseDialog.Builder(getContext())
                .icon(getContext().getDrawable(R.drawable.ic_72_call_no_secondary))
                .background(ContextCompat.getColor(getContext(), R.color.screen_bg))
                .title(getContext().getString(R.string.settings_customer_support_error_title))
                .description(getWorkDayDialogDescription(list))
                .positiveText(R.string.got_it)
                .build()
                .show();
    }

    /**
     * Starts with the support error message, then adds one line per working day. Every line, the
     * message included, ends with '\n', so the result always ends with a newline. An empty list
     * yields just the message and one newline.
     */
    protected String getWorkDayDialogDescription(List<WorkingDay> list) {
        StringBuilder builder = new StringBuilder();
        builder.append(getContext().getString(R.string.settings_customer_support_error_message)).append('\n');

        // For each day, the four format arguments are the short day name from
        // getNameDayByNumberShort and the start and end times converted to local time and
        // formatted by DateFormatUtils. The last is the offset, which is taken only from the start
        // time.
        for (WorkingDay day : list) {
            builder.append(
                    getContext().getString(
                            R.string.customer_service_working_hours,
                            WorkDayUtils.getNameDayByNumberShort(day.getDayOfWeek()),
                            DateFormatUtils.getTime(day.getStartTime().toLocalTime()),
                            DateFormatUtils.getTime(day.getEndTime().toLocalTime()),
                            DateFormatUtils.getOffset(day.getStartTime().getOffset())
                    )
            ).append('\n');
        }

        return builder.toString();
    }
}
