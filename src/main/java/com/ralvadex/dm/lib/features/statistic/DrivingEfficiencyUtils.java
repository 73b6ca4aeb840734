package com.ralvadex.dm.lib.features.statistic;

import android.content.Context;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.rcc.models.Rank;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DrivingEfficiencyUtils {

    /**
     * Local midnight six days before today, expressed in UTC, so the range covers seven days
     * including today. If today is the 10th, this is the 4th at 00:00 local time.
     */
    public static ZonedDateTime getSevenDaysAgo() {
        return ZonedDateTime
                .now()
                .toLocalDate()
                .atStartOfDay(ZoneId.systemDefault())
                .minusDays(6)
                .withZoneSameInstant(ZoneId.of("UTC"));
    }

    public static String getStatHeader(Context context, ZonedDateTime from, ZonedDateTime to) {
        return context.getString(R.string.period,
                DateFormatUtils.getDate(from),
                DateFormatUtils.getDate(to));
    }

    /**
     * Scores 1 to 6 have their own icons, and anything else gets the default. A null score throws
     * on unboxing.
     */
    public static Integer getScoreImageRes(Integer score) {
        switch (score) {
            case 1:
                return R.drawable.ic_like_range_king;
            case 2:
                return R.drawable.ic_scores_good;
            case 3:
                return R.drawable.ic_like_range_very_bad;
            case 4:
                return R.drawable.ic_like_range_what;
            case 5:
                return R.drawable.ic_like_range_what_what;
            case 6:
                return R.drawable.ic_like_range_alian;
            default:
                return R.drawable.ic_like_range_leaf;
        }
    }

    /**
     * Levels share colors in pairs: 1 and 2 success, 3 and 4 warning, 5 and 6 alert. A null rank
     * throws.
     */
    public static Integer getScoreColorRes(Rank rank) {
        switch (rank) {
            case LEVEL1:
                return R.color.charts_success;
            case LEVEL2:
                return R.color.charts_success;
            case LEVEL3:
                return R.color.charts_warning;
            case LEVEL4:
                return R.color.charts_warning;
            case LEVEL5:
                return R.color.charts_alert;
            case LEVEL6:
                return R.color.charts_alert;
            default:
                return R.color.transparent;
        }
    }

    /**
     * Same pairing as the Rank overload, but keyed by the numeric score.
     */
    public static Integer getScoreColorRes(Integer score) {
        switch (score) {
            case 1:
                return R.color.charts_success;
            case 2:
                return R.color.charts_success;
            case 3:
                return R.color.charts_warning;
            case 4:
                return R.color.charts_warning;
            case 5:
                return R.color.charts_alert;
            case 6:
                return R.color.charts_alert;
            default:
                return R.color.transparent;
        }
    }

    // Chart helpers
    /**
     * Fill all empty days from a week with zeros. Sorting by date.
     *
     * @param weekStart       - start day of the week
     * @param scoreChartList - scores list to process
     * @return list containing scores with all days from the week
     */
    public static List<ScoreChartValue> prepareChartScore(final ZonedDateTime weekStart, final List<ScoreChartValue> scoreChartList) {
        // The seven zero entries are created first, so days without data still appear on the
        // chart.
        Map<String, ScoreChartValue> scoreMap = new HashMap<>();

        for (int i = 0; i < 7; i++) {
            ScoreChartValue zeroScore = new ScoreChartValue();
            zeroScore.setScore(0D);
            ZonedDateTime date = weekStart.plusDays(i);
            zeroScore.setDate(date);
            scoreMap.put(createDateKey(date), zeroScore);
        }

        // Scores dated outside the week are ignored. When two scores share a day, the later one in
        // the list wins.
        for (ScoreChartValue score : scoreChartList) {
            final String dateKey = createDateKey(score.getDate());
            if (scoreMap.containsKey(dateKey)) {
                scoreMap.get(dateKey).setScore(score.getScore());
            }
        }
        ArrayList<ScoreChartValue> values = new ArrayList<>(scoreMap.values());
        // HashMap order is arbitrary, so the values are sorted by date.
        Collections.sort(values, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));
        return values;
    }

    /**
     * Keys are the year, month and day in each value's own zone. For example, 2024-03-05 becomes
     * "20240305". Times of day are ignored.
     */
    private static String createDateKey(ZonedDateTime createDateKey) {
        return String.format(Locale.getDefault(), "%04d%02d%02d",
                createDateKey.getYear(),
                createDateKey.getMonthValue(),
                createDateKey.getDayOfMonth());
    }

    /**
     * Calculate difference between scores for current week and for previous week in percent.
     * 	If any of the scores is not greater than 0.8 then return 0
     *  If current score less then previous score - return negative value.
     *
     * @param currentWeekScore  reference score for processed week
     * @param previousWeekScore reference score for week preceding processed week
     * @return change of current week score relative to previous week score, in percent
     **/
    public static Integer getPreviousPeriodScoreDiff(final double currentWeekScore, final double previousWeekScore) {
        // Scores at or below 0.8 give 0, which also rules out division by zero.
        if (previousWeekScore <= 0.8 || currentWeekScore <= 0.8) {
            return 0;
        }

        // Truncated toward zero. Current 3.0 and previous 2.0 give 50. Current 1.5 and previous
        // 2.0 give -25.
        return (int) ((currentWeekScore - previousWeekScore) / previousWeekScore * 100d);
    }

    /**
     * Speeding time fraction calculation in percent
     */
    public static Integer getSpeedingTimeProgress(Duration speedingTime, Duration drivingTime) {
        // A zero driving time would divide by zero. Only whole seconds count.
        if (speedingTime.getSeconds() == 0 || drivingTime.getSeconds() == 0) {
            return 0;
        }
        // Truncated. 100 s of speeding in 300 s of driving gives 33.
        return (int) ((double) speedingTime.getSeconds() / (double) drivingTime.getSeconds() * 100d);
    }

    /**
     * Used to round score number values.
     *
     * @param number this value will be rounded
     */
    public static BigDecimal roundScore(final float number) {
        // Zero digits, half up: 2.5f gives 3 and 2.4f gives 2.
        return roundValue(number, 0);
    }

    /**
     * Used to round number values.
     *
     * @param number this value will be rounded
     * @param digits after the decimal point.
     */
    public static BigDecimal roundValue(final float number, final int digits) {
        // string used because conversion issues
        return new BigDecimal(Float.toString(number)).setScale(digits, BigDecimal.ROUND_HALF_UP);
    }

}
