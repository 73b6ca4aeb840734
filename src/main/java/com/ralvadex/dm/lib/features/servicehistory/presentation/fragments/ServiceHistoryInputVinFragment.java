/*
 * Screen where the user types a VIN before viewing service history. onViewCreated connects the
 * views to the injected view model: each text change goes to setVin, the buttons call
 * onConfirmClick and close, and five view model streams drive the confirm button's enabled state,
 * the activity's progress dialog and three error dialogs. The view model is initialised with the
 * fragment arguments before any listener or subscription is attached.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.ralvadex.dm.lib.features.cars.ui.VinInputView;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryInputVinFragment extends BaseFragment {

    /**
     * Package-private so the member injector can assign it. onViewCreated needs it to be set
     * already.
     */
    @Inject
    ServiceHistoryInputVinViewModel viewModel;

    private VinInputView vinEditView;

    private Button confirmButtonView;

    private ImageView backButtonView;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ServiceHistory_AddVIN;
    }

    /**
     * Inflate layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs each time a view is created, so returning to this fragment with a new view logs the
        // event again.
        analytics.log(R.string.ServiceHistory_VINScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_input_vin, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        // getArguments may be null when the fragment was created without arguments. The view model
        // gets them before any listener can call it.
        viewModel.init(getArguments());

        backButtonView = view.findViewById(R.id.back_button);
        confirmButtonView = view.findViewById(R.id.confirm_button);
        vinEditView = view.findViewById(R.id.vin_edit);

        backButtonView.setOnClickListener(v -> viewModel.close());
        confirmButtonView.setOnClickListener(v -> viewModel.onConfirmClick());
        // Each edit sends the whole current text, not a delta, so the view model always holds the
        // field's latest value.
        vinEditView.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setVin(s.toString());
            }
        });

        // The callbacks touch views, so each stream is observed on the main thread, and stream
        // errors go to Timber. The confirm button follows isVinCorrect, so it is enabled only
        // while the view model reports a valid VIN.
        registerDisposable(
                viewModel.isVinCorrect().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setConfirmButtonEnabled, Timber::e),
                viewModel.getLoading().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLoading, Timber::e),
                viewModel.getServiceHistoryForbiddenError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showServiceHistoryForbiddenError, Timber::e),
                viewModel.getServiceHistoryNotFoundError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showServiceHistoryNotFoundError, Timber::e),
                viewModel.getSomethingWentWrongError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showSomethingWentWrongError, Timber::e)
        );
    }

    /**
     * The progress dialog belongs to the host activity and is shared, not created by this
     * fragment.
     */
    protected void setLoading(Boolean isLoading) {
        if (isLoading) {
            getBaseActivity().getProgressDialog().show();
        } else {
            getBaseActivity().getProgressDialog().hide();
        }
    }

    protected void showServiceHistoryForbiddenError(ServiceHistoryForbiddenErrorResponse error) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Client_is_banned));
        // close is passed as the first and third callbacks and onSupportClick as the second.
        ServiceHistoryErrorDialogs
                .showServiceHistoryForbiddenError(getBaseActivity(), error, viewModel::close, viewModel::onSupportClick, viewModel::close);
    }

    /**
     * Only the support callback is given; the other two are null, and the event value is not read.
     */
    protected void showServiceHistoryNotFoundError(Object event) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Not_Found));
        ServiceHistoryErrorDialogs
                .showServiceHistoryNotFoundError(getBaseActivity(), null, viewModel::onSupportClick, null);
    }

    protected void showSomethingWentWrongError(Object event) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Integration_error));
        ServiceHistoryErrorDialogs
                .showSomethingWentWrongError(getBaseActivity(), null, viewModel::onSupportClick, null);
    }

    protected void setConfirmButtonEnabled(boolean isEnabled) {
        confirmButtonView.setEnabled(isEnabled);
    }

    /**
     * Back goes through the same close action as the back button, and true is returned.
     */
    @Override
    public boolean onBackPressed() {
        viewModel.close();
        return true;
    }
}
