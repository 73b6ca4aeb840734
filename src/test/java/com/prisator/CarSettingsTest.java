/*
 * Sets up a user whose paid car has a device and walks the settings screens, checking each change
 * in the device state the server keeps. hub registers, picks a fresh device id, adds the car and
 * opens settings from the menu; settingsRow and carSettingsRow go one and two levels deeper, and
 * each test starts from one of the three. saved reads one group of the device's settings from the
 * server, so tests edit it before opening a screen to set up travel mode or tracking off, and poll
 * it after a toggle because saves go through the network.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity;
import com.ralvadex.dm.lib.features.settings.activities.GeofenceSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/** The settings saved at the car's device: alerts and the zone, driver comfort, scheduled start, car care, e-mailed logbook. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarSettingsTest extends UserTestBase {
    /**
     * Set by hub, so saved only works after hub, settingsRow or carSettingsRow has run.
     */
    String device;

    /** Signs in a user whose car has a device and a paid membership; opens the settings hub. */
    SettingsActivity hub() throws Exception {
        register(newPhone());
        // "86" followed by the nanosecond clock modulo 10^13 gives a new id on each call, at most
        // 15 digits; the remainder is not zero-padded, so a small remainder gives a shorter id.
        device = "86" + System.nanoTime() % 10000000000000L;
        addCar(device, true);
        menu(signIn(), R.id.nav_settings);
        return next(SettingsActivity.class);
    }

    /**
     * Each call runs hub, so it registers a new user and a new device.
     */
    Activity settingsRow(String row, Class<? extends Activity> screen) throws Exception {
        tap(hub(), row);
        return next(screen);
    }

    <T extends Activity> T carSettingsRow(String row, Class<T> screen) throws Exception {
        tap(settingsRow("Car settings", CarSettingsActivity.class), row);
        return next(screen);
    }

    /**
     * Returns the server's JSON group itself, so edits to it change what the app reads next; a
     * group that is absent from settings yields null.
     */
    JsonObject saved(String group) {
        return server.deviceState(device).getAsJsonObject("settings").getAsJsonObject(group);
    }

    /**
     * Uses the current uptime as both down and event time, then idles the main looper, so each
     * step of a gesture is handled before the next is sent.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each toggle flips an alert from its starting state: towing from on to off, speed and zone
     * from off to on, with the speed alert saving a limit of 130.
     */
    @Test
    public void carAlertsAreSavedAtTheDevice() throws Exception {
        Activity notifications = settingsRow("Notifications", NotificationsSettingsActivity.class);
        toggle(notifications, "Towing");
        waitFor("towing alerts off", () -> !saved("towingAlert").get("enabled").getAsBoolean());
        toggle(notifications, "Speed");
        waitFor("speed alerts on", () -> saved("speedLimit").get("enabled").getAsBoolean());
        assertEquals(130, saved("speedLimit").get("value").getAsInt());
        toggle(notifications, "Leaving the zone");
        waitFor("zone alerts on", () -> saved("geofence").get("enabled").getAsBoolean());
    }

    @Test
    public void withoutLocationTrackingOnlyTheAlertsThatNeedNoLocationAreOffered() throws Exception {
        SettingsActivity settings = hub();
        // Tracking is switched off in the stored state after the hub opens but before
        // Notifications does, so that screen reads it as off.
        saved("locationTracking").addProperty("enabled", false);
        tap(settings, "Notifications");
        Activity notifications = next(NotificationsSettingsActivity.class);
        waitFor("the towing alert", () -> shows(notifications, "Towing"));
        assertTrue(texts(notifications).toString(), !shows(notifications, "Speed") && !shows(notifications, "Leaving the zone"));
    }

    @Test
    public void aZoneDrawnOnTheMapIsSavedAtTheDevice() throws Exception {
        Activity notifications = settingsRow("Notifications", NotificationsSettingsActivity.class);
        tap(notifications, notifications.getString(R.string.settings_geofence_help));
        GeofenceSettingsActivity geofence = next(GeofenceSettingsActivity.class);
        waitFor("the draw button", () -> geofence.findViewById(R.id.drawState).isShown());
        click(geofence, R.id.drawState);
        tapInDialog(geofence.getString(R.string.got_it));
        View overlay = geofence.findViewById(R.id.foregroundMap);
        touch(overlay, MotionEvent.ACTION_DOWN, 100, 100);
        // From the down at (100,100) the finger moves right to (300,100), down to (300,300), left
        // to (100,300) and up to (100,200), tracing three sides and part of the fourth of a
        // square.
        for (float[] p : new float[][]{{200, 100}, {300, 100}, {300, 200}, {300, 300}, {200, 300}, {100, 300}, {100, 200}}) {
            touch(overlay, MotionEvent.ACTION_MOVE, p[0], p[1]);
        }
        touch(overlay, MotionEvent.ACTION_UP, 100, 200);
        save(geofence);
        // The server must hold at least three points, the least a polygon needs; the exact number
        // of points is not checked.
        waitFor("the zone at the server", () -> saved("geofence").getAsJsonArray("polygon").size() >= 3);
        waitFor("the map to close", geofence::isFinishing);
    }

    @Test
    public void theCarButtonShowsTheCarAtStreetLevelAgain() throws Exception {
        Activity notifications = settingsRow("Notifications", NotificationsSettingsActivity.class);
        tap(notifications, notifications.getString(R.string.settings_geofence_help));
        GeofenceSettingsActivity geofence = next(GeofenceSettingsActivity.class);
        // The map fragment is picked by type from the activity's fragments; get throws if none is
        // there.
        com.prisator.mapbox.MapboxFragment map = (com.prisator.mapbox.MapboxFragment) geofence.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof com.prisator.mapbox.MapboxFragment).findFirst().get();
        // The map must first settle at zoom exactly 15 on the car, and the car button must leave
        // it at 15.
        waitFor("the car at street level", () -> map.getMap() != null && map.getMap().getCameraPosition().zoom == 15);
        click(geofence, R.id.centeredByCar);
        assertEquals(15, map.getMap().getCameraPosition().zoom, 0);
    }

    @Test
    public void driverComfortSavesTheRunningTimeAndTheTemperatureStart() throws Exception {
        DriverComfortActivity comfort = carSettingsRow("Driver comfort", DriverComfortActivity.class);
        waitFor("the running time", () -> shows(comfort, "10 min"));
        View bar = comfort.findViewById(R.id.running_duration_value);
        // Dragging from the middle of the bar to its last pixel sets the longest running time,
        // which the device must store as 30 minutes, up from the 10 min shown at start.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() - 1, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, bar.getHeight() / 2f);
        waitFor("30 minutes at the device", () -> saved("autoStart").get("duration").getAsInt() == 30);
        toggle(comfort, comfort.getString(R.string.settings_temperature_border));
        waitFor("start by temperature", () -> saved("startByTemperature").get("highTemperatureEnabled").getAsBoolean());
    }

    @Test
    public void aScheduledStartIsAddedForTheChosenDayThenDeleted() throws Exception {
        DriverComfortActivity comfort = carSettingsRow("Driver comfort", DriverComfortActivity.class);
        tap(comfort, "Scheduled start");
        ScheduledStartActivity schedule = next(ScheduledStartActivity.class);
        tap(schedule, schedule.getString(R.string.settings_add_preset));
        // The preset dialog's default time is accepted, Monday is checked, and the day dialog is
        // confirmed.
        tapInDialog("OK");
        tapInDialog("Monday");
        tapInDialog(schedule.getString(R.string.ok));
        waitFor("the schedule at the device", () -> saved("startBySchedule").getAsJsonArray("items").size() == 1);
        JsonObject item = saved("startBySchedule").getAsJsonArray("items").get(0).getAsJsonObject();
        // Only monday may be set; tuesday is checked as one of the other days.
        assertTrue(item.toString(), item.get("monday").getAsBoolean() && !item.get("tuesday").getAsBoolean());
        // Delete is reached through the item's dropdown menu, and afterwards both the server and
        // the screen must show no scheduled start.
        click(schedule, R.id.dropdown);
        tap(schedule, schedule.getString(R.string.delete));
        waitFor("no schedule at the device", () -> saved("startBySchedule").getAsJsonArray("items").size() == 0);
        waitFor("the empty list", () -> shows(schedule, schedule.getString(R.string.settings_add_preset)) && shows(schedule, "No scheduled starts yet"));
    }

    /**
     * Travel mode is switched on in the stored state before Driver comfort opens, so Scheduled
     * start must show the travel-mode notice in a dialog and start no screen.
     */
    @Test
    public void inTravelModeTheScheduledStartOnlyTellsSo() throws Exception {
        tap(hub(), "Car settings");
        CarSettingsActivity car = next(CarSettingsActivity.class);
        saved("travelMode").addProperty("enabled", true);
        tap(car, "Driver comfort");
        DriverComfortActivity comfort = next(DriverComfortActivity.class);
        waitFor("the settings", () -> shows(comfort, "10 min"));
        tap(comfort, "Scheduled start");
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog()).contains(comfort.getString(R.string.settings_convenience_travel_mode_on_desc)));
        // A null next started activity shows that the tap opened only the dialog.
        assertEquals(null, shadowOf(comfort).getNextStartedActivity());
    }

    @Test
    public void carCareTurnsOnAutomaticUnlockingAndTravelMode() throws Exception {
        CarCareActivity care = carSettingsRow("Car care", CarCareActivity.class);
        toggle(care, "Automatic door unlocking");
        waitFor("automatic unlocking", () -> saved("doorsAutoOpen").get("enabled").getAsBoolean());
        toggle(care, "Travel mode");
        waitFor("travel mode", () -> saved("travelMode").get("enabled").getAsBoolean());
    }

    @Test
    public void theTripLogbookIsEmailedMonthlyThenWeekly() throws Exception {
        EmailTripLogbookActivity logbook = carSettingsRow("Trip report by email", EmailTripLogbookActivity.class);
        waitFor("the e-mail address", () -> shows(logbook, "anna@example.com"));
        ((Switch) logbook.findViewById(R.id.s_email_trip_report_active)).performClick();
        waitFor("monthly reports", () -> "Monthly".equals(saved("vehicleOperations").get("reportingPeriod").getAsString()));
        tap(logbook, "Monthly");
        waitFor("the periods", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView periods = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick on position 1 picks the second entry, which must be saved as Weekly.
        periods.performItemClick(periods.getChildAt(1), 1, 1);
        waitFor("weekly reports", () -> "Weekly".equals(saved("vehicleOperations").get("reportingPeriod").getAsString()));
    }

    @Test
    public void aFailedSaveTurnsTheLogbookSwitchBackOff() throws Exception {
        EmailTripLogbookActivity logbook = carSettingsRow("Trip report by email", EmailTripLogbookActivity.class);
        Switch active = logbook.findViewById(R.id.s_email_trip_report_active);
        waitFor("the settings", () -> active.isShown());
        // failNext makes the next settings PATCH answer 503; the switch must then return to off
        // and the stored period stay Never.
        server.failNext("PATCH telematics/devices/" + device + "/settings", 503);
        active.performClick();
        waitFor("the switch back off", () -> server.calls("telematics/devices/" + device + "/settings") > 0 && !active.isChecked());
        assertEquals("Never", saved("vehicleOperations").get("reportingPeriod").getAsString());
    }

    /**
     * The device's settings count as loaded once "Service mode is off" shows.
     */
    CarSettingsActivity carSettings() throws Exception {
        tap(hub(), "Car settings");
        CarSettingsActivity car = next(CarSettingsActivity.class);
        waitFor("the device settings", () -> shows(car, "Service mode is off"));
        return car;
    }

    /** The bundled app config lists healthCheck in generalSection, while the row is offered from carStatus. */
    @Test
    public void valetModeKeepsThePhonesPlaceAndTheAutomaticHealthCheckTurnsOff() throws Exception {
        // The phone reports a GPS fix at 48.14, 11.58 with the current time, and valet mode must
        // save that place, so the stored latitude is compared to 48.14 exactly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.14);
        here.setLongitude(11.58);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        CarSettingsActivity car = carSettings();
        toggle(car, "Valet mode");
        waitFor("valet mode at the phone's place", () -> saved("valetMode").get("enabled").getAsBoolean()
                && saved("valetMode").getAsJsonObject("location").get("latitude").getAsDouble() == 48.14);
        toggle(car, "Automatic health check");
        // Turning the automatic health check off must clear regularCheckEnabled at the device.
        waitFor("no automatic health check", () -> !saved("healthCheck").get("regularCheckEnabled").getAsBoolean());
    }

    @Test
    public void withoutLocationTrackingValetModeAndTheTripCategoryAreHidden() throws Exception {
        CarSettingsActivity car = carSettings();
        assertTrue(texts(car).toString(), shows(car, "Valet mode") && shows(car, "Category"));
        // The tracking switch is the first Switch inside the tracking row.
        first(car.findViewById(R.id.setting_location_tracking), Switch.class).performClick();
        waitFor("tracking off at the device", () -> !saved("locationTracking").get("enabled").getAsBoolean());
        // With tracking off, the valet and category rows must disappear and the tracking row must
        // report that the location is not tracked.
        waitFor("the rows hidden", () -> !shows(car, "Valet mode") && !shows(car, "Category"));
        assertTrue(texts(car).toString(), shows(car, "The car location is not tracked"));
    }

    @Test
    public void theDefaultTripCategoryIsPickedFromTheList() throws Exception {
        CarSettingsActivity car = carSettings();
        tap(car, "Category");
        waitFor("the categories", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the category list must be saved as Business and then shown as the row's
        // value.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        waitFor("business trips at the device", () -> "Business".equals(saved("vehicleOperations").get("defaultCategory").getAsString()));
        waitFor("the row's value", () -> shows(car, "Business"));
    }

    @Test
    public void deniedLocationPermissionLeavesValetModeOff() throws Exception {
        CarSettingsActivity car = carSettings();
        toggle(car, "Valet mode");
        android.app.Fragment[] asking = new android.app.Fragment[1];
        // The permission request appears as a fragment tagged RxPermissions; the test waits for it
        // and hands its onRequestPermissionsResult a denial for fine location.
        waitFor("the permission request", () -> (asking[0] = car.getFragmentManager().findFragmentByTag("RxPermissions")) != null);
        asking[0].onRequestPermissionsResult(1, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // After the denial the valet switch must go back off and a settings call must reach the
        // server, leaving valetMode disabled there.
        android.widget.CompoundButton valet = car.findViewById(R.id.setting_valet_mode).findViewById(R.id.toggle);
        waitFor("the switch back off", () -> !valet.isChecked());
        waitFor("the switch's reset sent", () -> server.calls("telematics/devices/" + device + "/settings") > 0);
        assertTrue(!saved("valetMode").get("enabled").getAsBoolean());
    }
}
