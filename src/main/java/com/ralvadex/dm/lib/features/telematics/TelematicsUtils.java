/*
 * Formats telematics values for display. A Duration becomes a string in its two largest units, or
 * minutes alone when under an hour. Sensor readings from either the app model or the SDK model
 * become a VoltageInfo with a min, a max and an optional current value, using a default range as
 * the starting point.
 */
package com.ralvadex.dm.lib.features.telematics;

import android.content.Context;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.rcc.models.DeviceSensors;
import com.ralvadex.dm.lib.features.rcc.models.VoltageLevelInfo;
import com.ralvadex.dm.lib.features.telematics.models.VoltageInfo;

import java.util.Locale;

import org.threeten.bp.Duration;

@SuppressWarnings("WEAK_WARNING")
public class TelematicsUtils {

    /**
     * Default gauge range, used when the sensors or their level bounds are absent.
     */
    private final static float DEFAULT_MAX_VOLTAGE = 12.5f;
    private final static float DEFAULT_MIN_VOLTAGE = 11.5f;

    /**
     * Gets duration string.
     *
     * @param context  the context
     * @param duration the duration
     * @return the duration string
     */
    public static String getDurationString(Context context,
                                           Duration duration) {
        // Seconds are dropped in every branch. For example, 26 h 5 min has toDays 1 and toHours
        // 26, so it prints 1 with the day label and 2 with the hour label, and the minutes are
        // lost. 90 min prints 1 hour 30 min, and 45 s prints 0 min.
        if (duration.toDays() >= 1) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%d %s %d %s",
                    duration.toDays(),
                    context.getString(R.string.duration_d),
                    duration.toHours() % 24,
                    context.getString(R.string.duration_h));
        } else if (duration.toHours() % 24 >= 1) {
            return String.format(Locale.US, "%d %s %d %s",
                    duration.toHours() % 24,
                    context.getString(R.string.duration_h),
                    duration.toMinutes() % 60,
                    context.getString(R.string.duration_min));
        } else {
            return String.format(Locale.US, "%d %s",
                    duration.toMinutes() % 60,
                    context.getString(R.string.duration_min));
        }
    }

    public static VoltageInfo getVoltageInfo(DeviceSensors sensors) {
        VoltageInfo voltageInfo = new VoltageInfo();
        voltageInfo.setMin(DEFAULT_MIN_VOLTAGE);
        voltageInfo.setMax(DEFAULT_MAX_VOLTAGE);
        // With level info, each bound falls back to its default separately and the value is set
        // only when it is positive. Without level info, the raw sensor voltage is used as given.
        // Null sensors leave only the default range.
        if (sensors != null) {
            VoltageLevelInfo levelInfo = sensors.getVoltageLevelInfo();
            if (levelInfo != null) {
                voltageInfo.setMin(levelInfo.getMin() != null ? levelInfo.getMin().floatValue() : DEFAULT_MIN_VOLTAGE);
                voltageInfo.setMax(levelInfo.getMax() != null ? levelInfo.getMax().floatValue() : DEFAULT_MAX_VOLTAGE);
                if (levelInfo.getValue() != null && levelInfo.getValue() > 0) {
                    voltageInfo.setValue(levelInfo.getValue());
                }
            } else {
                voltageInfo.setValue(sensors.getVoltage());
            }
        }
        return voltageInfo;
    }

    /**
     * Unlike the overload above, the level bounds have no fallback and must be non-null whenever
     * level info exists. Missing level info leaves the value unset instead of reading another
     * voltage field.
     */
    public static VoltageInfo getVoltageInfo(com.melvitec.sdk.model.DeviceSensors sensors) {
        VoltageInfo voltageInfo = new VoltageInfo();
        voltageInfo.setMin(DEFAULT_MIN_VOLTAGE);
        voltageInfo.setMax(DEFAULT_MAX_VOLTAGE);
        if (sensors != null) {
            com.melvitec.sdk.model.VoltageInfo levelInfo = sensors.getVoltageLevelInfo();
            if (levelInfo != null) {
                voltageInfo.setMin(levelInfo.getMin().floatValue());
                voltageInfo.setMax(levelInfo.getMax().floatValue());
                if (levelInfo.getValue() != null && levelInfo.getValue() > 0) {
                    voltageInfo.setValue(levelInfo.getValue().floatValue());
                }
            }
        }
        return voltageInfo;
    }
}
