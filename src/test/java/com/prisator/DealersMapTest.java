package com.prisator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.location.LocationListener;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.prisator.mapbox.MapboxFragment;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.map.Locator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The dealers on a map: markers from the server's dealers, and a tapped marker showing its dealer. Runs on a phone-sized
 * screen: on a small one the map fits the dealers at a zoom that draws Berlin and Hamburg as one cluster.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class DealersMapTest extends CarTestBase {

    @Test
    public void theMapShowsTheDealersAndATappedOneIsNamed() throws Exception {
        BaseActivity start = (BaseActivity) signUp(newPhone());
        allowLocation();
        start.getRouter().navigateTo(Screens.DEALERS.createDealersOnMap(false));
        DealersOnMapActivity map = next(DealersOnMapActivity.class);
        // the GPS keeps reporting its fix while the map loads
        waitLong("the dealers' markers", () -> {
            allowLocation();
            return java.util.stream.Stream.of(new double[]{52.5163, 13.3889}, new double[]{53.5503, 10.0174}, new double[]{48.1402, 11.529})
                    .allMatch(d -> markers(map).stream().anyMatch(m -> m.getLatLng().latitude == d[0] && m.getLatLng().longitude == d[1]));
        });
        MapboxFragment fragment = mapOf(map);
        PointF at = fragment.getMap().getProjection().toScreenLocation(new LatLng(52.5163, 13.3889));
        View mapView = fragment.getView();
        assertTrue(!texts(map).contains("Norvik Centre Berlin"));
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        withText(map, "Norvik Centre Berlin");
    }

    @Test
    public void aLeftMapNoLongerTakesTheLocatorsUpdates() throws Exception {
        BaseActivity start = (BaseActivity) signUp(newPhone());
        // the user turned the permission down before, so the map asks again and is granted it
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, true);
        start.getRouter().navigateTo(Screens.DEALERS.createDealersOnMap(false));
        DealersOnMapActivity map = next(DealersOnMapActivity.class);
        MapboxFragment fragment = mapOf(map);
        waitLong("the permission requests", () -> fragment.isInitialized() && map.getFragmentManager().findFragmentByTag("RxPermissions") != null);
        allowLocation();
        // the screen's own request and the map's
        for (int code = 1; code <= 2; code++)
            map.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(code,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        for (ActivityController<? extends Activity> c : shown)
            if (c.get() == map) c.pause().stop().destroy();
        // a fix the fused provider delivers after the screen is gone
        Field delegate = Locator.class.getDeclaredField("actualLocator");
        delegate.setAccessible(true);
        Location hamburg = new Location("fused");
        hamburg.setLatitude(53.5503);
        hamburg.setLongitude(10.0174);
        ((LocationListener) delegate.get(Locator.getInstance(true))).onLocationChanged(hamburg);
        com.ralvadex.dm.lib.commons.model.LatLng at = fragment.getMyLocation();
        assertTrue(at == null || at.getLatitude() != 53.5503);
    }

    /** The map fragment this screen shows. */
    private static MapboxFragment mapOf(DealersOnMapActivity map) {
        MapboxFragment fragment = null;
        for (androidx.fragment.app.Fragment f : map.getSupportFragmentManager().getFragments())
            if (f instanceof MapboxFragment) fragment = (MapboxFragment) f;
        return fragment;
    }
}
