package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/** A user made at the server (as the user's other devices would), signed in through the app's screens; screen helpers. */
abstract class UserTestBase extends AppTestBase {
    String phone;

    /** Registers +49 phone with a PIN and a name through the server's own calls. */
    void register(String phone) throws Exception {
        this.phone = phone;
        registerAtServer(phone, "Berg");
    }

    /** Adds a car with a configured device (proven ownership; a year's membership if paid) to the registered user. */
    String addCar(String device, boolean paid) throws Exception {
        String id = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000,\"vin\":\"WVWZZZ1KZAW000001\","
                + "\"deviceNumber\":\"" + device + "\"}").getAsJsonObject().get("id").getAsString();
        call("POST", "telematics/v1/configuration/" + device, "{\"configurationId\":\"conf-1\"}");
        call("GET", "telematics/configuration/" + device, null);
        call("POST", "telematics/proofs/" + device, "{}");
        call("GET", "telematics/proofs/" + device, null);
        if (paid) {
            server.pay(call("POST", "membership/payments", "{\"vehicleId\":\"" + id + "\",\"planId\":\"plan-year\"}")
                    .getAsJsonObject().get("id").getAsString());
        }
        return id;
    }

    /** AppTestBase.signUp, once the sales companies have loaded (accepting earlier finds no company). */
    protected static Activity signUp(String phone) throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        await(auth, "the country", () -> shows(auth, "Germany"));
        click(auth, R.id.bAccept);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        createPin(auth, PIN);
        fillProfile(auth, "Anna", "Berg");
        return afterAuth(splash, auth);
    }

    /** Signs the registered user in from the launcher: country, phone, SMS code, PIN, consents; returns the start screen. */
    Activity signIn() throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        enterPin(auth, PIN);
        return afterAuth(splash, auth);
    }

    /** Waits like waitFor; a timeout names what the activity shows. */
    static void await(Activity activity, String what, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + activity.getClass().getSimpleName() + " " + texts(activity));
        }
    }

    /** Picks a main menu item as a user would. */
    static void menu(Activity activity, int itemId) {
        waitFor("menu item", () -> ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(itemId) != null);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the visible text (or the clickable view holding it) in the activity. */
    static void tap(Activity activity, String text) {
        tap(() -> activity.getWindow().getDecorView(), text);
    }

    /** Clicks the visible text in the dialog shown last. */
    static void tapInDialog(String text) {
        tap(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tap(Supplier<View> root, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" on screen", () -> root.get() != null && (found[0] = find(root.get(), text)) != null);
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Flips the switch of the row that shows this text. */
    static void toggle(Activity activity, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" on screen", () -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        while (first(v, androidx.appcompat.widget.SwitchCompat.class) == null) {
            v = (View) v.getParent();
        }
        first(v, androidx.appcompat.widget.SwitchCompat.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View first(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }
}
