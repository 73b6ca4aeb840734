/*
 * Date-range filter screen for service history, built on the shared period-selection fragment. The
 * injected view model reaches the base class through getViewModel. After the base setup in
 * super.onViewCreated, the apply button is relabelled with the selected period whenever the view
 * model's filter subject emits.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceHistoryPeriodSelectFragment extends BasePeriodSelectFragment {

    @Inject
    ServiceHistoryPeriodSelectViewModel viewModel;

    private Button buttonApply;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ServiceHistory_DateFilter;
    }

    /**
     * The base fragment gets its view model through this override, so it uses the same instance
     * the injector set.
     */
    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up after super.onViewCreated, so the base setup has already run when the
        // subscription starts.
        buttonApply = view.findViewById(R.id.apply);

        registerDisposable(
                viewModel.getFilterSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterRange, Timber::e)
        );
    }

    protected void setFilterRange(Period period) {
        // Uses the same rule as the list screen's no-results title: both dates give "start — end",
        // one date gives just that date, and no dates bring back the plain apply label.
        if (period.first != null && period.second != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.first) + " — " + DateFormatUtils.getDateWithoutYear(period.second));
        } else if (period.first != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.first));
        } else if (period.second != null) {
            buttonApply.setText(DateFormatUtils.getDateWithoutYear(period.second));
        } else {
            buttonApply.setText(getString(R.string.history_filter_apply));
        }
    }

}
