/*
 * Base screen for choosing a date range on a vertical calendar, backed by the view model from
 * getViewModel. onViewCreated finds the views and registers the view model for destruction. It
 * seeds the picker with the view model's selection mode and shown period, and forwards every range
 * change to onDateRangeSelected. Three view model streams drive the UI: the filter period repaints
 * the selection, the changed flag shows or hides the apply button, and the empty flag restyles and
 * enables the reset action. Apply writes the picker's first and last selected days into the view
 * model and applies the filter, while reset and close go straight to the view model.
 */
package com.ralvadex.dm.lib.commons.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.SelectedDays;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public abstract class BasePeriodSelectFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_period_select, container, false);
    }


    /**
     * Called on each view creation; the result is kept in viewModel and registered with the
     * fragment.
     */
    protected abstract BasePeriodSelectViewModel getViewModel();

    protected BasePeriodSelectViewModel viewModel;

    private MenuItem actionReset;

    private View buttonApply;

    private VerticalDayPickerView datePickerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.filter_reset);

        actionReset = toolbar.getMenu().findItem(R.id.action_reset);
        buttonApply = view.findViewById(R.id.apply);
        datePickerView = view.findViewById(R.id.pickerView);

        // Must be set before the listeners below fire, since they all read viewModel.
        viewModel = getViewModel();
        registerViewModel(viewModel);

        toolbar.setTitle(getToolbarTitle());
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
        toolbar.setNavigationOnClickListener(v -> viewModel.exit());
        toolbar.setOnMenuItemClickListener(item -> {
            // Reset is handled here and consumes the click; any other item returns false.
            if (item.getItemId() == R.id.action_reset) {
                viewModel.filterPeriodReset();
                return true;
            }
            return false;
        });

        buttonApply.setOnClickListener(v -> apply());

        datePickerView.setSelectionMode(viewModel.getSelectionMode());

        datePickerView.setShownPeriod(viewModel.getStartDate(), viewModel.getEndDate());
        datePickerView.setOnDateRangeChangedListener(dateRange -> {
            viewModel.onDateRangeSelected(dateRange);
        });

        // When the period runs from end to start, the calendar opens on the month of the end date,
        // if one is set.
        if (viewModel.getPeriodDirection() == BasePeriodSelectViewModel.PeriodDirection.FROM_END_TO_START) {
            LocalDate endDate = viewModel.getEndDate();
            if (endDate != null) {
                datePickerView.scrollToMonth(endDate.getYear(), endDate.getMonthValue());
            }
        }

        // Errors on these streams are only logged; an error ends that subscription, so its part of
        // the UI stops updating.
        registerDisposable(
                viewModel.getFilterUISubject().subscribe(this::setFilter, Timber::e),
                viewModel.isFilterPeriodChanged().subscribe(this::setFilterChanged, Timber::e),
                viewModel.isFilterPeriodEmpty().subscribe(this::isFilterPeriodEmpty, Timber::e));
    }

    @StringRes
    protected int getToolbarTitle() {
        return R.string.title_choose_period;
    }

    protected void apply() {
        // Reads the picker's current selection rather than the view model's, so apply commits what
        // the user sees on screen.
        SelectedDays selectedDays = datePickerView.getSelectedDays();
        viewModel.setFilterPeriod(selectedDays.getFirst(), selectedDays.getLast());
        viewModel.filterPeriodApply();
    }

    protected void setFilter(Period period) {
        // Four cases: an empty period clears the picker, both ends set a range, only a first end
        // sets a single day, and anything else, such as only a second end, clears it.
        if (period.isEmpty()) {
            datePickerView.clear();
            isFilterPeriodEmpty(true);
        } else if (period.first != null && period.second != null) {
            datePickerView.setSelectedPeriod(period.first, period.second);
            isFilterPeriodEmpty(false);
        } else if (period.first != null) {
            datePickerView.setSelectedDay(period.first);
            isFilterPeriodEmpty(false);
        } else {
            datePickerView.clear();
            isFilterPeriodEmpty(true);
        }
    }

    protected void setFilterChanged(boolean changed) {
        buttonApply.setVisibility(changed ? View.VISIBLE : View.GONE);
    }

    protected void isFilterPeriodEmpty(boolean isEmpty) {
        // The reset title is restyled from its current text, so its words stay and only its look
        // changes; the enabled state follows the same flag.
        actionReset.setTitle(HistoryUtils.setMenuItemTextStyle(getActivity(), actionReset.getTitle().toString(), !isEmpty));
        actionReset.setEnabled(!isEmpty);
    }
}
