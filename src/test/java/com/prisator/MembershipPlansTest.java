/*
 * Robolectric tests for membership plans of a newly registered car. openSettings registers a user,
 * adds a car, lets the test change the car's server row before sign-in, and opens the settings; it
 * sets the vehicleId and settings fields that plans(), membership() and the later steps use, so it
 * has to run first. Payments are never completed through the app: buy returns the id taken from
 * the browser intent, and only server.pay or the stub's fail call settles it. Dates at the server
 * are compared by their first ten characters, the calendar date.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipStateNotificationActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/** Trial, renewal and unpaid payments of membership plans (paid only by the test's own call at the server). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipPlansTest extends UserTestBase {
    /**
     * Set by openSettings or directly by a test; membership() reads the car's row through it.
     */
    String vehicleId;
    /**
     * The settings screen opened by openSettings, to which plans() and the pending-payment test
     * return.
     */
    SettingsActivity settings;

    /** Signs in a user whose car (paid or not) is first changed at the server as given; opens the settings hub. */
    void openSettings(boolean paid, java.util.function.Consumer<JsonObject> car) throws Exception {
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), paid);
        // The car's row is changed before sign-in, so the app sees the changed state when it first
        // loads.
        car.accept(server.row("vehicles", vehicleId));
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        settings = next(SettingsActivity.class);
    }

    MembershipActivity openPlans() throws Exception {
        openSettings(false, car -> { });
        return plans();
    }

    MembershipActivity plans() {
        tap(settings, "Memberships");
        MembershipActivity plans = next(MembershipActivity.class);
        // Waits until the action button exists and is shown, which marks the plans as loaded.
        waitFor("the plans", () -> plans.findViewById(R.id.btn_action) != null && plans.findViewById(R.id.btn_action).isShown());
        return plans;
    }

    /** Buys the plan shown first; returns the payment the browser was sent to. */
    static String buy(MembershipActivity plans) {
        click(plans, R.id.btn_action);
        // The payment id is the last path segment of the address the browser is sent to.
        String payment = CarTestBase.waitForStarted(Intent.ACTION_VIEW).getData().getLastPathSegment();
        // The screen's first text must announce that the payment is being processed before the
        // payment id is returned.
        waitFor("the payment in process", () -> texts(plans).get(0).startsWith("Your payment is being processed"));
        return payment;
    }

    JsonObject membership() {
        return server.row("vehicles", vehicleId).getAsJsonObject("membership");
    }

    @Test
    public void theTrialPlanIsActivatedAtOnce() throws Exception {
        MembershipActivity plans = openPlans();
        ((ViewPager) plans.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        waitFor("the trial button", () -> shows(plans, "Activate trial"));
        click(plans, R.id.btn_action);
        waitFor("the active trial", () -> shows(plans, "Continue"));
        assertEquals("plan-trial", membership().getAsJsonObject("plan").get("id").getAsString());
    }

    @Test
    public void anInterruptedTrialIsRestoredWithItsDaysLeft() throws Exception {
        openSettings(false, car -> car.addProperty("trialDaysLeft", 12));
        MembershipActivity plans = plans();
        ((ViewPager) plans.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        waitFor("the restore button", () -> shows(plans, "Restore trial"));
        click(plans, R.id.btn_action);
        waitFor("the restored trial", () -> shows(plans, "Continue"));
        // The restored trial must end 12 days from now as a UTC calendar date, compared with the
        // date part of finishDate.
        assertEquals(Instant.now().plus(12, ChronoUnit.DAYS).atZone(ZoneOffset.UTC).toLocalDate().toString(),
                membership().get("finishDate").getAsString().substring(0, 10));
    }

    @Test
    public void aMembershipEndingSoonIsRenewedFromItsNotice() throws Exception {
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), true);
        Instant end = Instant.now().plus(5, ChronoUnit.DAYS);
        // A finish date 5 days ahead makes the sign-in show the expiry notice instead of the usual
        // start screen.
        membership().addProperty("finishDate", end.toString());
        signIn();
        MembershipStateNotificationActivity notice = next(MembershipStateNotificationActivity.class);
        waitFor("the expiry notice", () -> texts(notice).stream().anyMatch(t -> t.startsWith("Your membership expires in 4 days")));
        click(notice, R.id.btn_check_plans);
        MembershipActivity plans = next(MembershipActivity.class);
        waitFor("the plans", () -> shows(plans, "Buy now"));
        // The payment is settled only by the server call, which must report success.
        assertTrue(server.pay(buy(plans)));
        waitFor("the renewed plan", () -> shows(plans, "Continue"));
        // Renewal adds one month to the old end date and not to today, compared as UTC calendar
        // dates.
        assertEquals(end.atZone(ZoneOffset.UTC).plusMonths(1).toLocalDate().toString(), membership().get("finishDate").getAsString().substring(0, 10));
    }

    @Test
    public void anUnpaidPaymentIsStillPendingWhenThePlansAreOpenedAgain() throws Exception {
        String payment = buy(openPlans());
        // Goes back to the settings and opens the plans again without paying, so the same payment
        // must still show as being processed.
        resume(settings);
        tap(settings, "Memberships");
        MembershipActivity again = next(MembershipActivity.class);
        waitFor("the pending payment", () -> !texts(again).isEmpty() && texts(again).get(0).startsWith("Your payment is being processed"));
        // The server must also still hold the payment as InProcess.
        assertEquals("InProcess", server.row("payments", payment).get("status").getAsString());
    }

    @Test
    public void aFailedPaymentOffersToTryAgain() throws Exception {
        MembershipActivity plans = openPlans();
        String payment = buy(plans);
        // Marks the payment as failed at the server, and the plans screen must then switch to its
        // failure screen.
        stub("stub/payments/" + payment + "/fail");
        await(plans, "the failure screen", () -> plans.findViewById(R.id.btn_try) != null && plans.findViewById(R.id.btn_try).isShown());
        assertTrue(texts(plans).toString(), texts(plans).containsAll(java.util.List.of("Payment failed", "Try again", "Back")));
        click(plans, R.id.btn_try);
        String retry = CarTestBase.waitForStarted(Intent.ACTION_VIEW).getData().getLastPathSegment();
        // Trying again must start a new payment with a different id that is again InProcess.
        assertTrue(!retry.equals(payment));
        assertEquals("InProcess", server.row("payments", retry).get("status").getAsString());
    }

    @Test
    public void theDetailsOfAnExpiredMembershipOfferThePlans() throws Exception {
        // A paid car whose finish date lies in the past makes "Memberships" open the details
        // screen instead of the plan list.
        openSettings(true, car -> car.getAsJsonObject("membership").addProperty("finishDate", "2020-01-01T00:00:00Z"));
        tap(settings, "Memberships");
        MembershipDetailsActivity details = next(MembershipDetailsActivity.class);
        waitFor("the plans button", () -> details.findViewById(R.id.expired_plans_btn) != null && details.findViewById(R.id.expired_plans_btn).isShown());
        // at the default screen the header and every feature of the plan get a row of their own in the list
        androidx.recyclerview.widget.RecyclerView features = details.findViewById(R.id.feature_list);
        int plan = membership().getAsJsonObject("plan").getAsJsonArray("features").size();
        // Expects one child for the header and one per feature, each with a height above zero and
        // its bottom inside the list, so that every row fits without scrolling; 4 features give 5
        // children.
        waitFor("every feature laid out", () -> features.getChildCount() == plan + 1 && java.util.stream.IntStream.range(0, plan + 1)
                .allMatch(i -> features.getChildAt(i).getHeight() > 0 && features.getChildAt(i).getBottom() <= features.getHeight()));
        // The feature names must appear among the list's texts; on failure all the texts are
        // printed.
        assertTrue(texts(features).toString(), texts(features).containsAll(java.util.List.of("Remote control", "History", "Dashboard", "Roadside assistance")));
        click(details, R.id.expired_plans_btn);
        MembershipActivity plans = next(MembershipActivity.class);
        waitFor("the plans", () -> shows(plans, "Buy now"));
    }
}
