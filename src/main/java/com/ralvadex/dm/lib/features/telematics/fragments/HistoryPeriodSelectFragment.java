/*
 * Date-range picker screen for the history filter, built on BasePeriodSelectFragment by overriding
 * getViewModel and setFilter. On top of the base behaviour, it shows the view model's formatted
 * period text on the apply button and scrolls the calendar to the month in which the chosen period
 * starts.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryPeriodSelectViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryPeriodSelectFragment extends BasePeriodSelectFragment {

    @Inject HistoryPeriodSelectViewModel viewModel;

    private VerticalDayPickerView datePickerView;
    private Button buttonApply;

    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_History_DateFilter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonApply = view.findViewById(R.id.apply);

        // The period text is observed on the main thread because it is written into a Button.
        registerDisposable(
            viewModel.getFilterPeriodString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setFilterRange, Timber::e)
        );
    }

    protected void setFilterRange(String value) {
        buttonApply.setText(value);
    }

    @Override
    protected void setFilter(Period period) {
        super.setFilter(period);

        View view = getView();
        // The picker is found lazily because setFilter can run when getView() is still null; in
        // that case the scroll is skipped and the lookup is retried on the next call.
        if (datePickerView == null && view != null) {
            datePickerView = view.findViewById(R.id.pickerView);
        }
        // Only the start date steers the calendar, so a period without a start leaves it where it
        // is; getMonthValue yields 1 to 12.
        if (datePickerView != null && period.first != null) {
            datePickerView.scrollToMonth(period.first.getYear(), period.first.getMonthValue());
        }
    }
}
