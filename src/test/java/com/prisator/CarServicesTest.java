package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.roadassist.activities.RoadAssistActivity;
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
    String vehicleId;

    Activity signInWithCar(boolean visit) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(false);
        register(newPhone());
        vehicleId = addCar(SettingsTest.newDevice(), true);
        if (visit) {
            String request = call("POST", "requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + vehicleId
                    + "\",\"description\":\"Oil change\"}").getAsJsonObject().get("id").getAsString();
            call("POST", "stub/requests/" + request + "/state?status=2", null);
        }
        Activity start = signIn();
        waitFor("the car in the header", () -> texts(SidebarTest.header(start)).contains("2020"));
        return start;
    }

    @Test
    public void roadsideHelpListsTheNumbersAndSendsARequest() throws Exception {
        Activity start = signInWithCar(false);
        waitFor("the roadside footer", () -> start.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
        start.findViewById(R.id.footer).performClick();
        RoadAssistActivity rsa = next(RoadAssistActivity.class);
        waitFor("the numbers", () -> shows(rsa, "Send request"));
        tap(rsa, "Send request");
        Activity sent = next(Activity.class);
        await(sent, "the confirmation", () -> shows(sent, "Request sent"));
        assertEquals(1, server.calls("rsa/bcall"));
    }

    @Test
    public void workshopHistoryListsTheVisitsAndOpensOne() throws Exception {
        Activity start = signInWithCar(true);
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        tap(profile, "Service history");
        ServiceHistoryActivity history = next(ServiceHistoryActivity.class);
        waitFor("the visit", () -> shows(history, "Norvik Centre Berlin"));
        assertTrue(texts(history).toString(), texts(history).contains("€150"));
        tap(history, "Norvik Centre Berlin");
        await(history, "the visit", () -> shows(history, "Next visit in 12 months") && shows(history, "7,456"));
    }
}
