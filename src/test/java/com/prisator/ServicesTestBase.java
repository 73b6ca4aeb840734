package com.prisator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;
import com.ralvadex.dm.lib.features.services.activities.ServiceHistoryActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Shared steps of the service-request and shop tests: a user (with a car), the device's location, clicks by text. */
abstract class ServicesTestBase extends AppTestBase {
    String vehicleId;

    /** The device is in Berlin and the app may read its location. */
    @Before
    public void locateInBerlin() {
        if (System.getProperty("verbose") != null) verbose();
        allowLocation();
    }

    /** From the launcher through sign-in's "Skip" to the start screen of an anonymous user. */
    static Activity startAnonymous() throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        waitFor("the phone screen", () -> auth.findViewById(R.id.skip) != null && auth.findViewById(R.id.skip).isShown());
        click(auth, R.id.skip);
        return afterAuth(splash, auth);
    }

    /**
     * A user registered through the server's own calls (as on another phone) with a car without telematics, then signed in
     * through the app's screens: phone, SMS code, PIN. Returns the start screen.
     */
    Activity signInWithCar() throws Exception {
        registerWithCar();
        return signIn();
    }

    String phone;

    /** A user and the user's car, registered through the server's own calls; the token stays valid until the app signs in. */
    void registerWithCar() throws Exception {
        phone = newPhone();
        registerAtServer(phone, "Berg");
        vehicleId = call("POST", "users/me/vehicles", "{\"modelId\":\"model-1\",\"year\":2020,\"mileage\":12000,\"vin\":\"WNV11111111111111\"}")
                .getAsJsonObject().get("id").getAsString();
    }

    /** Signs the registered user in through the app's screens: phone, SMS code, PIN. Returns the start screen. */
    Activity signIn() throws Exception {
        Activity splash = launch();
        AuthFullFlowActivity auth = next(AuthFullFlowActivity.class);
        acceptCountry(auth);
        enterPhone(auth, phone);
        enterOtp(auth, phone);
        enterPin(auth, PIN);
        return afterAuth(splash, auth);
    }

    /** Tomorrow at this hour (UTC), as the API writes times. */
    static String tomorrowAt(int hour) {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).atTime(hour, 0).toInstant(java.time.ZoneOffset.UTC).toString();
    }

    /** On the time screen, taps the days after today in the app's day strip until one offers this time free, then the time; returns the day. */
    static java.time.LocalDate pickTime(Activity a, String time) {
        await("the day strip", () -> a.findViewById(R.id.day_picker) != null && a.findViewById(R.id.day_picker).isShown());
        for (java.time.LocalDate day = java.time.LocalDate.now().plusDays(1); ; day = day.plusDays(1)) {
            tapDay(a.findViewById(R.id.day_picker), day);
            RecyclerView list = a.findViewById(R.id.list);
            await("the times of " + day, () -> !a.findViewById(R.id.progress).isShown() && !list.isLayoutRequested());
            View slot = list.isShown() ? text(list, time) : null;
            if (slot != null && slot.isEnabled()) {
                clickParent(slot);
                return day;
            }
        }
    }

    /** Taps the day's cell in the day strip (each month a row of equal cells ending with its last day), its month scrolled in first. */
    private static void tapDay(RecyclerView picker, java.time.LocalDate day) {
        ((com.ralvadex.dm.lib.commons.ui.calendar.horizontal.HorizontalDayPickerView) picker).scrollToMonth(day.getYear(), day.getMonthValue());
        await("the month", () -> !picker.isLayoutRequested());
        View month = picker.getLayoutManager().findViewByPosition(((androidx.recyclerview.widget.LinearLayoutManager) picker.getLayoutManager()).findFirstVisibleItemPosition());
        int cell = picker.getResources().getDimensionPixelOffset(R.dimen.horizontal_calendar_day_width);
        float x = month.getWidth() - (day.lengthOfMonth() - day.getDayOfMonth()) * cell - cell / 2f, y = month.getHeight() * 0.7f;
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Services tab's "My requests" button. */
    static ServiceHistoryActivity openMyRequests(DealersHubActivity hub) {
        click(hub, "Services");
        await("the requests button", () -> ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_requests) != null);
        ((Toolbar) hub.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_requests).getActionView().performClick();
        return next(ServiceHistoryActivity.class);
    }

    /** Signs in with a car and opens this request type from the Services tab. */
    <T extends Activity> T openService(String type, Class<T> screen) throws Exception {
        DealersHubActivity hub = (DealersHubActivity) signInWithCar();
        click(hub, "Services");
        click(hub, type);
        return next(screen);
    }

    /** Sends the request on the check screen and waits for the confirmation; the server gets one request. */
    static void send(Activity a, String path, String sendButton) {
        int sent = server.calls(path);
        clickLast(a, sendButton);
        await("the confirmation", () -> text(a, "Request sent") != null);
        org.junit.Assert.assertEquals(sent + 1, server.calls(path));
    }

    /** Signs the registered user in and opens this request from My requests (once it shows these texts); cancels and deletes it. */
    void cancelFromMyRequests(String type, Class<? extends Activity> screen, String... shown) throws Exception {
        ServiceHistoryActivity history = openMyRequests((DealersHubActivity) signIn());
        click(history, type);
        Activity view = next(screen);
        await("the request", () -> java.util.Arrays.stream(shown).allMatch(t -> text(view, t) != null));
        int erased = server.calls("users/me/requests/erase");
        click(view, R.id.dots);
        clickInDialog("Cancel and delete request?");
        await("the viewer to close", view::isFinishing);
        org.junit.Assert.assertEquals(erased + 1, server.calls("users/me/requests/erase"));
    }

    /** Like waitFor, but on a time-out tells what the front screen shows and what the server received. */
    static void await(String what, BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (AssertionError e) {
            Activity front = shown.isEmpty() ? null : shown.get(shown.size() - 1).get();
            throw new AssertionError(e.getMessage() + " on " + (front == null ? "" : front.getClass().getSimpleName() + " " + texts(front))
                    + " dialog " + ShadowDialog.getLatestDialog() + ", server calls " + server.calls());
        }
    }

    /** The first visible view whose text (or, while empty, hint) is exactly this. */
    static View text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    static View text(View root, String text) {
        View[] hit = new View[1];
        find(root, text, hit, false);
        return hit[0];
    }

    /** The last visible view with this text (a button below a title of the same words). */
    static View lastText(Activity a, String text) {
        View[] hit = new View[1];
        find(a.getWindow().getDecorView(), text, hit, true);
        return hit[0];
    }

    private static void find(View v, String text, View[] hit, boolean last) {
        if (hit[0] != null && !last || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && (text.equals(((TextView) v).getText().toString().replace('\u00a0', ' ').trim())
                || ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint()))) hit[0] = v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, hit, last);
    }

    /** Clicks the view with this text, or its nearest clickable parent. */
    static void click(Activity a, String text) {
        click(() -> a.getWindow().getDecorView(), text);
    }

    /** Types into the first shown empty text field. */
    static void type(Activity a, String text) {
        android.widget.EditText[] field = new android.widget.EditText[1];
        await("a text field", () -> (field[0] = field(a.getWindow().getDecorView())) != null);
        field[0].setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.widget.EditText field(View v) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.EditText && ((android.widget.EditText) v).getText().length() == 0) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText f = field(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** Clicks a row of the first shown list that has rows (e.g. a grid of brand logos). */
    static void clickRow(Activity a, int position) {
        RecyclerView[] list = new RecyclerView[1];
        await("a list", () -> (list[0] = list(a.getWindow().getDecorView())) != null && list[0].getChildCount() > position);
        list[0].getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Clicks this text in the dialog shown last. */
    static void clickInDialog(String text) {
        click(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void click(java.util.function.Supplier<View> root, String text) {
        await("\"" + text + "\"", () -> root.get() != null && text(root.get(), text) != null);
        clickParent(text(root.get(), text));
    }

    /** Clicks the last view with this text, or its nearest clickable parent. */
    static void clickLast(Activity a, String text) {
        await("\"" + text + "\"", () -> lastText(a, text) != null);
        clickParent(lastText(a, text));
    }

    private static void clickParent(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
