/*
 * Weekly variant of the driving-efficiency screen: supplies the weekly view model and screen-name
 * resource, and extends initUI so touches on a day of the score chart become a stream of
 * ScoreChartValue items.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.ui.ScoreView;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.WeeklyDrivingEfficiencyViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WeeklyDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject
    WeeklyDrivingEfficiencyViewModel viewModel;

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DrivingEfficiency_Weekly;
    }

    @Override
    protected void initUI() {
        // Shared wiring runs first; dailyScoreView must already be found by onViewCreated.
        super.initUI();
        // The score chart sits inside the daily score block.
        ScoreView scoreView = dailyScoreView.findViewById(R.id.score_view);
        // Day touches on the score chart are forwarded to the view model
        registerDisposable(Observable.<ScoreChartValue>create(e -> {
            // Each touched day is emitted as the chart reports it.
            scoreView.setOnDayScoreTouch(day -> e.onNext(day));
            // Disposing the subscription clears the chart's touch listener, so the chart stops
            // holding the emitter.
            e.setCancellable(() -> scoreView.setOnDayScoreTouch(null));
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel::accept));
    }
}
