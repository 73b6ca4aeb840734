package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the dealer, news, chat and inbox tests: the app's start up to its first screen. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class DealersTestBase extends AppTestBase {

    /** Launcher, sign-in's first screen, "Skip": the anonymous user lands on the dealers hub. */
    static DealersHubActivity skipToHub() throws Exception {
        allowLocation();
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        click(auth, R.id.skip);
        return (DealersHubActivity) afterAuth(splash, auth);
    }

    /** A new user signs up through the app's screens and lands on the dealers hub. */
    static DealersHubActivity signUpToHub(String phone) throws Exception {
        allowLocation();
        return (DealersHubActivity) signUp(phone);
    }

    /** Clicks the first visible view showing this text (or its nearest clickable parent, or its list row). */
    static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** The same in a dialog that is showing. */
    static void clickInDialog(String text) {
        View[] root = new View[1];
        waitFor("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    root[0] = d.getWindow().getDecorView();
                }
            }
            return root[0] != null;
        });
        clickIn(root[0], text);
    }

    static void clickIn(View root, String text) {
        waitFor("\"" + text + "\" in " + texts(root), () -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Calls one of the stub server's test-only endpoints (a dealer answering, a new inbox message). */
    static JsonObject stub(String pathAndQuery, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Hands a data message to the app's FCM service as the FCM host would, and returns the notification it posts. */
    static Notification push(Map<String, String> data) {
        VanillaFCMService service = Robolectric.setupService(VanillaFCMService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("a notification", () -> !shadowOf(nm).getAllNotifications().isEmpty());
        List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /** The user taps a notification: the app starts from the intent it carries. */
    static Activity tap(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        for (ActivityController<? extends Activity> c : shown) {
            if (((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause().stop();
            }
        }
        shown.clear();
        shown.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        return shown.get(0).get();
    }

    static void openFromSidebar(Activity activity, int itemId) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        waitFor("the sidebar item", () -> menu.findItem(itemId) != null);
        menu.performIdentifierAction(itemId, 0);
    }

    static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity) + " " + server.calls(),
                () -> texts(activity).stream().anyMatch(t -> t.contains(text)));
    }
}
