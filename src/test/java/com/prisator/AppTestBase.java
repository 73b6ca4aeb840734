package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.consents.activities.ExplicitConsentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.melvitec.sdk.RemotoRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.squareup.picasso.Picasso;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Server;
import toothpick.Toothpick;

/**
 * Runs the app's own Application and screens against the stub server on this machine (appconfig's apiUrl). Native
 * graphics for every test class, so all share one sandbox and with it one server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        String config = new String(Files.readAllBytes(Paths.get("../src/main/res/raw/appconfig.json")));
        Matcher apiUrl = Pattern.compile("\"apiUrl\": \"http://127.0.0.1:(\\d+)\"").matcher(config);
        apiUrl.find();
        // A server for each test class. Robolectric gives some test classes a sandbox of their own, with its own
        // copy of this class: the server that an earlier one started is stopped through a Runnable all of them see.
        Object earlier = System.getProperties().get("stubserver.stop");
        if (earlier instanceof Runnable) {
            ((Runnable) earlier).run();
        }
        server = Server.start(Integer.parseInt(apiUrl.group(1)));
        System.getProperties().put("stubserver.stop", (Runnable) server::stop);
    }

    /** Android creates the manifest's content providers as the app's process starts; Robolectric on first use. */
    @Before
    public void createProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
    }

    /** What ended one of the app's background threads during the test (on a device it ends the app). */
    protected static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void keepCrashes() {
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crashes.add(e);
            e.printStackTrace();
        });
    }

    /** Each test gets a new Application; the SDK and Toothpick keep process-wide state that must go with the old one. */
    @After
    public void forgetApp() throws Exception {
        // The test's windows go first, as when Android ends the process: a view still attached could be laid out
        // (and ask Picasso for images) while Robolectric sets up the next test, before its Application exists.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (android.view.View window : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(window, true);
        }
        for (Field f : new Field[]{RemotoRx.class.getDeclaredField("sdk"), Picasso.class.getDeclaredField("singleton")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        Toothpick.reset();
        shown.clear();
        // The process lifecycle outlives the Application: back to before any activity, without the old observers.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        Object[][] fresh = {{"mStartedCounter", 0}, {"mResumedCounter", 0}, {"mPauseSent", true}, {"mStopSent", true},
                {"mRegistry", new LifecycleRegistry(process)}};
        for (Object[] value : fresh) {
            Field f = ProcessLifecycleOwner.class.getDeclaredField((String) value[0]);
            f.setAccessible(true);
            f.set(process, value[1]);
        }
        // FileProvider keeps the first Application's folders for its authority.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** Runs the main looper, its clock going with the wall's, until the condition holds, while the app's background calls run. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activities created through launch/next, oldest first; the one below a new screen pauses as on a device. */
    protected static final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    /** Waits for the next activity the app starts (of this type, or any for Activity.class) and creates it as Android would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && (type == Activity.class || started.getComponent().getClassName().equals(type.getName()))) {
                intent[0] = started;
            }
            return intent[0] != null;
        });
        Class<? extends T> started;
        try {
            started = Class.forName(intent[0].getComponent().getClassName()).asSubclass(type);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        for (ActivityController<? extends Activity> below : shown) {
            if (((LifecycleOwner) below.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                below.pause();
            }
        }
        ActivityController<? extends T> controller = Robolectric.buildActivity(started, intent[0]).setup();
        shown.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static final String PIN = "1234";

    /** A German mobile number (the digits after +49) for a new user. */
    protected static String newPhone() {
        return String.format("1512%07d", ThreadLocalRandom.current().nextInt(10000000));
    }

    /** Starts the app from its launcher intent, as the home screen does; returns the splash activity. */
    protected static Activity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ActivityController<? extends Activity> c : shown) {
            if (((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
        }
        shown.clear();
        shown.add(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup());
        return shown.get(0).get();
    }

    /**
     * Signs a new user up through the app's screens: launcher, country, phone with EULA/PP, SMS code, PIN twice,
     * name, consents. Returns the start screen of a registered user.
     */
    protected static Activity signUp(String phone) throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        createPin(auth, PIN);
        fillProfile(auth, "Anna", "Berg");
        return afterAuth(splash, auth);
    }

    /** Accepts the sales company the app offers, once it has loaded. */
    protected static void acceptCountry(Activity auth) {
        waitFor("the sales company", () -> auth.findViewById(R.id.tvCountryName) != null
                && ((TextView) auth.findViewById(R.id.tvCountryName)).length() > 0);
        click(auth, R.id.bAccept);
    }

    /** Types the number after the fixed prefix, ticks EULA and privacy policy and submits. */
    protected static void enterPhone(Activity activity, String phone) {
        waitFor("the phone screen", () -> activity.findViewById(R.id.inputPhone) != null);
        ((EditText) activity.findViewById(R.id.inputPhone)).append(phone);
        for (int id : new int[]{R.id.check_eula, R.id.check_privacy_policy}) {
            CheckBox box = activity.findViewById(id);
            if (box != null && box.isShown()) {
                box.setChecked(true);
            }
        }
        waitFor("the phone to be accepted", () -> activity.findViewById(R.id.goButton).isEnabled());
        click(activity, R.id.goButton);
    }

    /** Types the SMS code the server sent to +49 phone. */
    protected static void enterOtp(Activity activity, String phone) {
        waitFor("the SMS code screen", () -> activity.findViewById(R.id.otpInputView) != null);
        ViewGroup otp = activity.findViewById(R.id.otpInputView);
        ((EditText) otp.getChildAt(0)).setText(server.lastOtp("49" + phone));
    }

    /** Enters the PIN twice on the PIN creation screen. */
    protected static void createPin(Activity activity, String pin) {
        waitFor("the PIN creation screen", () -> activity.findViewById(R.id.pinCreateView) != null);
        tapPin(activity.findViewById(R.id.pinCreateView), pin);
        tapPin(activity.findViewById(R.id.pinCreateView), pin);
    }

    /** Enters the PIN on a PIN entry screen. */
    protected static void enterPin(Activity activity, String pin) {
        waitFor("the PIN screen", () -> activity.findViewById(R.id.pinInputView) != null);
        tapPin(activity.findViewById(R.id.pinInputView), pin);
    }

    protected static void tapPin(View keypad, String pin) {
        int[] keys = {R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3,
                R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6, R.id.pin_code_button_7,
                R.id.pin_code_button_8, R.id.pin_code_button_9};
        for (char c : pin.toCharArray()) {
            keypad.findViewById(keys[c - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Fills name, surname and (when asked) e-mail if the app asks for them, and saves. */
    protected static void fillProfile(Activity activity, String name, String surname) {
        waitFor("the profile screen or the end of sign-in",
                () -> activity.isFinishing() || activity.findViewById(R.id.name_edit) != null);
        if (!activity.isFinishing()) {
            ((EditText) activity.findViewById(R.id.name_edit)).setText(name);
            ((EditText) activity.findViewById(R.id.surname_edit)).setText(surname);
            if (activity.findViewById(R.id.email_edit).isShown()) {
                ((EditText) activity.findViewById(R.id.email_edit)).setText("anna@example.com");
            }
            save(activity);
        }
    }

    /** Presses the save item of the edit screen's toolbar. */
    protected static void save(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> bars = new ArrayList<>();
        views(activity.getWindow().getDecorView(), Toolbar.class, bars);
        for (View bar : bars) {
            if (((Toolbar) bar).getMenu().findItem(R.id.action_save) != null) {
                ((Toolbar) bar).getMenu().performIdentifierAction(R.id.action_save, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with this text (or its clickable parent, e.g. a list row). */
    protected static void clickText(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> texts(activity).contains(text));
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), TextView.class, all);
        for (View v : all) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }

    protected static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** The latest dialog's button (R.id.positive_button / negative_button), clicked. */
    protected static void clickDialog(int button) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server-only call of the stub (e.g. "stub/tokens/expire?phone=..."). */
    protected static void stub(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        if (c.getResponseCode() / 100 != 2) {
            throw new AssertionError(pathAndQuery + " -> " + c.getResponseCode());
        }
    }

    /** The token of the user registered at the server, for call. */
    String token;

    /** Registers +49 phone with a PIN and a name through the server's own calls, as the user's other devices would. */
    void registerAtServer(String phone, String lastName) throws Exception {
        String otpToken = call("POST", "users", "{\"phone\":\"+49" + phone + "\",\"nationalSalesCompanyId\":\"nsc-1\"}")
                .getAsJsonObject().get("otpToken").getAsString();
        JsonObject otp = call("PUT", "users/otp", "{\"phone\":\"+49" + phone + "\",\"otpToken\":\"" + otpToken + "\",\"otp\":\""
                + server.lastOtp("49" + phone) + "\",\"eulaId\":\"eula-1\",\"privacyPolicyId\":\"pp-1\"}").getAsJsonObject();
        call("POST", "users/pin", "{\"phone\":\"+49" + phone + "\",\"otpOperationTicket\":\"" + otp.get("otpOperationTicket").getAsString()
                + "\",\"pin\":\"" + PIN + "\"}");
        token = call("PUT", "users/pin", "{\"phone\":\"+49" + phone + "\",\"sessionToken\":\"" + otp.get("sessionToken").getAsString()
                + "\",\"pin\":\"" + PIN + "\"}").getAsJsonObject().get("accessToken").getAsString();
        call("PUT", "users/me", "{\"name\":\"Anna\",\"lastName\":\"" + lastName + "\",\"email\":\"anna@example.com\"}");
    }

    /** A REST call to the stub server with the user's token, as the user's other device would make it. */
    JsonElement call(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + "api/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        if (r.statusCode() >= 300) {
            throw new AssertionError(method + " " + path + ": " + r.statusCode() + " " + r.body());
        }
        return r.body().isEmpty() ? null : JsonParser.parseString(r.body());
    }

    /** The user allows location and the device has a GPS fix in Berlin. */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        berlin.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(berlin);
    }

    /** The first visible view showing exactly this text. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static <T> T app(Class<T> type) {
        return Toothpick.openScope(RuntimeEnvironment.getApplication()).getInstance(type);
    }

    protected static MainRouter router(Activity activity) {
        return ((BaseActivity) activity).getRouter();
    }

    /**
     * Hands the finished sign-in activity's result back to the activity that opened it, accepts the explicit
     * consents if asked, and returns the screen the app opens next.
     */
    protected static Activity afterAuth(Activity opener, Activity auth) {
        waitFor("sign-in to finish", auth::isFinishing);
        finishInto(auth, opener);
        Activity next = next(Activity.class);
        if (next instanceof ExplicitConsentActivity) {
            acceptConsents(next);
            next = next(Activity.class);
        }
        return next;
    }

    /** Gives a finished activity's result to the activity that started it, as Android does. */
    protected static void finishInto(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        resume(parent);
    }

    /** The user leaves the app for this many milliseconds and comes back to the screen. */
    protected static void leaveAndReturn(Activity activity, long away) throws InterruptedException {
        leave(activity);
        Thread.sleep(away);
        for (ActivityController<? extends Activity> c : shown) {
            if (c.get() == activity) {
                c.restart().start().resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the app from this screen (home button). */
    protected static void leave(Activity activity) {
        for (ActivityController<? extends Activity> c : shown) {
            if (c.get() == activity) {
                c.pause().stop();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user goes home: every screen stops and, after the process lifecycle's delay, the app is in the background. */
    protected static void toBackground() {
        for (ActivityController<? extends Activity> c : shown) {
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                c.stop();
            }
        }
        waitFor("the app to be in the background",
                () -> !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }

    /** Brings a paused activity back to the front, as when the screen above it closes. */
    protected static void resume(Activity activity) {
        for (ActivityController<? extends Activity> c : shown) {
            if (c.get() == activity) {
                c.resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the accept button under the explicit consents list. */
    protected static void acceptConsents(Activity consents) {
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

    protected static void click(Activity activity, int id) {
        waitFor("view " + activity.getResources().getResourceEntryName(id), () -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static List<String> texts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the server's requests and the app's log (for looking into a failing test). */
    protected static void verbose() {
        server.log = true;
        org.robolectric.shadows.ShadowLog.stream = System.out;
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
    }

    protected static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
