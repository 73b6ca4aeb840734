package com.prisator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Remote commands from the home screen of a user whose car has remote control. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteControlTest extends CarTestBase {

    @Test
    public void signedInOwnerSeesTheCarOnTheRemoteControlScreen() throws Exception {
        registerUserWithCar("860000000000001", true);
        Activity rcc = signIn(RccActivity.class);
        waitFor("the car's state", () -> texts(rcc).size() > 3);
        System.out.println("Screen: " + texts(rcc));
        screenshot(rcc, "target/rcc.png");
        assertTrue(server.calls().toString(), server.calls("telematics/devices/860000000000001") > 0);
    }
}
