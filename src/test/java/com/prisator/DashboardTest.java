/*
 * Robolectric UI tests of the dashboard screen, run against the in-process test server. Each test
 * registers a user with a car through registerUserWithCar, sometimes edits the device state that
 * server holds, signs in (landing on RccActivity) and opens the dashboard from the side menu.
 * Device state is always changed before signIn, so the dashboard's first load already sees it.
 * Checks either read on-screen text or poll server state through waitFor, and waitLong is used
 * when a change only reaches the app on a later poll.
 */
package com.prisator;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.statistic.activities.DrivingEfficiencyActivity;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The car's status at a glance and the screens it links to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest extends CarTestBase {

    /**
     * Shared setup for a paid, configured car. registerUserWithCar must run first because signIn
     * uses the phone it sets, and menu works on the screen in front, which is the RccActivity left
     * by signIn.
     */
    private DashboardActivity openDashboard() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        return menu(R.string.nav_dashboard, DashboardActivity.class);
    }

    @Test
    public void dashboardShowsTheCarsStateAndWhereItIs() throws Exception {
        DashboardActivity dashboard = openDashboard();
        TextView address = dashboard.findViewById(R.id.tv_address);
        // Waits until the address view is visible and mentions Berlin before reading the other
        // texts. The last assertion then requires at least one recorded server call under
        // /geocoding/v5/.
        waitFor("the address", () -> address.isShown() && address.getText().toString().contains("Berlin"));
        // The whole list of screen texts is the failure message, so a miss shows what was on
        // screen instead.
        assertTrue(texts(dashboard).toString(), texts(dashboard).containsAll(java.util.List.of("64%", "12.6 V", "Good")));
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.startsWith("/geocoding/v5/")));
    }

    @Test
    public void dashboardBlocksOpenTheirDetails() throws Exception {
        DashboardActivity dashboard = openDashboard();
        click(withText(dashboard, "Good"));
        next(HealthActivity.class);
        // Each detail screen is opened from the dashboard, so the dashboard is resumed before the
        // next block is tapped.
        resume(dashboard);
        ((android.view.View) dashboard.findViewById(R.id.map).getParent()).performClick();
        next(MapActivity.class);
        resume(dashboard);
        click(withText(dashboard, "3 pips"));
        next(DrivingEfficiencyActivity.class);
    }

    @Test
    public void trackingTurnedOffIsOfferedAndTurnedOnFromTheDashboard() throws Exception {
        registerUserWithCar(true);
        // Assumes the device state has settings.locationTracking. With tracking off before the
        // first load, the dashboard shows the switch.
        server.deviceState(device).getAsJsonObject("settings").getAsJsonObject("locationTracking").addProperty("enabled", false);
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        android.widget.Switch toggle = dashboard.findViewById(R.id.switchLocationTracking);
        waitFor("the tracking switch", toggle::isShown);
        toggle.performClick();
        // Passes only once the tap has reached the server and flipped the stored flag.
        waitFor("tracking on at the server", () -> server.deviceState(device).getAsJsonObject("settings")
                .getAsJsonObject("locationTracking").get("enabled").getAsBoolean());
    }

    @Test
    public void anOfflineCarShowsSinceWhenItsDataIs() throws Exception {
        registerUserWithCar(true);
        server.deviceState(device).addProperty("online", false);
        server.deviceState(device).addProperty("lastSync", "2024-03-05T12:00:00Z");
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        waitFor("the offline banner", () -> dashboard.findViewById(R.id.notification_panel).isShown());
        String banner = ((TextView) dashboard.findViewById(R.id.notification_panel_date)).getText().toString();
        // startsWith leaves room for anything the banner adds after the day taken from lastSync.
        assertTrue(banner, banner.startsWith("The car is offline. Data as of Mar 5, 2024"));
    }

    @Test
    public void payingFromTheMembershipNoticeUnblocksTheDashboard() throws Exception {
        // An unpaid car, so the dashboard opens blocked behind the inactive-membership notice.
        registerUserWithCar(false);
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        withText(dashboard, "Membership inactive");
        click(withText(dashboard, "Check plans"));
        MembershipActivity plans = next(MembershipActivity.class);
        waitFor("the plans", () -> plans.findViewById(R.id.btn_action) != null && plans.findViewById(R.id.btn_action).isShown());
        click(plans, R.id.btn_action);
        // The plan button starts an ACTION_VIEW intent. The last path segment of its URI is taken
        // as the payment id, and server.pay must accept it.
        assertTrue(server.pay(waitForStarted(Intent.ACTION_VIEW).getData().getLastPathSegment()));
        click(withText(plans, "Continue"));
        waitFor("the plans to close", plans::isFinishing);
        // The plans screen must be finishing before control returns to the dashboard, which then
        // shows car data ("64%") instead of the notice.
        finishInto(plans, dashboard);
        withText(dashboard, "64%");
    }

    @Test
    public void whileTheDeviceConnectsTheDashboardWaitsForIt() throws Exception {
        registerUserWithCar(true);
        server.deviceState(device).addProperty("configurationState", "ConfigurationInProcess");
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        waitFor("the waiting screen", () -> fragments(dashboard).contains("ConnectingWithDeviceFragment"));
        server.deviceState(device).addProperty("configurationState", "Configured");
        // Switching to Configured only takes effect on a later poll. waitLong allows four waitFor
        // rounds before failing.
        waitLong("the device", () -> fragments(dashboard).contains("DashboardFragment"));
        withText(dashboard, "64%");
    }

    /**
     * Matched with contains on class names, which relies on each Fragment's toString starting with
     * its simple class name.
     */
    private static String fragments(DashboardActivity a) {
        return a.getSupportFragmentManager().getFragments().toString();
    }
}
