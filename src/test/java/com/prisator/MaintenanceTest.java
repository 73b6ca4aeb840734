package com.prisator;

import static org.junit.Assert.assertEquals;

import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Ma1, Ma2 and the shared steps (S3): book maintenance for the user's car, then view and cancel it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintenanceTest extends ServicesTestBase {

    @Test
    public void bookMaintenanceWithDealerServicemanTypeAndTime() throws Exception {
        DealersHubActivity hub = (DealersHubActivity) signInWithCar();
        click(hub, "Services");
        click(hub, "Maintenance");
        MaintenanceServiceActivity m = next(MaintenanceServiceActivity.class);
        click(m, "Norvik Centre Berlin");
        click(m, "Marie Hoffmann");
        click(m, "Type of maintenance");
        click(m, "15 000 km service");
        click(m, "Date and time");
        click(m, "04:00 PM — 05:00 PM");
        click(m, "Save");
        await("the request to check", () -> text(m, "Norvik Fjord") != null && text(m, "15 000 km service") != null
                && text(m, "Marie Hoffmann") != null);
        click(m, "I agree to the processing of my personal data");
        click(m, "Enroll");
        await("the confirmation", () -> text(m, "Request sent") != null);
        assertEquals(1, server.calls("requests/maintenances"));
    }
}
