/*
 * Checks the car's health report screens against the test server, steering each scan by changing
 * the device state that the server holds. openHealth() registers a user with a car, signs in and
 * opens the report from the dashboard's status card. scanWithEngineTrouble() sets an engine
 * trouble flag and starts a scan through scan(), so the report turns from Good to Warning, and
 * later steps build on that second report. A scan is confirmed both on screen and by a request
 * path ending in /health/check in the server's call log.
 */
package com.prisator;

import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import android.content.Intent;

import com.melvitec.sdk.push.PushConverter;
import com.ralvadex.dm.lib.features.health.activities.HealthActivity;
import com.ralvadex.dm.lib.features.health.activities.HealthRequestActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The car's health report, a new scan, the report history, trouble codes and a dealer about the issues. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthTest extends CarTestBase {

    private HealthActivity openHealth() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        // The status card shows Good before any scan, and clicking that text opens the report.
        click(withText(dashboard, "Good"));
        return next(HealthActivity.class);
    }

    private void scanWithEngineTrouble(HealthActivity health) throws Exception {
        // The first, Good report is required before the state changes, so the trouble affects only
        // the new scan.
        withText(health, "Good");
        server.deviceState(device).getAsJsonObject("sensors").addProperty("checkEngineTrouble", true);
        scan(health);
        withText(health, "Warning");
    }

    /** Pulls the report down, which starts a new scan. */
    private static void scan(HealthActivity health) throws Exception {
        SwipeRefreshLayout pull = health.findViewById(R.id.swipe_refresh);
        // Calls the private refresh listener through reflection, as a pull would, without faking a
        // drag; the field name must match the SwipeRefreshLayout in use, or getDeclaredField
        // throws.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    @Test
    public void aCarWithoutAReportIsScannedTheFirstTime() throws Exception {
        registerUserWithCar(true);
        // An empty reports array leaves the car without a report, so the screen asks for a first
        // scan.
        server.deviceState(device).add("reports", new com.google.gson.JsonArray());
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        click(withText(dashboard, dashboard.getString(R.string.title_health_report)));
        HealthActivity health = next(HealthActivity.class);
        withText(health, health.getString(R.string.health_check_message));
        click(health, R.id.btnScan);
        withText(health, "Good");
        // The result must come from a scan request to the server, not only appear on screen.
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.endsWith("/health/check")));
    }

    @Test
    public void aFailedScanIsToldAndTriedAgain() throws Exception {
        HealthActivity health = openHealth();
        withText(health, "Good");
        // The healthCheckFails flag makes the next scan fail and show the unsuccessful message.
        server.deviceState(device).addProperty("healthCheckFails", true);
        scan(health);
        withText(health, health.getString(R.string.health_check_manual_unsuccessful));
        // Clearing the flag and adding trouble before Try again means Warning can only come from a
        // new, successful scan.
        server.deviceState(device).remove("healthCheckFails");
        server.deviceState(device).getAsJsonObject("sensors").addProperty("checkEngineTrouble", true);
        click(health, R.id.tryAgain);
        withText(health, "Warning");
    }

    @Test
    public void aScanFindsTheEngineTroubleAndItsCode() throws Exception {
        HealthActivity health = openHealth();
        scanWithEngineTrouble(health);
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.endsWith("/health/check")));
        click(withText(health, health.getString(R.string.diagnostic_trouble_codes_title)));
        // The code is searched for in the string form of all the screen's texts.
        waitFor("the trouble code", () -> texts(health).toString().contains("P0300"));
    }

    @Test
    public void theHistoryListsEarlierReports() throws Exception {
        HealthActivity health = openHealth();
        scanWithEngineTrouble(health);
        ((androidx.appcompat.widget.Toolbar) health.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        // The reports request may come with or without a query string.
        waitFor("the reports", () -> server.calls().keySet().stream().anyMatch(p -> p.contains("/health/reports?") || p.endsWith("/health/reports")));
        withText(health, health.getString(R.string.title_health_history));
        // Good must appear after the last history heading, so the check finds it in the list below
        // that heading.
        waitFor("both reports", () -> texts(health).containsAll(java.util.List.of("Warning", "Good")) && texts(health).indexOf("Good") > texts(health).lastIndexOf("Health history"));
    }

    @Test
    public void aDealerIsContactedAboutTheIssues() throws Exception {
        HealthActivity health = openHealth();
        scanWithEngineTrouble(health);
        waitFor("the contact button", () -> health.findViewById(R.id.contact_service).isShown());
        // Location is allowed before the tap, so it is in place when the dealer list loads.
        allowLocation();
        health.findViewById(R.id.contact_service).performClick();
        waitLong("the dealers", () -> texts(health).contains("Norvik Centre Berlin"));
        click(withText(health, "Norvik Centre Berlin"));
        click(inDialog(health.getString(R.string.Call)));
        android.content.Intent dial = waitForStarted(android.content.Intent.ACTION_DIAL);
        // The URI doubles as the failure message; the dialled number must end with the dealer's
        // digits.
        assertTrue(dial.getData().toString(), dial.getData().toString().endsWith("493030001"));
    }

    @Test
    public void aScanTheDealerAsksForRunsFromItsNotification() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        server.deviceState(device).getAsJsonObject("sensors").addProperty("checkEngineTrouble", true);
        java.util.Map<String, String> data = new java.util.HashMap<>();
        // The push data the converter reads: type 94, the car's device and the dealer's request
        // id.
        data.put("type", "94");
        data.put("id", "push-1");
        data.put("userId", "me");
        data.put("notificationId", "1");
        data.put("deviceNumber", device);
        data.put("requestId", "dealer-request-1");
        // The converted push goes into the PUSH extra of a Splash intent, the way a tapped
        // notification starts the app, and it must lead to the request screen.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("PUSH", new PushConverter().handleMessage(data));
        open(SplashActivity.class, tap);
        HealthRequestActivity request = next(HealthRequestActivity.class);
        click(request, R.id.btnScan);
        HealthActivity health = next(HealthActivity.class);
        // The trouble was set before the push, so the scan started from the request screen reports
        // Warning.
        withText(health, "Warning");
        assertTrue(server.calls().keySet().stream().anyMatch(p -> p.endsWith("/health/check")));
    }
}
