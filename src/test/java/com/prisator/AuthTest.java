package com.prisator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Sign-up, sign-in and the PIN screens, run through the app's own UI against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthTest extends AppTestBase {

    @Test
    public void signUpWithPhoneSmsAndPinOpensTheStartScreen() throws Exception {
        String phone = newPhone();
        Activity start = signUp(phone);
        System.out.println("Screen: " + start.getClass().getSimpleName() + " " + texts(start));
        assertTrue(server.calls().toString(), server.calls("users/pin") == 2 && server.calls("users/me/consents") == 1);
    }
}
