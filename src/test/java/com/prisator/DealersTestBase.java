package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the dealer, news, chat and inbox tests: the app's start up to its first screen. */
public abstract class DealersTestBase extends AppTestBase {

    /** Launcher, sign-in's first screen, "Skip": the anonymous user lands on the dealers hub. */
    static DealersHubActivity skipToHub() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        berlin.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(berlin);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        auth.findViewById(R.id.bAccept).performClick();
        waitFor("the phone screen", () -> auth.findViewById(R.id.skip) != null && auth.findViewById(R.id.skip).isShown());
        auth.findViewById(R.id.skip).performClick();
        waitFor("sign-in to end", auth::isFinishing);
        shadowOf(splash).receiveResult(request.intent, shadowOf(auth).getResultCode(), null);
        return next(DealersHubActivity.class);
    }

    /** Clicks the first visible view showing this text (or its nearest clickable parent). */
    static void click(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The hub's toolbar menu (the toolbar is the app's own, not the action bar). */
    static Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Types a query into the screen's search field. */
    static void search(Activity activity, String query) {
        waitFor("a search field", () -> searchView(activity.getWindow().getDecorView()) != null);
        searchView(activity.getWindow().getDecorView()).setQuery(query, false);
    }

    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for an intent the app hands to another app (dialer, browser, share sheet). */
    static Intent nextIntent(String action) {
        Intent[] found = new Intent[1];
        waitFor("an intent " + action, () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && action.equals(i.getAction())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity) + " " + server.calls(),
                () -> texts(activity).stream().anyMatch(t -> t.contains(text)));
    }
}
