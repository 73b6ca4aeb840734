/*
 * Sets up a user whose car has a device, and optionally a finished workshop visit, an unpaid
 * membership or location tracking off, then checks roadside assistance and the service history.
 * signInWithCar registers, adds the car and shapes the server's data through call and direct edits
 * to server rows before signing in, so every change is in place when the app first loads. roadside
 * opens the assistance screen from the footer, and screen returns the fragment filling its
 * content, which is how the tests tell the list, the map and the membership notice apart.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The workshop history of a car and roadside assistance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarServicesTest extends UserTestBase {
    /**
     * Both are set by signInWithCar and used afterwards to reach the car's requests and the
     * device's state at the server.
     */
    String vehicleId, device;

    /**
     * Uses a paid membership with location tracking on.
     */
    Activity signInWithCar(boolean visit) throws Exception {
        return signInWithCar(visit, true, true);
    }

    Activity signInWithCar(boolean visit, boolean paid, boolean tracking) throws Exception {
        // Location permission is granted while the phone's location is switched off, so the app
        // may ask for location but gets none from the phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(false);
        register(newPhone());
        // device is assigned inside the call so the tests can reach its state later.
        vehicleId = addCar(device = SettingsTest.newDevice(), paid);
        // Tracking is turned off at the server before sign-in, so the app sees it off from the
        // first load.
        if (!tracking) call("PATCH", "telematics/devices/" + device + "/settings", "{\"locationTracking\":{\"enabled\":false}}");
        if (visit) {
            String request = call("POST", "requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + vehicleId
                    + "\",\"description\":\"Oil change\"}").getAsJsonObject().get("id").getAsString();
            // The request's status is changed through the stub endpoint first; its row is then
            // edited in place to hold the dealer's work order.
            call("POST", "stub/requests/" + request + "/state?status=2", null);
            // the dealer's work order: two works, a part, the mileage and a recommendation
            JsonObject order = server.row("requests", request);
            // These sums give the history screen's total: 80 + 45 + 12.5 = €137.50; the 9000 km
            // mileage is shown in miles as 5,592 (9000 / 1.609344 ≈ 5592.3).
            order.add("works", com.google.gson.JsonParser.parseString("[{\"description\":\"Oil change\",\"sum\":80},"
                    + "{\"description\":\"Brake check\",\"sum\":45}]"));
            order.add("parts", com.google.gson.JsonParser.parseString("[{\"description\":\"Oil filter\",\"sum\":12.5}]"));
            order.addProperty("mileageInKm", 9000);
            order.addProperty("recommendations", "Replace the wipers");
        }
        Activity start = signIn();
        // Sign-in counts as done once the header shows 2020, the text expected for the added car.
        waitFor("the car in the header", () -> texts(SidebarTest.header(start)).contains("2020"));
        return start;
    }

    static RoadAssistActivity roadside(Activity start) {
        waitFor("the roadside footer", () -> start.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
        start.findViewById(R.id.footer).performClick();
        return next(RoadAssistActivity.class);
    }

    static Fragment screen(RoadAssistActivity rsa) {
        return rsa.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Every number at the default screen must dial on tap, and Send request must reach the server
     * once and pass the country's number to the confirmation.
     */
    @Test
    public void roadsideHelpListsTheNumbersAndSendsARequest() throws Exception {
        RoadAssistActivity rsa = roadside(signInWithCar(false));
        waitFor("the numbers", () -> shows(rsa, "Send request"));
        // at the default screen every number (the country's and each dealer's) gets a full row in the list, and a tap dials it
        androidx.recyclerview.widget.RecyclerView list = rsa.findViewById(R.id.list_phones);
        java.util.Set<String> numbers = new java.util.HashSet<>(List.of("tel:+498001234567")), dialed = new java.util.HashSet<>();
        server.rows("dealers").forEach(d -> numbers.add("tel:" + d.get("roadAssistancePhone").getAsString()));
        // numbers is a set, so dealers sharing a phone count once; the list must hold one row per
        // distinct number plus the section title.
        waitFor("every number laid out", () -> list.getChildCount() == numbers.size() + 1);
        for (int i = 1; i < list.getChildCount(); i++) { // row 0 is the section title
            View row = list.getChildAt(i);
            // A row must have a height and end within the list's height, so no number is cut off.
            assertTrue(row.getHeight() > 0 && row.getBottom() <= list.getHeight());
            row.performClick();
            // Each tap must start ACTION_DIAL with a tel: URI; comparing the sets after the loop
            // ignores the order of the rows.
            dialed.add(CarTestBase.waitForStarted(Intent.ACTION_DIAL).getDataString());
        }
        assertEquals(numbers, dialed);
        tap(rsa, "Send request");
        Activity sent = next(Activity.class);
        await(sent, "the confirmation", () -> shows(sent, "Request sent"));
        assertEquals(1, server.calls("rsa/bcall"));
        assertEquals("+498001234567", sent.getIntent().getStringExtra("extra.phone_number"));
    }

    /**
     * Tracking off shows a notice over the list; tapping it turns tracking on at the device, yet
     * the map may appear only once the polled state's fixAt lies in the past.
     */
    @Test
    public void turningTrackingOnUnblocksTheMapOnceThePolledDeviceHasAFix() throws Exception {
        RoadAssistActivity rsa = roadside(signInWithCar(false, true, false));
        await(rsa, "the tracking notice", () -> shows(rsa, "Location tracking is off") && screen(rsa) instanceof ListFragment);
        tap(rsa, "Location tracking");
        await(rsa, "the connecting notice", () -> shows(rsa, "Connecting your car"));
        JsonObject state = server.row("deviceStates", device);
        waitFor("tracking on at the device", () -> state.getAsJsonObject("settings").getAsJsonObject("locationTracking").get("enabled").getAsBoolean());
        state.addProperty("fixAt", "2100-01-01T00:00:00Z");
        // Counting reads before the change and waiting for a higher count makes sure the app has
        // read the state with the future fixAt before the map is checked to be absent.
        int reads = server.calls("telematics/v1/devices/" + device);
        waitFor("the device polled again", () -> server.calls("telematics/v1/devices/" + device) > reads);
        assertFalse(screen(rsa) instanceof MapListFragment);
        state.addProperty("fixAt", "2000-01-01T00:00:00Z");
        await(rsa, "the map", () -> screen(rsa) instanceof MapListFragment);
    }

    @Test
    public void anInactiveMembershipBlocksRoadsideHelpUntilAPlanIsPaid() throws Exception {
        RoadAssistActivity rsa = roadside(signInWithCar(false, false, true));
        await(rsa, "the membership notice", () -> shows(rsa, "Membership inactive") && screen(rsa) instanceof ListFragment);
        assertFalse(shows(rsa, "Send request"));
        tap(rsa, "Check plans");
        MembershipActivity plans = next(MembershipActivity.class);
        waitFor("the plans", () -> plans.findViewById(R.id.btn_action) != null && plans.findViewById(R.id.btn_action).isShown());
        click(plans, R.id.btn_action);
        // A one-element array lets the lambda keep the started intent it found for use after the
        // wait.
        Intent[] browser = new Intent[1];
        waitFor("the payment page", () -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(browser[0].getAction()));
        // The last path segment of the payment page's URL is passed to server.pay, which must
        // return true for the payment to count.
        assertTrue(server.pay(browser[0].getData().getLastPathSegment()));
        tap(plans, "Continue");
        waitFor("the plans to close", plans::isFinishing);
        // finishInto brings back the assistance screen, which must then show the map and drop the
        // membership notice.
        finishInto(plans, rsa);
        await(rsa, "the map", () -> screen(rsa) instanceof MapListFragment && !shows(rsa, "Membership inactive"));
    }

    @Test
    public void withoutRoadsideNumbersAnInactiveMembershipFillsTheScreen() throws Exception {
        // The flag is removed in finally, so it does not carry into later tests even when the
        // await fails.
        server.config.addProperty("noRoadsideNumbers", true);
        try {
            RoadAssistActivity rsa = roadside(signInWithCar(false, false, true));
            await(rsa, "the membership screen", () -> screen(rsa) instanceof MembershipStateNotificationFragment && shows(rsa, "Check plans"));
        } finally {
            server.config.remove("noRoadsideNumbers");
        }
    }

    /**
     * The visit is reached through the header, the car profile and Service history; the list shows
     * the dealer and total, the detail every work, part, recommendation and the mileage.
     */
    @Test
    public void workshopHistoryListsTheVisitsAndOpensOne() throws Exception {
        Activity start = signInWithCar(true);
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        tap(profile, "Service history");
        ServiceHistoryActivity history = next(ServiceHistoryActivity.class);
        waitFor("the visit", () -> shows(history, "Norvik Centre Berlin"));
        assertTrue(texts(history).toString(), texts(history).contains("€137.50"));
        tap(history, "Norvik Centre Berlin");
        await(history, "the visit", () -> shows(history, "Oil change") && shows(history, "Brake check") && shows(history, "Oil filter")
                && shows(history, "Replace the wipers") && shows(history, "5,592"));
    }
}
