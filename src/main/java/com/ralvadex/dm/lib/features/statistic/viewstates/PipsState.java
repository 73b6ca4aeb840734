/*
 * Holds the display values for the acceleration, deceleration and overspeeding figures and their
 * progress bars. The first constructor fills zero placeholders and marks the state as loading. The
 * second copies counts, maxima and speeding time from statistics and clears the loading flag. Both
 * choose the overspeeding title from the measurement system.
 */
package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.StatisticsBase;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.MeasurementSystem;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.TelematicsUtils;

import org.threeten.bp.Duration;

public class PipsState extends DrivingEfficiencyViewState {

    /**
     * Wrapped in an ObservableField so a bound view updates when its text is set. It is the only
     * field here set through such a wrapper.
     */
    public ObservableField<String> overSpeedingTitle = new ObservableField<>();
    public int accelerationMax;
    public int decelerationMax;
    public String acceleration;
    public String deceleration;
    public String overSpeeding;
    public int accelerationProgress;
    public int decelerationProgress;
    public int overSpeedingProgress;

    public PipsState(Context context, MeasurementSystem measurementSystem) {
        super(context);
        this.accelerationMax = 0;
        this.decelerationMax = 0;
        this.acceleration = "0";
        this.deceleration = "0";
        this.overSpeeding = "0";
        this.accelerationProgress = 0;
        this.decelerationProgress = 0;
        this.overSpeedingProgress = 0;
        // Only Imperial selects the imperial title; any other value, including null, falls through
        // to the metric one.
        if (measurementSystem == MeasurementSystem.Imperial) {
            this.overSpeedingTitle.set(context.getString(R.string.driving_efficiency_overspeeding_imperial));
        } else {
            this.overSpeedingTitle.set(context.getString(R.string.driving_efficiency_overspeeding_metric));
        }
        this.isLoading = true;
    }

    public PipsState(Context context, StatisticsBase stat, MeasurementSystem measurementSystem) {
        super(context);
        this.accelerationMax = stat.getAccelerationCountMax();
        this.decelerationMax = stat.getDecelerationCountMax();
        this.acceleration = String.valueOf(stat.getAccelerationCount());
        this.deceleration = String.valueOf(stat.getDecelerationCount());
        // Speeding seconds are rendered as a duration string with dots removed, as in
        // AchievementsState.
        this.overSpeeding = TelematicsUtils.getDurationString(getContext(), Duration.ofSeconds(stat.getSpeedingTimeSeconds())).replace(".", "");
        // Acceleration and deceleration progress are the raw counts, paired with the Max fields
        // above. Overspeeding progress is instead computed by the utility from speeding time
        // against its maximum time.
        this.accelerationProgress = stat.getAccelerationCount();
        this.decelerationProgress = stat.getDecelerationCount();
        this.overSpeedingProgress = DrivingEfficiencyUtils.getSpeedingTimeProgress(Duration.ofSeconds(stat.getSpeedingTimeSeconds()), Duration.ofSeconds(stat.getSpeedingTimeMaxSeconds()));
        if (measurementSystem == MeasurementSystem.Imperial) {
            this.overSpeedingTitle.set(context.getString(R.string.driving_efficiency_overspeeding_imperial));
        } else {
            this.overSpeedingTitle.set(context.getString(R.string.driving_efficiency_overspeeding_metric));
        }
        this.isLoading = false;
    }
}
