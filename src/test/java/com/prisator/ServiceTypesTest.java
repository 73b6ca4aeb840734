/*
 * Checks what the Services tab offers. An anonymous user sees every request type and is sent to
 * registration on picking one. A car whose proof of ownership has expired gets the proof screen
 * first. No Loan entry appears once the server's config turns credit off.
 */
package com.prisator;

import static org.junit.Assert.assertNull;

import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.proofownership.presentation.activities.ProofOfOwnershipNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S1: the Services tab lists the request types the config and the server's settings allow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class ServiceTypesTest extends ServicesTestBase {

    @Test
    public void anonymousUserPickingAServiceIsSentToRegistration() throws Exception {
        DealersHubActivity hub = (DealersHubActivity) startAnonymous();
        click(hub, "Services");
        // Waits for each type in turn, so a missing one names itself in the failure.
        for (String type : new String[]{"Service and parts", "Buying a car", "Maintenance", "Repair", "Spare parts", "Test drive", "Loan", "Insurance", "Lifestyle"}) {
            await(type, () -> text(hub, type) != null);
        }
        click(hub, "Maintenance");
        next(AuthFullFlowActivity.class);
    }

    @Test
    public void aCarWithExpiredProofOfOwnershipAsksForTheProofFirst() throws Exception {
        registerWithCar();
        // Set on the server's vehicle before signing in, so the app reads them when it loads the
        // car.
        server.vehicle(vehicleId).addProperty("deviceNumber", "860000000000099");
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        router(signIn()).navigateTo("KEY_DEALERS");
        DealersHubActivity hub = next(DealersHubActivity.class);
        click(hub, "Services");
        click(hub, "Maintenance");
        next(MaintenanceServiceActivity.class);
        next(ProofOfOwnershipNotificationActivity.class);
    }

    @Test
    public void aTypeTheServerTurnsOffIsNotOffered() throws Exception {
        // Changes the static server's config in place; the finally block sets it back so the
        // change does not outlast this test, even when it fails.
        com.google.gson.JsonObject requests = server.config.getAsJsonObject("appInfo").getAsJsonObject("requests");
        requests.addProperty("isCreditAvailable", false);
        try {
            DealersHubActivity hub = (DealersHubActivity) startAnonymous();
            click(hub, "Services");
            // Waiting for neighbouring entries first means the null check below holds for a loaded
            // list, not an empty one.
            await("the services", () -> text(hub, "Test drive") != null && text(hub, "Insurance") != null);
            assertNull(text(hub, "Loan"));
        } finally {
            requests.addProperty("isCreditAvailable", true);
        }
    }
}
