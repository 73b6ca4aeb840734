/*
 * Robolectric tests that drive the car's service-history screens of the app against the test
 * server that UserTestBase provides. car() registers a user and a car and stores carId, which
 * visit() and lock() then read, so car() must run first in every test. visit() creates a service
 * request, sets its status through a stub route and backdates the newest entry of its histories.
 * lock() sets a lock time on the car's row, and history() signs in and walks from the sidebar
 * header through the car profile to ServiceHistoryActivity, the screen each test checks.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.servicehistory.presentation.activities.ServiceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** The workshop history of a car: entering its VIN, the lock after too many attempts, the period filter. */
@RunWith(RobolectricTestRunner.class)
public class WorkshopHistoryTest extends UserTestBase {
    static final String VIN = "WVWZZZ1KZAW000001";
    /**
     * Set by car(); visit() and lock() build their requests and row lookups from it.
     */
    String carId;

    /** A user and a car without a device (with this VIN, or none), registered at the server. */
    void car(String vin) throws Exception {
        register(newPhone());
        // The vin field is left out of the body when vin is null, so car(null) posts
        // {"modelId":"model-1","year":2020,"mileage":12000}. The id of the created vehicle is read
        // from the response.
        carId = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000"
                + (vin == null ? "" : ",\"vin\":\"" + vin + "\"") + "}").getAsJsonObject().get("id").getAsString();
    }

    /** A finished workshop visit of the car this many days ago; returns its number as the list shows it. */
    String visit(int daysAgo) throws Exception {
        String id = call("POST", "requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + carId
                + "\",\"description\":\"Oil change\"}").getAsJsonObject().get("id").getAsString();
        // The request's status is set to 2 through the server's stub route before its histories
        // array is read below.
        call("POST", "stub/requests/" + id + "/state?status=2", null);
        com.google.gson.JsonArray histories = server.row("requests", id).getAsJsonArray("histories");
        ((JsonObject) histories.get(histories.size() - 1)).addProperty("dateTime", Instant.now().minus(daysAgo, ChronoUnit.DAYS).toString());
        // Every non-digit is stripped from the request id, so an id of "req-17" would show as
        // "#WO-17".
        return "#WO-" + id.replaceAll("\\D", "");
    }

    /** Signs in, opens the car's profile and its service history. */
    ServiceHistoryActivity history() throws Exception {
        Activity start = signIn();
        // "2020" is the year car() registered, so the header shows the car before it is tapped.
        waitFor("the car in the header", () -> texts(SidebarTest.header(start)).contains("2020"));
        SidebarTest.header(start).performClick();
        CarProfileActivity profile = next(CarProfileActivity.class);
        tap(profile, "Service history");
        return next(ServiceHistoryActivity.class);
    }

    void enterVin(ServiceHistoryActivity history, String vin) {
        // The VIN field may not be in the layout at once, so the test polls for it before casting.
        waitFor("the VIN field", () -> history.findViewById(R.id.vin_edit) != null);
        ((EditText) history.findViewById(R.id.vin_edit)).setText(vin);
    }

    void lock() {
        server.vehicle(carId).addProperty("serviceHistoryLockedUntil", Instant.now().plus(2, ChronoUnit.HOURS).toString());
    }

    @Test
    public void enteringTheVinOfACarWithoutOneShowsItsVisits() throws Exception {
        car(null);
        String visit = visit(3);
        ServiceHistoryActivity history = history();
        // The value has the same length as VIN but ends in the letter O, which VINs never contain
        // under the ISO standard. The confirm button must stay disabled for it.
        enterVin(history, "WVWZZZ1KZAW00000O");
        assertFalse("a VIN with an O is refused", history.findViewById(R.id.confirm_button).isEnabled());
        enterVin(history, VIN);
        click(history, R.id.confirm_button);
        // The visit's number and the dealer name appear only after the VIN is confirmed for a car
        // that had none.
        await(history, "the visit", () -> shows(history, visit) && shows(history, "Norvik Centre Berlin"));
        // The confirmed VIN is also checked on the server's vehicle row.
        assertEquals(VIN, server.vehicle(carId).get("vin").getAsString());
    }

    @Test
    public void aLockedHistoryOpensTheBanScreen() throws Exception {
        // This car already has a VIN, so the lock is the first thing the screen has to show.
        car(VIN);
        visit(3);
        lock();
        ServiceHistoryActivity history = history();
        await(history, "the ban screen", () -> texts(history).stream().anyMatch(t -> t.startsWith("Access to the service history is blocked until")));
    }

    @Test
    public void aLockWhileEnteringTheVinIsToldInADialog() throws Exception {
        // Here the car has no VIN, so the lock only shows up after a VIN is confirmed, and it
        // shows as a dialog instead of the ban screen.
        car(null);
        lock();
        ServiceHistoryActivity history = history();
        enterVin(history, VIN);
        click(history, R.id.confirm_button);
        // The dialog has to exist and be showing before its texts are read, or texts() would get
        // null.
        await(history, "the lock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog()).contains("Access blocked"));
        // The dialog's texts are the failure message, so a different wording shows up in the
        // report.
        assertEquals(texts(ShadowDialog.getLatestDialog()).toString(), true,
                texts(ShadowDialog.getLatestDialog()).stream().anyMatch(t -> t.startsWith("Too many attempts. Try again in 1 hours")));
    }

    @Test
    public void thePeriodFilterNarrowsTheVisitsToTheChosenDay() throws Exception {
        car(VIN);
        // A visit from today and one from 40 days ago. Choosing today's day must drop only the
        // older one.
        String today = visit(0), older = visit(40);
        ServiceHistoryActivity history = history();
        await(history, "both visits", () -> shows(history, today) && shows(history, older));
        ((Toolbar) history.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        // A calendar cell shows the day without padding, so on the 5th this is "5".
        String day = String.valueOf(LocalDate.now().getDayOfMonth());
        // A one-element array lets the lambda below keep the cell it found, since a captured local
        // variable can't be reassigned.
        TextView[] cell = new TextView[1];
        // The picker is searched again on every poll until a cell matching today's day is laid
        // out.
        await(history, "today in the calendar", () -> (cell[0] = lastCell(history.findViewById(R.id.pickerView), day)) != null);
        cell[0].performClick();
        click(history, R.id.apply);
        await(history, "only today's visit", () -> shows(history, today) && !shows(history, older));
    }

    /** The last enabled day cell with this text (today, as later days are disabled). */
    static TextView lastCell(RecyclerView picker, String day) {
        if (picker == null) return null;
        // The children are walked from last to first, so of several cells with the same text the
        // last one wins. Cells that are not clickable are skipped.
        for (int i = picker.getChildCount() - 1; i >= 0; i--) {
            if (picker.getChildAt(i) instanceof TextView && day.contentEquals(((TextView) picker.getChildAt(i)).getText())
                    && picker.getChildAt(i).isClickable()) return (TextView) picker.getChildAt(i);
        }
        return null;
    }
}
