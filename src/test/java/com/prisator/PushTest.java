/*
 * Feeds data messages into VanillaFCMService and reads the posted notifications from Robolectric's
 * notification manager. It then follows each notification's tap intent to the screen the push
 * leads to. Most tests go through open, which moves the app to the background first. showsNothing
 * proves a push posted nothing by counting notifications after a second, broadcast push. Other
 * tests cover the token subscription, a push tapped after the session ended, and a confirmed
 * repair, whose calendar entries the app writes into the Calendar provider declared here.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.commons.notifications.VanillaFCMService;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import com.ralvadex.dm.lib.commons.sys.SessionManager;
import com.ralvadex.dm.lib.features.chat.activities.DealerChatActivity;
import com.ralvadex.dm.lib.features.inbox.activities.InboxActivity;
import com.ralvadex.dm.lib.features.cars.activities.CarProfileActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipActivity;
import com.ralvadex.dm.lib.features.repair.RepairServiceActivity;
import com.ralvadex.dm.lib.features.vehicle.presentation.activity.VehicleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A push handed to the app's messaging service shows a notification whose tap opens the launcher with the push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest extends UserTestBase {

    @Test
    public void aPushShowsANotificationThatOpensTheAppWithIt() throws Exception {
        String phone = newPhone();
        signUp(phone);
        String userId = server.account("49" + phone).get("id").getAsString();
        // The app is sent to the background before the push; with the app open, the ownership push
        // further down posts nothing.
        toBackground();
        // The service is built and created directly. It is handed a message carrying this user's
        // id, so the push is addressed to the signed-in user.
        VanillaFCMService service = Robolectric.buildService(VanillaFCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("type", "99").addData("userId", userId)
                .addData("id", "msg-1").addData("aps", "{\"alert\":\"Your car is ready\"}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for exactly one notification, so a second posting also fails the test.
        waitFor("the notification", () -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Your car is ready", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Reads the saved intents of the content PendingIntent and takes the last one, the intent
        // the tap brings to the front. It must target the splash and carry the push under PUSH.
        Intent tap = shadowOf(n.contentIntent).getSavedIntents()[shadowOf(n.contentIntent).getSavedIntents().length - 1];
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.hasExtra("PUSH"));
    }

    /** The user has left the app; a data message reaches the messaging service and the user taps its notification. */
    static Activity open(Map<String, String> data) {
        toBackground();
        // push returns the notification it posted; tap follows that notification, and open returns
        // the activity that tap gives back.
        Notification n = DealersTestBase.push(data);
        return DealersTestBase.tap(n);
    }

    /**
     * Shared push data for the chat tests, carrying the same alert text as the first test.
     */
    static final Map<String, String> ANSWER = Map.of("type", "12", "id", "dealer-1", "aps", "{\"alert\":\"Your car is ready\"}");

    @Test
    public void aDealersAnswerPushOpensTheChatOverTheInbox() throws Exception {
        signUp(newPhone());
        open(ANSWER);
        DealerChatActivity chat = next(DealerChatActivity.class);
        waitFor("the dealer's chat", () -> shows(chat, "Norvik Centre Berlin"));
        // next has already taken the chat, and the queue of started activities still holds the
        // inbox, so both were started.
        assertEquals(InboxActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRequestStatusPushOpensTheRequest() throws Exception {
        register(newPhone());
        String car = addCar(SettingsTest.newDevice(), false);
        // The request is booked through the API before sign-in, and the id it returns goes into
        // the push.
        String id = call("POST", "requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + car
                + "\",\"description\":\"Wipers smear\",\"taxiOrdered\":false,\"replacementCarOrdered\":false,\"dateStart\":\""
                + ServicesTestBase.tomorrowAt(10) + "\"}").getAsJsonObject().get("id").getAsString();
        signIn();
        open(Map.of("type", "4", "id", id, "aps", "{\"alert\":\"Your repair is confirmed\"}"));
        RepairServiceActivity request = next(RepairServiceActivity.class);
        waitFor("the request", () -> shows(request, "Wipers smear"));
    }

    @Test
    public void aPushTappedAfterTheSessionEndedAsksThePinFirst() throws Exception {
        Activity start = signUp(newPhone());
        // The sleep of 1100 ms outlasts the 1000 set as the session duration, so the session has
        // ended before the push is tapped.
        app(SessionManager.class).setSessionDuration(1000);
        leave(start);
        Thread.sleep(1100);
        Activity splash = open(ANSWER);
        // The PIN check is taken as whatever activity starts next. Once it finishes, control
        // returns to the splash, which goes on to the chat.
        Activity check = next(Activity.class);
        enterPin(check, PIN);
        waitFor("the PIN check to finish", check::isFinishing);
        finishInto(check, splash);
        next(DealerChatActivity.class);
    }

    @Test
    public void aNewTokenIsSubscribedForTheUser() throws Exception {
        String phone = newPhone();
        signUp(phone);
        // setupService creates the service before onNewToken runs. The token includes the phone,
        // so each test's subscription row has its own key.
        Robolectric.setupService(VanillaFCMService.class).onNewToken("token-" + phone);
        waitFor("the subscription", () -> server.row("subscriptions", "token-" + phone) != null);
        JsonObject subscription = server.row("subscriptions", "token-" + phone);
        // The subscription must carry the app's bundle id and this user's id.
        assertEquals("com.melvitec.vanilla", subscription.get("bundleId").getAsString());
        assertEquals(server.account("49" + phone).get("id").getAsString(), subscription.get("userId").getAsString());
    }

    /** This push posts nothing: of it and a push for everyone after it, only the latter shows. */
    static void showsNothing(Map<String, String> data) {
        // The message under test goes straight into a fresh service. The broadcast push that
        // follows does post, so exactly one notification means the first posted nothing. This
        // holds only if the test had posted no notification before.
        Robolectric.setupService(VanillaFCMService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(data).build());
        Notification n = DealersTestBase.push(Map.of("type", "99", "aps", "{\"alert\":\"For everyone\"}"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("For everyone", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aPushForAnotherUserShowsNothing() throws Exception {
        signUp(newPhone());
        showsNothing(Map.of("type", "99", "userId", "someone-else", "aps", "{\"alert\":\"Not yours\"}"));
    }

    @Test
    public void aMembershipPushWithoutAnOwnCarShowsNothing() throws Exception {
        signUp(newPhone());
        showsNothing(Map.of("type", "104", "paymentId", "pay-1", "aps", "{\"alert\":\"Membership active\"}"));
    }

    @Test
    public void anOwnershipResultPushWhileTheAppIsOpenShowsNothing() throws Exception {
        signUp(newPhone());
        showsNothing(Map.of("type", "43", "aps", "{\"alert\":\"Your ownership is proven\"}"));
    }

    @Test
    public void aMileageReminderOpensTheCarsEdit() throws Exception {
        register(newPhone());
        String car = addCar(SettingsTest.newDevice(), false);
        signIn();
        open(Map.of("type", "40", "id", car, "aps", "{\"alert\":\"Is your mileage up to date?\"}"));
        VehicleEditActivity edit = next(VehicleEditActivity.class);
        assertEquals(car, ((UserVehicle) edit.getIntent().getSerializableExtra(VehicleEditActivity.EXTRA_VEHICLE)).getId());
        assertTrue(edit.getIntent().getBooleanExtra("HIGHLIGHT_MILEAGE", false));
        next(CarProfileActivity.class);
    }

    @Test
    public void aProvenOwnershipPushOffersTheMembership() throws Exception {
        register(newPhone());
        addCar(SettingsTest.newDevice(), false);
        signIn();
        open(Map.of("type", "43", "aps", "{\"alert\":\"Your ownership is proven\"}"));
        next(MembershipActivity.class);
    }

    /** The device's calendar: keeps the events and reminders written to it. */
    public static class Calendar extends ContentProvider {
        /**
         * Keeps inserted rows in memory, split by table, so tests can read back what the app
         * wrote.
         */
        final List<ContentValues> events = new ArrayList<>(), reminders = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns an empty cursor with only the _ID column, so any lookup of an
            // existing event finds none.
            return new MatrixCursor(new String[]{CalendarContract.Events._ID});
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Rows for the reminders URI go to reminders and every other URI to events. The
            // returned id is the row's 1-based position in its list, so the second reminder gets
            // id 2.
            List<ContentValues> table = uri.equals(CalendarContract.Reminders.CONTENT_URI) ? reminders : events;
            table.add(values);
            return ContentUris.withAppendedId(uri, table.size());
        }
        /**
         * Deletes and updates change nothing and report 0 rows.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** Books a repair for a new user's car at start and pushes its confirmation; returns the calendar it went into. */
    private Calendar confirmedRepairAt(String start) throws Exception {
        register(newPhone());
        String car = addCar(SettingsTest.newDevice(), false);
        String id = call("POST", "requests/services", "{\"dealerId\":\"dealer-1\",\"vehicleId\":\"" + car
                + "\",\"description\":\"Brakes\",\"dateStart\":\"" + start + "\"}").getAsJsonObject().get("id").getAsString();
        signIn();
        // Calendar permissions are granted and the provider is registered under the calendar
        // authority before the push, so the app's writes land in this Calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        // The confirmation push carries the request id and the visit's start date.
        DealersTestBase.push(Map.of("type", "4", "id", id, "date", start, "aps", "{\"alert\":\"Your repair is confirmed\"}"));
        return calendar;
    }

    @Test
    public void aConfirmedRepairGoesIntoTheCalendarWithTwoReminders() throws Exception {
        String start = ServicesTestBase.tomorrowAt(12);
        Calendar calendar = confirmedRepairAt(start);
        assertEquals(1, calendar.events.size());
        assertEquals("Repair visit", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(Instant.parse(start).toEpochMilli(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        // Two reminders in insertion order: 1440 minutes (a day) and then 120 minutes (two hours).
        assertEquals(List.of(1440, 120), List.of(calendar.reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES),
                calendar.reminders.get(1).getAsInteger(CalendarContract.Reminders.MINUTES)));
    }

    @Test
    public void aRepairConfirmedForAQuarterToEndsHalfAnHourLaterInTheCalendar() throws Exception {
        // Moves the start to 45 minutes past the time tomorrowAt(16) returns. The event must end
        // 30 minutes later, at the next quarter past.
        String start = Instant.parse(ServicesTestBase.tomorrowAt(16)).plusSeconds(45 * 60).toString();
        Calendar calendar = confirmedRepairAt(start);
        assertEquals(Instant.parse(start).plusSeconds(30 * 60).toEpochMilli(), (long) calendar.events.get(0).getAsLong(CalendarContract.Events.DTEND));
    }
}
