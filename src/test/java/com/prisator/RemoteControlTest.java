/*
 * Sends remote commands from the home screen and checks them against the test server's device
 * state. Tests tap the controls or drag them with synthetic touch events. They then read the
 * command record the server keeps for the device, and its sensors. lastCommand picks the newest
 * command by number and sensors reads the sensor object. signedIn sets up a user whose car is paid
 * for or not. Further tests cover an offline car, a missing membership and an expired proof, where
 * the controls give way to notices.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonActionView;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonState;
import com.ralvadex.dm.lib.commons.widget.rcctoggle.RccButtonView;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Remote commands from the home screen of a user whose car has remote control. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteControlTest extends CarTestBase {

    @Test
    public void flashingTheLightsSendsTheCommandAndWaitsForTheCar() throws Exception {
        RccActivity rcc = signedIn(true);
        View blink = rcc.findViewById(R.id.blink_button);
        waitFor("the blink button", blink::isShown);
        blink.performClick();
        // The command counts as sent once the server has logged a path ending in /commands/cmd-
        // followed by digits.
        waitFor("the command to be sent", () -> server.calls().keySet().stream().anyMatch(p -> p.matches(".*/commands/cmd-\\d+")));
        // The progress shows right after sending, and hides only when the car answers.
        assertTrue(rcc.findViewById(R.id.blink_progress).isShown());
        waitFor("the car to answer", () -> !rcc.findViewById(R.id.blink_progress).isShown());
        assertEquals("DeviceSuccess", lastCommand().get("commandState").getAsString());
        assertEquals("Blink", lastCommand().get("commandType").getAsString());
    }

    @Test
    public void aCommandTheServerRejectsShowsWhy() throws Exception {
        RccActivity rcc = signedIn(true);
        View blink = rcc.findViewById(R.id.blink_button);
        waitFor("the blink button", blink::isShown);
        // The device goes offline only after the button has shown, so the screen loads with the
        // car online, and the server then rejects the command.
        server.deviceState(device).addProperty("online", false);
        blink.performClick();
        inDialog("Device unavailable");
        assertEquals("RejectedByServer", lastCommand().get("commandState").getAsString());
    }

    @Test
    public void unlockingWarnsAboutTheAlarmThenUnlocksTheDoors() throws Exception {
        RccActivity rcc = signedIn(true);
        RccButtonView lock = rcc.findViewById(R.id.central_lock_button);
        // ON is the state the toggle shows for locked doors.
        waitFor("the doors shown locked", () -> lock.isShown() && lock.getState() == RccButtonState.ON);
        swipe(lock);
        // The warning's continue button must be pressed before the unlock command goes out.
        click(inDialog(rcc.getString(R.string.warning_message_before_unlock_continue_button)));
        waitFor("the doors shown unlocked", () -> lock.getState() == RccButtonState.OFF);
        assertEquals("Unlock", lastCommand().get("commandType").getAsString());
        assertEquals(false, sensors().getAsJsonObject("doors").get("centralLock").getAsBoolean());
    }

    @Test
    public void theTrunkIsUnlockedBySwiping() throws Exception {
        RccActivity rcc = signedIn(true);
        RccButtonView trunk = rcc.findViewById(R.id.trunk_button);
        waitFor("the trunk shown locked", () -> trunk.isShown() && trunk.getState() == RccButtonState.ON);
        swipe(trunk);
        waitFor("the trunk open at the car", () -> sensors().getAsJsonObject("doors").get("trunk").getAsBoolean());
        assertEquals("TrunkUnlock", lastCommand().get("commandType").getAsString());
    }

    @Test
    public void aDragTheScreenTakesOverLeavesNoOverlay() throws Exception {
        RccActivity rcc = signedIn(true);
        RccButtonView trunk = rcc.findViewById(R.id.trunk_button);
        waitFor("the trunk shown locked", () -> trunk.isShown() && trunk.getState() == RccButtonState.ON);
        View button = trunk.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // DOWN and MOVE start a drag, and CANCEL ends it without an UP, as when a parent takes
        // over the gesture. Afterwards no RccButtonActionView may remain in the window, and the
        // trunk must stay locked.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_CANCEL, 50, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        List<View> overlays = new ArrayList<>();
        views(rcc.getWindow().getDecorView(), RccButtonActionView.class, overlays);
        assertTrue(overlays.isEmpty());
        assertEquals(RccButtonState.ON, trunk.getState());
    }

    @Test
    public void anOfflineCarCannotBeControlled() throws Exception {
        registerUserWithCar(true);
        server.deviceState(device).addProperty("online", false);
        RccActivity rcc = signIn(RccActivity.class);
        withText(rcc, rcc.getString(R.string.rcc_offline_mode_title));
        assertTrue(rcc.findViewById(R.id.rcc_state_container).isShown());
    }

    @Test
    public void theEngineIsStartedBySwipingUp() throws Exception {
        RccActivity rcc = signedIn(true);
        View engine = rcc.findViewById(R.id.engine_button);
        waitFor("the engine button", engine::isShown);
        // Dragging from y 100 to y -5000 moves far upwards, well past the top of the toggle.
        drag(engine, 10, 100, 10, -5000);
        waitFor("the engine running at the car", () -> sensors().get("engineOn").getAsBoolean());
        assertEquals("StartEngine", lastCommand().get("commandType").getAsString());
    }

    @Test
    public void withoutMembershipTheScreenShowsTheMembershipNotice() throws Exception {
        RccActivity rcc = signedIn(false);
        waitFor("the membership notice", () -> rcc.findViewById(R.id.btn_check_plans) != null && rcc.findViewById(R.id.btn_check_plans).isShown());
        // The lock control is not in the layout at all, rather than merely hidden.
        assertEquals(null, rcc.findViewById(R.id.central_lock_button));
    }

    @Test
    public void anExpiredProofOfOwnershipBlocksTheScreenWithTheNotice() throws Exception {
        registerUserWithCar(true);
        server.vehicle(vehicleId).addProperty("proofOfOwnershipStatus", "Expired");
        RccActivity rcc = signIn(RccActivity.class);
        waitFor("the ownership notice", () -> rcc.findViewById(R.id.prove_it_button) != null && rcc.findViewById(R.id.prove_it_button).isShown());
        assertEquals(null, rcc.findViewById(R.id.central_lock_button));
    }

    private JsonObject lastCommand() {
        JsonObject commands = server.deviceState(device).getAsJsonObject("commands");
        String last = null;
        // Ids have the form cmd-N and substring(4) drops cmd-, so ids are compared as numbers:
        // cmd-10 beats cmd-9, where a string comparison would pick cmd-9.
        for (String id : commands.keySet()) if (last == null || Integer.parseInt(id.substring(4)) > Integer.parseInt(last.substring(4))) last = id;
        return commands.getAsJsonObject(last);
    }

    private JsonObject sensors() {
        return server.deviceState(device).getAsJsonObject("sensors");
    }

    /** Drags the toggle to its far end, as the user does to send the command. */
    static void swipe(RccButtonView toggle) {
        // x 2000 lies far to the right, so the drag reaches the toggle's far end along the same
        // row.
        drag(toggle, 10, 10, 2000, 10);
    }

    /** Drags the toggle's button from one point to another. */
    private static void drag(View toggle, float x0, float y0, float x1, float y1) {
        // The toggle's first child is the draggable button, and it gets the events directly.
        View button = ((ViewGroup) toggle).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Idling the main looper after each event lets whatever the toggle posts run before the
        // next event arrives. The events are stamped 100 ms apart.
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user with a car (paid for or not) signed in on the remote control screen. */
    private RccActivity signedIn(boolean paid) throws Exception {
        registerUserWithCar(paid);
        return signIn(RccActivity.class);
    }
}
