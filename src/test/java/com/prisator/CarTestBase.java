package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;

import org.robolectric.RuntimeEnvironment;


/** A registered user whose car has a configured device, proven ownership and a paid membership. */
public abstract class CarTestBase extends AppTestBase {
    String phone, vehicleId, device;

    /** Signs the user up and connects the car through the server's own calls, as the user's devices would. */
    void registerUserWithCar(boolean paid) throws Exception {
        phone = "49" + newPhone();
        device = "87" + phone;
        registerAtServer(phone.substring(2), "Driver");
        vehicleId = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000,\"deviceNumber\":\""
                + device + "\"}").getAsJsonObject().get("id").getAsString();
        call("POST", "telematics/v1/configuration/" + device, "{\"configurationId\":\"conf-1\"}");
        call("GET", "telematics/configuration/" + device, null);
        call("POST", "telematics/proofs/" + device, "{}");
        call("GET", "telematics/proofs/" + device, null);
        if (paid) {
            String payment = call("POST", "membership/payments", "{\"vehicleId\":\"" + vehicleId + "\",\"planId\":\"plan-year\"}")
                    .getAsJsonObject().get("id").getAsString();
            server.pay(payment);
        }
        call("PATCH", "users/me/consents", "{\"userConsents\":[{\"name\":\"PersonalOffer\",\"value\":true},{\"name\":\"SpecialOffer\",\"value\":true},"
                + "{\"name\":\"DealerAnswer\",\"value\":true},{\"name\":\"Request\",\"value\":true}],\"communicationChannels\":["
                + "{\"name\":\"Phone\",\"value\":true},{\"name\":\"SMS\",\"value\":true},{\"name\":\"Email\",\"value\":true},"
                + "{\"name\":\"PostalService\",\"value\":false}],\"deviceConsents\":[{\"deviceNumber\":\"" + device + "\",\"consents\":["
                + "{\"name\":\"HealthCheck\",\"value\":true},{\"name\":\"DeviceLocationTracking\",\"value\":true},{\"name\":\"Membership\",\"value\":true}]}]}");
    }

    /** Starts the app from its launcher and signs in with phone, SMS code and PIN; returns the first screen after sign-in. */
    <T extends Activity> T signIn(Class<T> home) throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        withText(auth, "Germany");
        acceptCountry(auth);
        enterPhone(auth, phone.substring(2));
        enterOtp(auth, phone.substring(2));
        enterPin(auth, PIN);
        return home.cast(afterAuth(splash, auth));
    }

    /** Opens the side menu of the screen in front and picks the item with this title; returns the screen it opens. */
    <T extends Activity> T menu(int title, Class<T> screen) {
        Activity a = shown.get(shown.size() - 1).get();
        androidx.drawerlayout.widget.DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        click(withText(a, a.getString(title)));
        return next(screen);
    }

    /** Like waitFor, for steps that take longer (a device's next poll, a busy machine). */
    static void waitLong(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (i == 3) throw e;
            }
        }
    }

    /** The markers the map fragment shows. */
    @SuppressWarnings("unchecked")
    static java.util.Collection<com.ralvadex.dm.lib.commons.map.MapMarker<?>> markers(androidx.fragment.app.FragmentActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof com.prisator.mapbox.MapboxFragment) try {
                java.lang.reflect.Field m = com.prisator.mapbox.MapboxFragment.class.getDeclaredField("markers");
                m.setAccessible(true);
                return ((java.util.Map<String, com.ralvadex.dm.lib.commons.map.MapMarker<?>>) m.get(f)).values();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        return java.util.List.of();
    }

    /** Opens an activity from outside the app (e.g. a tapped notification) over the screen in front, which pauses. */
    static void open(Class<? extends Activity> type, Intent intent) {
        for (org.robolectric.android.controller.ActivityController<?> c : shown)
            if (((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause();
        shown.add(org.robolectric.Robolectric.buildActivity(type, intent).setup());
    }

    /** The next activity the app starts with this action (e.g. a share chooser), as Android would receive it. */
    static Intent waitForStarted(String action) {
        Intent[] found = new Intent[1];
        waitFor(action, () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && action.equals(i.getAction())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible view showing this text, to click like a user would. */
    static View withText(Activity a, String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" on screen", () -> (found[0] = find(a.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** The view showing this text in one of the open dialogs. */
    static View inDialog(String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" in a dialog", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && (found[0] = find(d.getWindow().getDecorView(), text)) != null) return true;
            return false;
        });
        return found[0];
    }

    static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
