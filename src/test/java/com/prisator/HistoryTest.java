/*
 * Robolectric tests that drive the car history screen against the test server and check both what
 * the screen shows and what changes in the server's state. Each test signs in, opens History from
 * the menu, and uses feed() to read the device's feed so it can pick a trip and its expected
 * values. Changes are checked by polling with waitFor on the trip's JSON or on the feed. tapDay
 * finds the adapter position of a date through the picker's model, reached by reflection, before
 * tapping it.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.PickerModel;
import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryActivity;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Trips, parkings and towings of the car, their filter and the trip card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest extends CarTestBase {

    /**
     * Registers a user with a car, signs in to the remote control screen and opens History from
     * the menu. The result of the final withText call is dropped; the call is there so that a
     * "Trip" row is present before the caller goes on.
     */
    private HistoryActivity openHistory() throws Exception {
        registerUserWithCar(true);
        signIn(RccActivity.class);
        HistoryActivity history = menu(R.string.nav_history, HistoryActivity.class);
        withText(history, "Trip");
        return history;
    }

    /**
     * Copies the device's feed array into a list. Gson's getAsJsonObject hands back the array's
     * own elements, not copies, so later reads of a trip object see the state it was taken from.
     */
    private java.util.List<JsonObject> feed() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        server.deviceState(device).getAsJsonArray("feed").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    @Test
    public void theTripCardIsSharedMarkedAndDeleted() throws Exception {
        HistoryActivity history = openHistory();
        // The feed must hold at least two entries; index 1 is the entry the card's text and the
        // server checks are compared against.
        JsonObject trip = feed().get(1);
        String category = trip.get("category").getAsString();
        click(withText(history, "Trip"));
        HistoryCardActivity card = next(HistoryCardActivity.class);
        // The card shows the duration in whole minutes by integer division, so for example 1530
        // seconds is expected as "25 min", truncated rather than rounded.
        waitFor("the trip's details", () -> texts(card).contains(trip.get("durationSeconds").getAsInt() / 60 + " min"));
        cardMenu(card, "Share");
        // Sharing starts a chooser, so the intent that carries the text is the one wrapped in its
        // EXTRA_INTENT. The assertion message is the shared text itself, so a failure prints what
        // was sent.
        Intent share = waitForStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Berlin, Germany"));
        // Picks the item opposite to the trip's current category, so the toggle works whichever
        // category the feed gives the trip.
        cardMenu(card, category.equals("Business") ? "Make private" : "Make business");
        waitFor("the category changed at the server", () -> !category.equals(trip.get("category").getAsString()));
        cardMenu(card, card.getString(R.string.delete));
        waitFor("the card to close", card::isFinishing);
        // Gson's JsonObject equality compares members, so contains looks for a trip with the same
        // content, not the same instance.
        assertTrue(!feed().contains(trip));
    }

    @Test
    public void theTripCardShowsOnceAfterTheUserComesBack() throws Exception {
        HistoryActivity history = openHistory();
        String duration = feed().get(1).get("durationSeconds").getAsInt() / 60 + " min";
        click(withText(history, "Trip"));
        HistoryCardActivity card = next(HistoryCardActivity.class);
        waitFor("the trip's details", () -> texts(card).contains(duration));
        // Keeps the fragment shown before leaving so that the wait below can tell a newly created
        // card from the old one.
        androidx.fragment.app.Fragment shownCard = card.getSupportFragmentManager().findFragmentById(R.id.container);
        leaveAndReturn(card, 0);
        waitFor("the card shown anew", () -> card.getSupportFragmentManager().findFragmentById(R.id.container) != shownCard
                && texts(card).contains(duration));
        // The duration must appear exactly once, which fails if coming back adds a second card on
        // top of the first.
        assertEquals(1, java.util.Collections.frequency(texts(card), duration));
    }

    /**
     * Opens the card's overflow through the dots view, then taps the named entry in the dialog
     * that opens.
     */
    private static void cardMenu(HistoryCardActivity card, String item) {
        card.findViewById(R.id.dots).performClick();
        click(inDialog(item));
    }

    @Test
    public void tripsAreDeletedAndMarkedBusinessOrPrivateFromTheList() throws Exception {
        HistoryActivity history = openHistory();
        JsonObject trip = feed().get(1);
        String category = trip.get("category").getAsString();
        // The same toggle as on the card, but tapped in the list row itself.
        click(withText(history, category.equals("Business") ? "Make private" : "Make business"));
        waitFor("the category changed at the server", () -> !category.equals(trip.get("category").getAsString()));
        click(withText(history, "Delete"));
        waitFor("the trip removed at the server", () -> !feed().contains(trip));
    }

    @Test
    public void theFilterShowsOnlyBusinessTrips() throws Exception {
        HistoryActivity history = openHistory();
        Toolbar toolbar = history.findViewById(R.id.toolbar);
        // Runs the toolbar's filter item as if it had been tapped, without opening the menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        waitFor("the filter", () -> history.findViewById(R.id.btn_category) != null);
        history.findViewById(R.id.btn_category).performClick();
        waitFor("the categories", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicks every list entry equal to the business label. If none matches, nothing is clicked
        // and the final wait runs out.
        ListView list = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i).equals(history.getString(R.string.category_business)))
                list.performItemClick(list.getChildAt(i), i, i);
        history.findViewById(R.id.btn_apply).performClick();
        // Business trips offer "Make private" and the others offer "Make business", so the list is
        // filtered only when the first is present and the second is absent, after an aggregate
        // request has been made.
        waitFor("the filtered list", () -> server.calls().keySet().stream().anyMatch(p -> p.endsWith("/feed/aggregate")) && texts(history).contains("Make private")
                && !texts(history).contains("Make business"));
    }

    @Test
    public void aPeriodWithoutTripsEmptiesTheList() throws Exception {
        registerUserWithCar(true);
        // Backdates the vehicle's creation by 40 days, earlier than the range from 30 to 20 days
        // ago that is tapped below.
        server.vehicle(vehicleId).addProperty("created", java.time.Instant.now().minus(java.time.Duration.ofDays(40)).toString());
        signIn(RccActivity.class);
        HistoryActivity history = menu(R.string.nav_history, HistoryActivity.class);
        withText(history, "Trip");
        ((Toolbar) history.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_filter, 0);
        click(history, R.id.btn_period);
        waitFor("the calendar", () -> history.findViewById(R.id.pickerView) != null);
        org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now();
        // Two taps are made, first the start of the range and then its end.
        tapDay(history.findViewById(R.id.pickerView), today.minusDays(30));
        tapDay(history.findViewById(R.id.pickerView), today.minusDays(20));
        click(history, R.id.apply);
        // Counts the aggregate loads before applying, so that the wait can tell a new load from
        // earlier ones.
        int loads = server.calls("telematics/devices/" + device + "/feed/aggregate");
        click(history, R.id.btn_apply);
        // Done only when a new load has been requested, the refresh has finished and no "Trip" row
        // is left.
        waitFor("the list of the period", () -> server.calls("telematics/devices/" + device + "/feed/aggregate") > loads
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) history.findViewById(R.id.layout_refresh)).isRefreshing()
                && !texts(history).contains("Trip"));
    }

    /**
     * Reads the picker's private model by reflection to get the adapter position of the day,
     * scrolls there so a view holder gets bound, taps it, then idles the main looper so the work
     * posted by the tap runs before the next step.
     */
    private static void tapDay(VerticalDayPickerView picker, org.threeten.bp.LocalDate day) throws Exception {
        java.lang.reflect.Field f = VerticalDayPickerView.class.getDeclaredField("pickerModel");
        f.setAccessible(true);
        int at = ((PickerModel) f.get(picker)).indexOf(day);
        picker.scrollToPosition(at);
        waitFor("the day " + day, () -> picker.findViewHolderForAdapterPosition(at) != null);
        picker.findViewHolderForAdapterPosition(at).itemView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
