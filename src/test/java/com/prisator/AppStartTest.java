/*
 * Starts the app the way the home screen does and checks the first screens against the stub
 * server. It checks that the version check reaches the server once, that the country screen shows
 * Germany, and that settings have been loaded by the time the phone screen appears.
 */
package com.prisator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app starts from its launcher, checks its version with the server, loads the settings and opens sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensTheSignInFlowAfterTheServerChecks() throws Exception {
        // Counted before launch, so the assertion below checks that exactly one version check was
        // made during start-up.
        int checks = server.calls("app/check");
        // The launcher intent is resolved from the package manager, so the test follows whichever
        // activity the manifest declares as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Confirms Robolectric built the app's own Application class, not a default one.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CustomApp);
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        System.out.println("Screen: " + auth.getClass().getSimpleName() + " " + texts(auth));
        // The failure message lists every server call, which helps when the version check count or
        // the Germany text is off.
        assertTrue(server.calls().toString(), server.calls("app/check") == checks + 1 && texts(auth).contains("Germany"));

        // Accepting the country is what leads to the phone screen.
        auth.findViewById(R.id.bAccept).performClick();
        waitFor("the phone screen", () -> auth.findViewById(R.id.inputPhone) != null);
        System.out.println("Screen: " + auth.getClass().getSimpleName() + " " + texts(auth));
        // Saves the phone screen as a PNG for inspection; the assertions do not depend on it.
        screenshot(auth, "target/start.png");
        // By the time the phone screen is up, the settings request must have been made at least
        // once.
        assertTrue(server.calls().toString(), server.calls("app/settings") > 0);
    }
}
