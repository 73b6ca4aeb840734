/*
 * Opens the map for a registered user's car and checks what it shows and what it launches. openMap
 * waits until both the reverse-geocoded address and the marker at the device's position are
 * present; the tests then press the route or share button and inspect the intent that gets
 * started. install registers navigation packages with the shadow package manager before the map
 * opens, so the route button finds them installed.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.rcc.ui.activities.RccActivity;
import com.ralvadex.dm.lib.features.telematics.activities.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The car on a map: its address from reverse geocoding and a route to it in a navigation app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarMapTest extends CarTestBase {

    /** Signs in and opens the car on the map from the remote control screen. */
    private MapActivity carOnMap() throws Exception {
        RccActivity rcc = signIn(RccActivity.class);
        waitFor("the map button", () -> rcc.findViewById(R.id.map_button).isShown());
        rcc.findViewById(R.id.map_button).performClick();
        return next(MapActivity.class);
    }

    private MapActivity openMap() throws Exception {
        registerUserWithCar(true);
        MapActivity map = carOnMap();
        TextView address = map.findViewById(R.id.tv_address);
        waitFor("the car's address", () -> address.getText().toString().contains("Berlin, Germany"));
        // The marker's coordinates are compared as exact doubles, so they must reach the map
        // unchanged from the server's device state.
        waitFor("the car's marker", () -> markers(map).stream().anyMatch(m -> m.getLatLng().latitude == 52.5163 && m.getLatLng().longitude == 13.3889));
        return map;
    }

    /**
     * The package is registered with an enabled ApplicationInfo of the same name, which is what
     * the shadow package manager reports back as an installed app.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * With two navigation packages installed the route button asks which to use; choosing the
     * second must start ACTION_VIEW with scheme waze and the car's "lat,lng" in the URI.
     */
    @Test
    public void theRouteToTheCarOpensInTheChosenNavigationApp() throws Exception {
        install("com.google.android.apps.maps");
        install("com.waze");
        MapActivity map = openMap();
        map.findViewById(R.id.route_button).performClick();
        click(inDialog(map.getString(R.string.map_waze_navi)));
        Intent navigate = waitForStarted(Intent.ACTION_VIEW);
        assertEquals("waze", navigate.getData().getScheme());
        assertTrue(navigate.getData().toString(), navigate.getData().toString().contains("52.5163,13.3889"));
    }

    /**
     * With a single navigation package there is no choice dialog, and the route opens at once as a
     * google.navigation:q= URI with the car's coordinates.
     */
    @Test
    public void withOneNavigationAppTheRouteOpensThereWithoutAsking() throws Exception {
        install("com.google.android.apps.maps");
        MapActivity map = openMap();
        map.findViewById(R.id.route_button).performClick();
        Intent navigate = waitForStarted(Intent.ACTION_VIEW);
        assertEquals("google.navigation:q=52.5163,13.3889", navigate.getData().toString());
    }

    @Test
    public void aPlaceWithoutAnAddressIsShownAsUnknown() throws Exception {
        registerUserWithCar(true);
        // The server's location object is edited in place before the map opens, so the map reads
        // the new position and, finding no address for it, shows "Unknown".
        com.google.gson.JsonObject at = server.deviceState(device).getAsJsonObject("location");
        at.addProperty("latitude", 30.0);
        at.addProperty("longitude", -40.0);
        MapActivity map = carOnMap();
        waitFor("the fallback address", () -> "Unknown".equals(((TextView) map.findViewById(R.id.tv_address)).getText().toString()));
    }

    @Test
    public void theCarsPositionIsSharedWithTheMapPicture() throws Exception {
        MapActivity map = openMap();
        waitFor("the share button", () -> map.findViewById(R.id.share_button).isShown());
        map.findViewById(R.id.share_button).performClick();
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT;
        // the text must end with the coordinates and a maps link whose comma is encoded as %2C,
        // and the map picture must be attached as EXTRA_STREAM.
        Intent share = waitForStarted(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("52.5163,13.3889\nhttp://www.google.com/maps?q=52.5163%2C13.3889"));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }
}
