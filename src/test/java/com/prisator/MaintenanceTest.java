/*
 * Robolectric tests for the maintenance service. The first books maintenance through the screen,
 * picking a dealer, a serviceman, a type and a time slot, agreeing to data processing and
 * enrolling, and checks that exactly one booking request reached the server. The second creates a
 * booking with a direct POST and then cancels it through the shared my-requests flow.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;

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
        MaintenanceServiceActivity m = openService("Maintenance", MaintenanceServiceActivity.class);
        click(m, "Norvik Centre Berlin");
        click(m, "Marie Hoffmann");
        click(m, "Type of maintenance");
        // Waits for the type list to load before picking the 15 000 km service.
        await("the types", () -> text(m, "30 000 km service") != null && text(m, "45 000 km service") != null);
        click(m, "15 000 km service");
        click(m, "Date and time");
        pickTime(m, "02:00 PM — 03:00 PM");
        click(m, "Save");
        await("the request to check", () -> text(m, "Fjord") != null && text(m, "15 000 km service") != null
                && text(m, "Marie Hoffmann") != null);
        click(m, "I agree to the processing of my personal data");
        // Counts booking requests just before "Enroll", so that the check after it counts only
        // this booking.
        int sent = server.calls("requests/maintenances");
        click(m, "Enroll");
        await("the confirmation", () -> text(m, "Request sent") != null);
        assertEquals(sent + 1, server.calls("requests/maintenances"));
    }

    @Test
    public void viewAndCancelABookedMaintenanceFromMyRequests() throws Exception {
        registerWithCar();
        // The request body is built by concatenation from the test's vehicle and a start at 9
        // tomorrow, so the booking exists before the app is opened.
        call("POST", "requests/maintenances", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + vehicleId
                + "\",\"servicemanId\":\"emp-3\",\"serviceId\":\"mg-1-1\",\"dateStart\":\"" + tomorrowAt(9) + "\"}");
        cancelFromMyRequests("Maintenance", MaintenanceServiceActivity.class, "Request status: Request sent", "15 000 km service", "Marie Hoffmann");
    }
}
