/*
 * Screen that shows and edits the emailed trip report settings: whether the report is on, its
 * reporting period and the target email. The view model pushes state through observables that the
 * handle methods render into the views, while switch and button events go back to the view model.
 * Clicking the period row makes the view model emit a list of periods, which comes back here as a
 * picker dialog. All subscriptions are made in onCreate, and onStart calls the view model's init
 * so its data can flow into them.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Switch;

import com.melvitec.sdk.model.ReportingPeriod;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.model.ext.ReportingPeriodExt;
import com.ralvadex.dm.lib.features.settings.viewmodels.EmailTripLogbookViewModel;
import com.ralvadex.dm.lib.features.telematics.ui.FilterButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.List;

import javax.inject.Inject;

public class EmailTripLogbookActivity extends BaseActivity {

    @Inject
    EmailTripLogbookViewModel viewModel;

    ViewGroup vgpEmailTripReportActive;
    Switch sEmailTripReportActive;
    FilterButton fbEmailTripReportPeriod;
    FilterButton fbEmail;
    Button bEmail;
    View layoutButton;
    DataContainer dataContainer;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, EmailTripLogbookActivity.class);
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_CarSettings_Logbook;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_email_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerViewModel(viewModel);

        dataContainer = findViewById(R.id.data_container);
        vgpEmailTripReportActive = findViewById(R.id.vgp_email_trip_report_active);
        sEmailTripReportActive = findViewById(R.id.s_email_trip_report_active);
        fbEmailTripReportPeriod = findViewById(R.id.fb_email_trip_report_period);
        fbEmail = findViewById(R.id.fb_email);
        bEmail = findViewById(R.id.b_email);
        layoutButton = findViewById(R.id.layout_button);

        // The first five streams render view model state into the views; the last four turn user
        // input into view model calls and analytics events.
        registerDisposable(
                viewModel.dataState.getRxObservable()
                        .subscribe(this::handleDataState),

                viewModel.getEmailTripReportActive()
                        .subscribe(this::handleEmailTripReportActive),

                viewModel.getEmailTripReportPeriod()
                        .subscribe(this::handleEmailTripReportPeriod),

                viewModel.getEmail()
                        .subscribe(this::handleEmail),

                viewModel.getReportingPeriodSelectEvent()
                        .subscribe(this::handleReportingPeriodSelectEvent),

                RxCompoundButton.checkedChanges(sEmailTripReportActive)
                        .distinctUntilChanged()
                        .subscribe(checked -> {
                            // distinctUntilChanged above drops a repeat of the last emitted state,
                            // so each ON or OFF log and each onEmailTripReportActiveChanged call
                            // follows a change of the switch value.
                            if (checked) {
                                analytics.log(R.string.CarSettings_Logbook_EmailTripReportON);
                            } else {
                                analytics.log(R.string.CarSettings_Logbook_EmailTripReportOFF);
                            }
                            viewModel.onEmailTripReportActiveChanged(checked);
                        }),

                RxView.clicks(fbEmailTripReportPeriod)
                        .subscribe(event -> viewModel.onEmailTripReportPeriodClick()),

                RxView.clicks(fbEmail)
                        .subscribe(event -> viewModel.onEmailChangeClick()),

                RxView.clicks(bEmail)
                        .subscribe(event -> {
                            analytics.log(R.string.CarSettings_YourEmail_AddButtonPushed);

                            // The add button and the email row lead to the same view model call;
                            // only the add button logs an analytics event.
                            viewModel.onEmailChangeClick();
                        })
        );


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, after the subscriptions made in onCreate already exist, so values
        // the view model publishes during init reach the handlers.
        viewModel.init();
    }


    // Event Handlers

    protected void handleDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    protected void handleEmailTripReportActive(Property<Boolean> emailTripReportActive) {
        vgpEmailTripReportActive.setVisibility(
                emailTripReportActive.isAvailable ? View.VISIBLE : View.GONE
        );
        // setChecked also emits through the checkedChanges stream from onCreate when the value
        // differs from the last one emitted, which then logs an analytics event and calls
        // onEmailTripReportActiveChanged.
        sEmailTripReportActive.setChecked(emailTripReportActive.data);
    }

    protected void handleEmailTripReportPeriod(Property<ReportingPeriod> emailTripReportPeriod) {
        fbEmailTripReportPeriod.setVisibility(
                emailTripReportPeriod.isAvailable ? View.VISIBLE : View.GONE
        );

        // The layout_button container shares the period's availability flag, so it is shown and
        // hidden together with the period row.
        layoutButton.setVisibility(emailTripReportPeriod.isAvailable ? View.VISIBLE : View.GONE);

        fbEmailTripReportPeriod.setValueText(
                ReportingPeriodExt.getStringResId(
                        emailTripReportPeriod.data
                )
        );
    }

    private void handleEmail(String email) {
        fbEmail.setTitleText(email);

        // TextUtils.isEmpty treats null and an empty string alike: with no email only the add
        // button shows, and with any non-empty value only the email row shows, carrying the
        // address as its title.
        if (TextUtils.isEmpty(email)) {
            bEmail.setVisibility(View.VISIBLE);
            fbEmail.setVisibility(View.GONE);
        } else {
            bEmail.setVisibility(View.GONE);
            fbEmail.setVisibility(View.VISIBLE);
        }
    }

    protected void handleReportingPeriodSelectEvent(List<ReportingPeriod> reportingPeriods) {
        // Labels are built in list order, so the row index the dialog passes back as which picks
        // the same element from reportingPeriods; for a list of three periods, tapping the second
        // row calls setReportingPeriod with reportingPeriods.get(1).
        final String[] items = new String[reportingPeriods.size()];

        for (int i = 0; i < reportingPeriods.size(); i++) {
            items[i] = getString(ReportingPeriodExt.getStringResId(reportingPeriods.get(i)));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dialog_list_item, items);

        // Cancel only dismisses the dialog and leaves the view model unchanged; an empty list
        // yields a dialog with just the title and the cancel button.
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_email_trip_report_period_title)
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss())
                .setAdapter(adapter, (dialogInterface, which) -> viewModel.setReportingPeriod(reportingPeriods.get(which)))
                .show();
    }

}
