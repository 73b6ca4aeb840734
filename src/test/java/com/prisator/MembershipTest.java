/*
 * Drives the membership screens through the app's own activities against the server the tests run
 * with. Each test registers a new phone, adds a car and signs in, then walks the settings menu or
 * the car profile to the plans or the car settings. The tests edit the server's rows directly to
 * set up states, such as an expired membership or an expired proof of ownership, and read them
 * back to check what the app wrote. Server call counts show which requests the app made. The plan
 * is marked paid only by the test calling server.pay itself, after the app has opened the payment
 * page.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Membership plans: buying one (paid only by the test's own call at the server), its details and the gates. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipTest extends UserTestBase {
    /**
     * Id of the car added by the current test. It is set by openPlans or at the start of a test,
     * and read later to look up that car's row on the server.
     */
    String vehicleId;

    /**
     * Shared setup for the purchase test. The car is added before signing in, and the plans are
     * reached through Settings and then its Memberships entry.
     */
    MembershipActivity openPlans() throws Exception {
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), false);
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Memberships");
        return next(MembershipActivity.class);
    }

    @Test
    public void buyAPlanInTheBrowserAndSeeItPaid() throws Exception {
        MembershipActivity plans = openPlans();
        // The condition needs the action button both to exist and to be shown. findViewById alone
        // would also pass on a button that exists but is hidden.
        waitFor("the plans", () -> plans.findViewById(R.id.btn_action) != null && plans.findViewById(R.id.btn_action).isShown());
        assertTrue(texts(plans).toString(), texts(plans).containsAll(java.util.List.of("Connected 1", "€9.90", "Buy now")));
        click(plans, R.id.btn_action);
        // A one-element array lets the lambda below store the intent it finds, because locals
        // captured by a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so every poll takes the next
        // started intent. Intents other than ACTION_VIEW are dropped until the browser's VIEW
        // intent for the payment page turns up.
        waitFor("the payment page", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(started[0].getAction()));
        Intent browser = started[0];
        waitFor("the payment in process", () -> texts(plans).get(0).startsWith("Your payment is being processed"));
        // The payment id is the last path segment of the page the browser was sent to. The server
        // row for that id must still read InProcess before the test pays.
        String paymentId = browser.getData().getLastPathSegment();
        assertEquals("InProcess", server.row("payments", paymentId).get("status").getAsString());
        // The test makes the payment itself through the server. The app then has to notice the
        // change on its own, which shows as the Continue button.
        assertTrue(server.pay(paymentId));
        waitFor("the paid plan", () -> shows(plans, "Continue"));
        // The car's membership.plan.id on the server must now be plan-month, the plan the purchase
        // attached.
        assertEquals("plan-month", server.row("vehicles", vehicleId).getAsJsonObject("membership").getAsJsonObject("plan").get("id").getAsString());
    }

    @Test
    public void theCarProfilesMembershipRowOpensThePlansOfThatCar() throws Exception {
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), false);
        Activity start = signIn();
        // The test waits for the sidebar header to contain the text 2020 before clicking it, so
        // the click opens the profile once the header shows the car.
        waitFor("the car in the header", () -> texts(SidebarTest.header(start)).contains("2020"));
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        tap(profile, "No membership");
        MembershipActivity plans = next(MembershipActivity.class);
        // Shown plans alone are not enough: the call count proves the plans were requested for
        // this car's id.
        waitFor("the plans of the car", () -> shows(plans, "Buy now") && server.calls("membership/vehicles/" + vehicleId + "/plans") > 0);
    }

    @Test
    public void anExpiredMembershipBlocksTheCarSettings() throws Exception {
        register(newPhone());
        String device = SettingsTest.newDevice();
        vehicleId = addCar(device, true);
        // The membership's finishDate in the car's server row is moved into the past before
        // sign-in, so the app loads an expired membership.
        server.row("vehicles", vehicleId).getAsJsonObject("membership").addProperty("finishDate", "2020-01-01T00:00:00Z");
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Car settings");
        // next(Activity.class) accepts whatever screen the Car settings entry opened.
        Activity car = next(Activity.class);
        waitFor("the membership notice", () -> car.findViewById(R.id.btn_check_plans) != null && car.findViewById(R.id.btn_check_plans).isShown());
        System.out.println("Screen: " + texts(car));
        // No call to this device's settings endpoint means the membership notice took the place of
        // loading the settings.
        assertEquals(0, server.calls("telematics/v1/devices/" + device + "/settings"));
    }

    @Test
    public void anExpiredProofOfOwnershipAsksToProveItBeforeTheCarSettings() throws Exception {
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), true);
        // The car row's proofOfOwnershipStatus is set to Expired before sign-in, so the app sees
        // it when it loads the car.
        server.row("vehicles", vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Car settings");
        Activity car = next(Activity.class);
        // Here the test uses await with the activity rather than waitFor. The condition is the
        // prove-it button being present and shown.
        await(car, "the proof of ownership notice", () -> car.findViewById(R.id.prove_it_button) != null && car.findViewById(R.id.prove_it_button).isShown());
    }
}
