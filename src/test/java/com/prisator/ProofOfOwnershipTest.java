/*
 * Checks how an expired proof of ownership or an expired membership puts notices over the car's
 * screens. Each test registers a user with a paid car and edits the server's vehicle record,
 * either before sign-in or while the app runs. It then navigates through the app and checks which
 * notice buttons show. The notices lead on to renewing the proof or removing the car. deviceCalls
 * counts the car settings' device requests, to prove that screen asked the server itself.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.dashboard.activities.DashboardActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Proving the car's ownership, and the notices an expired proof or membership puts over the car's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProofOfOwnershipTest extends CarTestBase {

    /**
     * Returns false when the view is missing. isShown also needs every ancestor to be visible, so
     * a view hidden through its parent does not count as showing.
     */
    static boolean showing(Activity a, int id) {
        return a.findViewById(id) != null && a.findViewById(id).isShown();
    }

    @Test
    public void anExpiredProofIsRenewedFromTheCarProfile() throws Exception {
        registerUserWithCar(true);
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        Activity start = signIn(RccActivity.class);
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        waitFor("the prove button", () -> showing(profile, R.id.prove_ownership_button));
        profile.findViewById(R.id.prove_ownership_button).performClick();
        ProofOfOwnershipNotificationActivity notice = next(ProofOfOwnershipNotificationActivity.class);
        click(notice, R.id.prove_it_button);
        ProofOfOwnershipActivity proof = next(ProofOfOwnershipActivity.class);
        // Start counts only once it is both shown and enabled; at that point the screen must list
        // the car as online with its engine off.
        UserTestBase.await(proof, "the car to be ready", () -> showing(proof, R.id.start_btn) && proof.findViewById(R.id.start_btn).isEnabled());
        assertTrue(texts(proof).containsAll(java.util.List.of("The car is online", "The engine is off", "Start")));
        click(proof, R.id.start_btn);
        UserTestBase.await(proof, "the proof to be confirmed", () -> showing(proof, R.id.ok_btn));
        // Finishing the flow must set the status on the server's vehicle record to Confirmed.
        assertEquals("Confirmed", server.vehicle(vehicleId).get("proofOfOwnershipStatus").getAsString());
    }

    @Test
    public void anExpiredProofBlocksTheDashboardAndTheHistory() throws Exception {
        registerUserWithCar(true);
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        UserTestBase.await(dashboard, "the ownership notice", () -> showing(dashboard, R.id.prove_it_button));
        HistoryActivity history = menu(R.string.nav_history, HistoryActivity.class);
        UserTestBase.await(history, "the ownership notice", () -> showing(history, R.id.prove_it_button));
        // The blocked history must not even ask for the aggregate feed: the server logs no call to
        // that path.
        assertEquals(0, server.calls("telematics/devices/" + device + "/feed/aggregate"));
    }

    @Test
    public void anExpiredMembershipBlocksTheDashboardAndTheHistory() throws Exception {
        registerUserWithCar(true);
        // A finish date in the past ends the membership.
        server.vehicle(vehicleId).getAsJsonObject("membership").addProperty("finishDate", "2020-01-01T00:00:00Z");
        signIn(RccActivity.class);
        DashboardActivity dashboard = menu(R.string.nav_dashboard, DashboardActivity.class);
        UserTestBase.await(dashboard, "the membership notice", () -> showing(dashboard, R.id.btn_check_plans));
        HistoryActivity history = menu(R.string.nav_history, HistoryActivity.class);
        UserTestBase.await(history, "the membership notice", () -> showing(history, R.id.btn_check_plans));
    }

    @Test
    public void aProofTheServerAsksForPutsTheNoticeOverTheCarSettings() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        SettingsActivity settings = menu(R.string.nav_settings, SettingsActivity.class);
        android.view.View row = withText(settings, "Car settings");
        // The row is found and the device calls counted while the proof is still valid. Only then
        // is it expired, so the notice has to come from requests the car settings screen makes
        // after it opens.
        int asked = deviceCalls();
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        click(row);
        CarSettingsActivity car = next(CarSettingsActivity.class);
        UserTestBase.await(car, "the ownership notice", () -> showing(car, R.id.prove_it_button));
        // A higher count shows the car settings screen requested the device's data again after
        // opening.
        assertTrue(deviceCalls() > asked);
    }

    /** The car settings' calls for the device's settings and capabilities. */
    int deviceCalls() {
        // Adds the counts of the two device paths, so a request to either one raises the total.
        return server.calls("telematics/v1/devices/" + device + "/settings") + server.calls("telematics/v1/devices/" + device);
    }

    @Test
    public void whoIsNotTheOwnerRemovesTheCarFromTheNotice() throws Exception {
        registerUserWithCar(true);
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        RccActivity rcc = signIn(RccActivity.class);
        waitFor("the ownership notice", () -> showing(rcc, R.id.not_owner_button));
        rcc.findViewById(R.id.not_owner_button).performClick();
        // Confirming Remove deletes the vehicle, after which the server returns null for it.
        click(inDialog("Remove"));
        waitFor("the car removed at the server", () -> server.vehicle(vehicleId) == null);
    }
}
