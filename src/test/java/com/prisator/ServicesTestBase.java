package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/** Shared steps of the service-request and shop tests: start the app, pass sign-in, click by text. */
abstract class ServicesTestBase extends AppTestBase {
    Activity splash;

    /** Each test starts a new Application in the same class loader: the holders and DI scopes the last one filled go. */
    @After
    public void resetApp() {
        ReflectionHelpers.setStaticField(com.melvitec.sdk.Remoto.class, "sdk", null);
        ReflectionHelpers.setStaticField(RemotoRx.class, "sdk", null);
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", null);
        toothpick.Toothpick.reset();
    }

    @Before
    public void logs() {
        server.log = System.getProperty("timber") != null;
        if (System.getProperty("timber") != null && timber.log.Timber.treeCount() < 2) timber.log.Timber.plant(new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                System.out.println("TIMBER " + message);
            }
        });
    }

    static String newPhone() {
        return String.format("1513%07d", ThreadLocalRandom.current().nextInt(10000000));
    }

    /** From the launcher through sign-in's "Skip" to the start screen of an anonymous user. */
    <T extends Activity> T startAnonymous(Class<T> start) {
        AuthFullFlowActivity auth = startAuth();
        auth.findViewById(R.id.bAccept).performClick();
        waitFor("the phone screen", () -> auth.findViewById(R.id.skip) != null && auth.findViewById(R.id.skip).isShown());
        auth.findViewById(R.id.skip).performClick();
        waitFor("sign-in to finish", auth::isFinishing);
        finishInto(auth, splash);
        return next(start);
    }

    /** From the launcher through sign-up with a new phone number (SMS code from the server, PIN 1234) to the start screen. */
    <T extends Activity> T signUp(Class<T> start) {
        String phone = newPhone();
        AuthFullFlowActivity auth = startAuth();
        auth.findViewById(R.id.bAccept).performClick();
        waitFor("the phone screen", () -> auth.findViewById(R.id.inputPhone) != null);
        ((EditText) auth.findViewById(R.id.inputPhone)).append(phone);
        ((CheckBox) auth.findViewById(R.id.check_eula)).setChecked(true);
        ((CheckBox) auth.findViewById(R.id.check_privacy_policy)).setChecked(true);
        auth.findViewById(R.id.goButton).performClick();
        waitFor("the SMS code screen", () -> auth.findViewById(R.id.otpInputView) != null && server.lastOtp("49" + phone) != null);
        ((EditText) ((ViewGroup) auth.findViewById(R.id.otpInputView)).getChildAt(0)).setText(server.lastOtp("49" + phone));
        waitFor("the PIN screen", () -> auth.findViewById(R.id.pinCreateView) != null);
        int[] keys = {R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3, R.id.pin_code_button_4};
        for (int i = 0; i < 8; i++) {
            auth.findViewById(keys[i % 4]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor("the profile screen or the end of sign-in", () -> auth.isFinishing() || auth.findViewById(R.id.name_edit) != null);
        if (!auth.isFinishing()) {
            ((EditText) auth.findViewById(R.id.name_edit)).setText("Anna");
            ((EditText) auth.findViewById(R.id.surname_edit)).setText("Berg");
            shadowOf(Looper.getMainLooper()).idle();
            ((Toolbar) auth.findViewById(R.id.name_edit).getRootView().findViewById(R.id.toolbar))
                    .getMenu().performIdentifierAction(R.id.action_save, 0);
        }
        waitFor("sign-in to finish", auth::isFinishing);
        finishInto(auth, splash);
        if (start != ExplicitConsentActivity.class) {
            acceptConsents(next(ExplicitConsentActivity.class));
        }
        return next(start);
    }

    /** Presses the accept button under the explicit consents list. */
    static void acceptConsents(Activity consents) {
        waitFor("the consents", () -> {
            RecyclerView list = consents.findViewById(R.id.consentsList);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = consents.findViewById(R.id.consentsList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the accept button", () -> list.findViewById(R.id.button) != null);
        list.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String token, vehicleId;

    /**
     * A user registered through the server's own calls (as on another phone) with a car without telematics, then signed in
     * through the app's screens: phone, SMS code, PIN.
     */
    <T extends Activity> T signInWithCar(Class<T> start) throws Exception {
        String phone = "49" + newPhone();
        String otpToken = call("POST", "users", "{\"phone\":\"+" + phone + "\",\"nationalSalesCompanyId\":\"nsc-1\"}")
                .getAsJsonObject().get("otpToken").getAsString();
        JsonObject otp = call("PUT", "users/otp", "{\"phone\":\"+" + phone + "\",\"otpToken\":\"" + otpToken + "\",\"otp\":\""
                + server.lastOtp(phone) + "\",\"eulaId\":\"eula-1\",\"privacyPolicyId\":\"pp-1\"}").getAsJsonObject();
        call("POST", "users/pin", "{\"phone\":\"+" + phone + "\",\"otpOperationTicket\":\"" + otp.get("otpOperationTicket").getAsString()
                + "\",\"pin\":\"1234\"}");
        token = call("PUT", "users/pin", "{\"phone\":\"+" + phone + "\",\"sessionToken\":\"" + otp.get("sessionToken").getAsString()
                + "\",\"pin\":\"1234\"}").getAsJsonObject().get("accessToken").getAsString();
        call("PUT", "users/me", "{\"name\":\"Anna\",\"lastName\":\"Berg\",\"email\":\"anna@example.com\"}");
        vehicleId = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000,\"vin\":\"WNV11111111111111\"}")
                .getAsJsonObject().get("id").getAsString();
        call("PATCH", "users/me/consents", "{\"userConsents\":[{\"name\":\"PersonalOffer\",\"value\":true},{\"name\":\"SpecialOffer\",\"value\":true},"
                + "{\"name\":\"DealerAnswer\",\"value\":true},{\"name\":\"Request\",\"value\":true}],\"communicationChannels\":["
                + "{\"name\":\"Phone\",\"value\":true},{\"name\":\"SMS\",\"value\":true},{\"name\":\"Email\",\"value\":true},"
                + "{\"name\":\"PostalService\",\"value\":false}]}");
        AuthFullFlowActivity auth = startAuth();
        auth.findViewById(R.id.bAccept).performClick();
        waitFor("the phone screen", () -> auth.findViewById(R.id.inputPhone) != null);
        ((EditText) auth.findViewById(R.id.inputPhone)).append(phone.substring(2));
        ((CheckBox) auth.findViewById(R.id.check_eula)).setChecked(true);
        ((CheckBox) auth.findViewById(R.id.check_privacy_policy)).setChecked(true);
        auth.findViewById(R.id.goButton).performClick();
        waitFor("the SMS code screen", () -> auth.findViewById(R.id.otpInputView) != null);
        ((EditText) ((ViewGroup) auth.findViewById(R.id.otpInputView)).getChildAt(0)).setText(server.lastOtp(phone));
        waitFor("the PIN screen", () -> auth.findViewById(R.id.pinInputView) != null);
        int[] keys = {R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3, R.id.pin_code_button_4};
        for (int key : keys) {
            auth.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        await("sign-in to finish", auth::isFinishing);
        finishInto(auth, splash);
        return next(start);
    }

    /** A REST call to the stub server with the user's token, as the user's other device would make it. */
    JsonElement call(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + "api/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        if (r.statusCode() >= 300) throw new AssertionError(method + " " + path + ": " + r.statusCode() + " " + r.body());
        return r.body().isEmpty() ? null : JsonParser.parseString(r.body());
    }

    AuthFullFlowActivity startAuth() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        stack.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        berlin.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(berlin);
        try {
            stack.add(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        splash = stack.get(0).get();
        return next(AuthFullFlowActivity.class);
    }

    /** Like waitFor, but on a time-out prints what the front activity shows and what the server received. */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            Activity front = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
            System.out.println("TIMEOUT " + what + ": " + (front == null ? "" : front.getClass().getSimpleName() + " " + texts(front))
                    + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " calls=" + server.calls());
            throw e;
        }
    }

    /** The app's activities, the one in front last. */
    static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Waits for the next activity the app starts and brings it to the front, pausing the one it covers, as Android would. */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(type.getName())) {
                intent[0] = started;
            }
            return intent[0] != null;
        });
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (c.get().isFinishing()) {
                c.stop().destroy();
                stack.remove(c);
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent[0]).setup();
        stack.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Hands the result of a finished activity back to the one that started it, which comes to the front again. */
    static void finishInto(Activity done, Activity caller) {
        stack.removeIf(c -> c.get() == done);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        for (ActivityController<? extends Activity> c : stack) if (c.get() == caller) c.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view whose text (or, while empty, hint) is exactly this. */
    static View text(Activity a, String text) {
        View[] hit = new View[1];
        find(a.getWindow().getDecorView(), text, hit);
        return hit[0];
    }

    private static void find(View v, String text, View[] hit) {
        if (hit[0] != null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))) hit[0] = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, hit);
    }

    /** Clicks the view with this text, or its nearest clickable parent. */
    static void click(Activity a, String text) {
        waitFor("\"" + text + "\" on " + a.getClass().getSimpleName() + " " + texts(a), () -> text(a, text) != null);
        View v = text(a, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
