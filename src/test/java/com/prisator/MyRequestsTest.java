/*
 * Covers the user's request list and the inbox messages about requests. Requests are created
 * straight through the server's API with call, as if from another phone. Stub endpoints then move
 * a request to a given status before the app loads it. The app is signed into and the request is
 * swiped away, opened from an inbox message, or a new one is started from the list. Checks read
 * the server's request rows: whether deletedByUser is set and which status code a swipe left
 * behind.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.maintenance.MaintenanceServiceActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** S2 my requests: swipe to cancel and delete, a new request; I2 inbox messages about a request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class MyRequestsTest extends ServicesTestBase {

    /**
     * Static, so it keeps rising across all tests run in the same JVM. Each maintenanceRequest
     * books tomorrow at the current value and then adds one, starting at 7. Every request
     * therefore gets a different hour from the earlier ones.
     */
    static int hour = 7;

    /** A maintenance request the user made on another phone, each at an hour of its own. */
    String maintenanceRequest() throws Exception {
        // The body names fixed dealer, serviceman and service ids plus this test's vehicleId. Only
        // the new request's id is taken from the response JSON.
        return call("POST", "requests/maintenances", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + vehicleId
                + "\",\"servicemanId\":\"emp-3\",\"serviceId\":\"mg-1-1\",\"dateStart\":\"" + tomorrowAt(hour++) + "\"}")
                .getAsJsonObject().get("id").getAsString();
    }

    /** Swipes the list row showing this text towards the start, as a finger would, and confirms. */
    static void swipeAndConfirm(Activity a, String text) {
        View row = DealerPickTest.row(a, text);
        RecyclerView list = (RecyclerView) row.getParent();
        // Vertical middle of the row. The row's parent is the list itself, so getTop is already in
        // the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Five x positions from near the right edge to near the left edge. For a list 400 pixels
        // wide they are 390, 360, 200, 40 and 5.
        float[] xs = {list.getWidth() - 10, list.getWidth() - 40, list.getWidth() / 2f, 40, 5};
        for (int i = 0; i < xs.length; i++) {
            // The first event is DOWN, the last is UP and the three in between are MOVE, so the
            // list receives one complete gesture.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are 20 ms apart from the same down time, and the main looper is idled
            // for 20 ms after each event. The swipe handling therefore sees time pass between the
            // steps.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, xs[i], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The swipe opens a confirmation dialog. Its confirm button is found by the text of its
        // string resource.
        clickInDialog(a.getString(R.string.cancel_and_delete_dialog_confirm_button));
    }

    @Test
    public void swipingARequestCancelsAndDeletesIt() throws Exception {
        registerWithCar();
        String id = maintenanceRequest();
        ServiceHistoryActivity history = openMyRequests((DealersHubActivity) signIn());
        swipeAndConfirm(history, "Maintenance");
        await("the request to be erased", () -> server.row("requests", id).get("deletedByUser").getAsBoolean());
        // An open request ends with status 3 after the swipe, while the finished request in the
        // next test keeps its 2. So the swipe changes the status only of a request that is not
        // finished.
        assertEquals("3", server.row("requests", id).get("status").getAsString());
    }

    @Test
    public void aFinishedRequestIsDeletedWithoutCancelling() throws Exception {
        registerWithCar();
        String id = maintenanceRequest();
        // The stub endpoint sets status 2 on the server before the app loads the list.
        call("POST", "stub/requests/" + id + "/state?status=2", null);
        ServiceHistoryActivity history = openMyRequests((DealersHubActivity) signIn());
        swipeAndConfirm(history, "Maintenance");
        await("the request to be erased", () -> server.row("requests", id).get("deletedByUser").getAsBoolean());
        assertEquals("2", server.row("requests", id).get("status").getAsString());
    }

    @Test
    public void newRequestFromMyRequests() throws Exception {
        registerWithCar();
        ServiceHistoryActivity history = openMyRequests((DealersHubActivity) signIn());
        assertEquals("My requests", String.valueOf(history.getTitle()));
        View button = history.findViewById(R.id.make_request_button);
        // The button's bottom equals its parent's height, so the button sits at the very bottom of
        // its container.
        assertEquals(((View) button.getParent()).getHeight(), button.getBottom());
        click(history, "Make a request");
        // Make a request offers the request types in a dialog; picking Maintenance opens the
        // maintenance screen at its dealer step.
        clickInDialog("Maintenance");
        MaintenanceServiceActivity m = next(MaintenanceServiceActivity.class);
        await("the dealer step", () -> text(m, "Norvik Centre Berlin") != null);
    }

    /** The dealer accepts the request (the user gets an inbox message); the user signs in and opens the inbox. */
    InboxActivity acceptedAndInbox(String id) throws Exception {
        // Status 1 is set through the stub before sign-in, so the inbox message already exists
        // when the inbox opens.
        call("POST", "stub/requests/" + id + "/state?status=1", null);
        DealersHubActivity hub = (DealersHubActivity) signIn();
        DealersTestBase.openFromSidebar(hub, R.id.nav_inbox);
        return next(InboxActivity.class);
    }

    @Test
    public void aMessageAboutARequestOpensItsViewer() throws Exception {
        registerWithCar();
        InboxActivity inbox = acceptedAndInbox(maintenanceRequest());
        click(inbox, "Norvik Centre Berlin");
        MaintenanceServiceActivity view = next(MaintenanceServiceActivity.class);
        await("the request", () -> text(view, "15 000 km service") != null && text(view, "Marie Hoffmann") != null);
    }

    @Test
    public void aMessageAboutADeletedRequestSaysItIsGone() throws Exception {
        registerWithCar();
        String id = maintenanceRequest();
        // The erase call deletes the request for the user before the dealer accepts it. The
        // resulting inbox message therefore refers to a request that is gone.
        call("PUT", "users/me/requests/erase", "{\"ids\":[\"" + id + "\"]}");
        InboxActivity inbox = acceptedAndInbox(id);
        click(inbox, "Norvik Centre Berlin");
        // The explanation comes as a dialog, so its text is searched in the dialog window's decor
        // view rather than in the inbox.
        await("the explanation", () -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                inbox.getString(R.string.service_request_not_found)) != null);
    }
}
