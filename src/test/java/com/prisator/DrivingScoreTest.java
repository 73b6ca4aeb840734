/*
 * Checks the driving-score screen for a user registered with a car, reached two ways. From the
 * dashboard the weekly score opens, and tapping across its chart switches it to a daily score; a
 * one-day daily statistics request confirms this. From a trip's history card the trip score opens,
 * confirmed by a statistics request under the feed path.
 */
package com.prisator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The driving score by week, by day and for one trip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrivingScoreTest extends CarTestBase {

    @Test
    public void theWeeksScoreOpensADaysScore() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        // The dashboard tile showing "3 pips" opens the score screen.
        click(withText(dashboard, "3 pips"));
        DrivingEfficiencyActivity score = next(DrivingEfficiencyActivity.class);
        waitFor("the week's score", () -> texts(score).contains(score.getString(R.string.driving_efficiency_weekly_score)));
        // Taps move across the chart because the days with trips are not known in advance.
        View chart = score.findViewById(R.id.score_view);
        // taps along the chart until one lands on a day with trips
        waitFor("the day's score", () -> {
            // The sweep steps x by 4 pixels at height 10 and stops once the daily title appears;
            // waitFor repeats the whole sweep while the chart is still empty.
            for (int x = 0; x < chart.getWidth() && !texts(score).contains(score.getString(R.string.driving_efficiency_daily_score)); x += 4) {
                long t = SystemClock.uptimeMillis();
                chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
                // Each tap is a down and an up 50 ms apart, and the main looper is idled so the
                // tap is handled before the title is checked again.
                chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return texts(score).contains(score.getString(R.string.driving_efficiency_daily_score));
        });
        // The backreference \1 makes the start and end use the same eight digits, so the request
        // covers one day from 00:00 to 23:59.
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.matches(".*/statistics/daily/(\\d{8})T0000-\\1T2359")));
    }

    @Test
    public void aTripsScoreOpensFromItsCard() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        HistoryActivity history = menu(R.string.nav_history, HistoryActivity.class);
        click(withText(history, "Trip"));
        HistoryCardActivity card = next(HistoryCardActivity.class);
        // The score view may be absent or hidden until the card has loaded, so it is clicked only
        // once it is shown.
        waitFor("the score", () -> card.findViewById(R.id.score_view) != null && card.findViewById(R.id.score_view).isShown());
        card.findViewById(R.id.score_view).performClick();
        DrivingEfficiencyActivity score = next(DrivingEfficiencyActivity.class);
        waitFor("the trip's score", () -> texts(score).contains(score.getString(R.string.driving_efficiency_route_score_2)));
        // The trip's score is fetched from a path that contains /feed/ and ends in /statistics.
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.endsWith("/statistics") && p.contains("/feed/")));
    }
}
