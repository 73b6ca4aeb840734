/*
 * Robolectric tests of the launch for each answer of the server's version check, with the app at
 * 1.0. With the app at 1.0, setAppVersions("2.0", "1.0") gives an optional update and ("3.0",
 * "2.0") a required one. Listing "1.0" in the config's unsupportedVersions leads to a dead end.
 * restoreVersions resets both versions and that list after every test, so each launch starts from
 * a supported app.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The launch with each answer of the app-version check (the app is 1.0). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest extends AppTestBase {

    /**
     * Runs after each test even when it fails, so a blocking version never carries over to the
     * next test.
     */
    @After
    public void restoreVersions() {
        server.setAppVersions("1.0.0", "1.0.0");
        server.config.add("unsupportedVersions", new JsonArray());
    }

    @Test
    public void updateAvailableOffersTheUpdateAndLaterCarriesOn() throws Exception {
        server.setAppVersions("2.0", "1.0");
        Activity splash = launch();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Update available"));
        // The dialog's positive button lets the launch carry on to the auth flow.
        clickDialog(R.id.positive_button);
        next(AuthFullFlowActivity.class);
    }

    @Test
    public void expiredApiVersionBlocksTheAppAndOffersTheStore() throws Exception {
        server.setAppVersions("3.0", "2.0");
        Activity splash = launch();
        waitFor("the update screen", () -> splash.findViewById(R.id.btn_update) != null);
        assertTrue(texts(splash).toString(), texts(splash).contains("Update required"));
        click(splash, R.id.btn_update);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("play.example.com"));
        // A second launch must stop at the update screen again and start nothing, so the block
        // lasts beyond one session.
        Activity again = launch();
        waitFor("the update screen again", () -> again.findViewById(R.id.btn_update) != null);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unsupportedVersionShowsTheDeadEnd() throws Exception {
        server.config.getAsJsonArray("unsupportedVersions").add("1.0");
        Activity splash = launch();
        // The dead end reuses the error_no_configuration string, which is read from resources
        // rather than written out.
        String deadEnd = splash.getString(R.string.error_no_configuration);
        waitFor("the unsupported screen", () -> texts(splash).contains(deadEnd));
        // No other screen may start from the dead end.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
