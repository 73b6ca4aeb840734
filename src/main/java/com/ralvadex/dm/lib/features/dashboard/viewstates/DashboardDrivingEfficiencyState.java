/*
 * Holds the weekly driving-efficiency card: a rounded score with its color and message, the period
 * header, and formatted mileage, driving time and pips. The one-argument constructor shows loading
 * text. The three-argument one fills everything from DeviceStatistics, and getDetailScreen links
 * the card to the driving-efficiency screen.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;
import android.text.TextUtils;

import com.melvitec.sdk.model.DeviceStatistics;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import java.util.Locale;

import org.threeten.bp.Duration;

public class DashboardDrivingEfficiencyState extends DashboardViewState {

    public String week;
    public String scoreDesc;
    public float score = 0.0F;
    /**
     * Evaluated at field initialization while score is still 0, so it starts false and only the
     * statistics constructor recomputes it.
     */
    public boolean isScoreValueAboveZero = score > 0.0F;
    public int scoreColor;

    public String mileage;
    public String duration;
    public String pips;
    public String fuel;

    public boolean hasScoreDesc;

    public DashboardDrivingEfficiencyState(Context context) {
        super(context);
        week = context.getString(R.string.dashboard_loading);
        mileage = "...";
        duration = "...";
        pips = "...";
        fuel = "...";
        // scoreDesc is still null here, so this is false for the loading state.
        hasScoreDesc = !TextUtils.isEmpty(scoreDesc);

        isLoading = true;
    }

    public DashboardDrivingEfficiencyState(Context context, ValuesFormatter valuesFormatter, DeviceStatistics deviceStatistics) {
        super(context);

        // A missing rank falls back to 0 before the score color is chosen.
        Integer rank = deviceStatistics.getRank() != null ? deviceStatistics.getRank() : 0;
        // getScore and getMotivationalMessage are dereferenced directly, so the statistics must
        // carry both.
        score = DrivingEfficiencyUtils.roundScore(deviceStatistics.getScore().floatValue()).floatValue();
        isScoreValueAboveZero = score > 0.0F;

        scoreColor = DrivingEfficiencyUtils.getScoreColorRes(rank);

        scoreDesc = deviceStatistics.getMotivationalMessage().getTitle();

        week = DrivingEfficiencyUtils.getStatHeader(context, deviceStatistics.getStartDate(), deviceStatistics.getEndDate());

        mileage = valuesFormatter.formatDistanceInKm(deviceStatistics.getMileage());
        // Dots are removed from the duration text after formatting.
        duration = TelematicsUtils.getDurationString(context, Duration.ofSeconds(deviceStatistics.getDrivingTimeSeconds())).replace(".", "");
        pips = String.format(Locale.getDefault(), context.getString(R.string.driving_efficiency_pips), NumberUtils.getInteger(deviceStatistics.getPips()));

        fuel = "N/A";

        isLoading = false;
        hasScoreDesc = !TextUtils.isEmpty(scoreDesc);
    }

    @Override
    public ScreenStruct getDetailScreen() {
        return Screens.DASHBOARD.createDrivingEfficiency();
    }

}
