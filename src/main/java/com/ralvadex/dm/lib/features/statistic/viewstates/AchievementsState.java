/*
 * Holds the display values for the score and achievement summary. One constructor fills loading
 * placeholders, and the other derives the values from a statistics object and clears the loading
 * flag. Both set fuel to the not_available text and strip dots from the duration string.
 */
package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;
import android.graphics.Color;

import com.melvitec.sdk.model.StatisticsBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import org.threeten.bp.Duration;

public class AchievementsState extends DrivingEfficiencyViewState {

    public float score;
    public String scoreStr;
    public int scoreColor;
    public int scoreImage;
    public int scoreDiff;
    public String scoreDiffStr;
    public String mileage;
    public String duration;
    public String fuel;

    public AchievementsState(Context context, ValuesFormatter valuesFormatter) {
        super(context);
        this.score = 0;
        this.scoreStr = "- -";
        this.scoreColor = Color.WHITE;
        this.scoreImage = R.drawable.ic_like_range_leaf;
        this.scoreDiff = 0;
        this.scoreDiffStr = "";
        this.mileage = valuesFormatter.formatDistanceInKm(0);
        this.duration = TelematicsUtils.getDurationString(getContext(), Duration.ofSeconds(0)).replace(".", "");
        this.fuel = context.getString(R.string.not_available);
        this.isLoading = true;
    }

    public AchievementsState(Context context, ValuesFormatter valuesFormatter, StatisticsBase stat) {
        super(context);
        // A missing rank is treated as 0 before the color and image resources are picked from it.
        int rank = stat.getRank() != null ? stat.getRank() : 0;
        this.score = stat.getScore().floatValue();
        this.scoreStr = DrivingEfficiencyUtils.roundScore(score).toString();
        this.scoreColor = DrivingEfficiencyUtils.getScoreColorRes(rank);
        this.scoreImage = DrivingEfficiencyUtils.getScoreImageRes(rank);
        // With no previous-period score the difference is 0. Otherwise the utility result is cast
        // to int, which drops any fraction.
        this.scoreDiff = (stat.getPreviousPeriodScore() == null) ? 0 : (int) DrivingEfficiencyUtils.getPreviousPeriodScoreDiff(score, stat.getPreviousPeriodScore());
        // Only the magnitude is kept in the text, so a difference of -5 gives "5". The sign
        // survives only in scoreDiff.
        this.scoreDiffStr = String.valueOf(this.scoreDiff).replace("-", "");
        this.mileage = valuesFormatter.formatDistanceInKm(stat.getMileage());
        this.duration = TelematicsUtils.getDurationString(getContext(), Duration.ofSeconds(stat.getDrivingTimeSeconds())).replace(".", "");
        this.fuel = context.getString(R.string.not_available);
        this.isLoading = false;
    }
}
