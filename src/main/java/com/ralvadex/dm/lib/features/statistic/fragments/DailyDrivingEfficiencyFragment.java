/*
 * Daily variant of the driving-efficiency screen: supplies the daily view model and screen-name
 * resource, and adds the chosen day from its arguments to its DI module.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DailyDrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import toothpick.config.Module;

public class DailyDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject
    DailyDrivingEfficiencyViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DrivingEfficiency_Daily;
    }

    @Override
    public Module createModule() {
        // Starts from the superclass module and only adds to it.
        Module module = super.createModule();
        // With no arguments or no day key, no LocalDate is bound and the module returns as built
        // by the superclass.
        if (getArguments() != null) {
            final String key = "KEY_DRIVING_EFFICIENCY_DAY";
            if (getArguments().containsKey(key)) {
                // The day is stored as Serializable; a value of another type under this key fails
                // this cast.
                LocalDate date = (LocalDate) getArguments().getSerializable(key);
                module.bind(LocalDate.class).toInstance(date);
            }
        }
        return module;
    }

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }
}
