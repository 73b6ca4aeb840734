/*
 * Tests the settings hub of a signed-in user and the screens its rows open, checking each change
 * where the test server stores it rather than only on screen. openSettings registers a phone, adds
 * a car with a fresh device number, signs in through the app and opens the hub from the navigation
 * menu. The settings helper is called again inside each wait, so polls see later changes. Failure
 * cases make the next PATCH fail and check that the stored value stayed. The last test starts from
 * the anonymous path instead.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.auth.ui.activities.PinChangeActivity;
import com.ralvadex.dm.lib.features.membership.presentation.activity.MembershipDetailsActivity;
import com.ralvadex.dm.lib.features.profile.activities.UserProfileActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The settings hub and the screens behind its rows, for a user whose car has a device and a paid membership. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest extends UserTestBase {
    /**
     * Device number of the car added by openSettings, read back by the car settings test to find
     * that device's state row at the server.
     */
    String device;

    /**
     * Appends the nanosecond clock's value mod 10^13 to "86", so each call yields a different
     * number; 123456789012345678 ns leaves 6789012345678, giving "866789012345678". Small
     * remainders give shorter numbers, since nothing pads them.
     */
    static String newDevice() {
        return "86" + System.nanoTime() % 10000000000000L;
    }

    /**
     * The account and the car are set up at the server before the app signs in, so the hub shows
     * them from its first load.
     */
    SettingsActivity openSettings() throws Exception {
        register(newPhone());
        device = newDevice();
        addCar(device, true);
        Activity start = signIn();
        menu(start, R.id.nav_settings);
        return next(SettingsActivity.class);
    }

    /**
     * Looks the account up under the phone prefixed with "49"; called inside each waitFor
     * condition instead of once, so every poll reads the account again.
     */
    JsonObject settings() {
        return server.account("49" + phone).getAsJsonObject("settings");
    }

    @Test
    public void hubListsTheRowsOfAUserWithACar() throws Exception {
        SettingsActivity settings = openSettings();
        List<String> rows = texts(settings);
        // containsAll leaves row order and extra rows free; the full list is the failure message.
        assertTrue(rows.toString(), rows.containsAll(List.of("Anna Berg", "My country", "Germany", "Car settings", "Memberships",
                "Notifications", "Privacy settings", "Version 1.0 (1)")));
        assertEquals("Settings", String.valueOf(settings.getTitle()));
    }

    @Test
    public void inboxNotificationsAreSavedAtTheServer() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Notifications");
        NotificationsSettingsActivity notifications = next(NotificationsSettingsActivity.class);
        toggle(notifications, "Special offers");
        // Index 1 of marketingPreferences is the entry the Special offers switch is expected to
        // change; turning it off must reach the server as false.
        waitFor("the change at the server", () -> !settings().getAsJsonArray("marketingPreferences").get(1)
                .getAsJsonObject().get("value").getAsBoolean());
        tap(notifications, "Keep messages");
        // The retention period is picked in a dialog, and 1 week must be stored as KeepFor1Week.
        tapInDialog("1 week");
        waitFor("the retention at the server", () -> "KeepFor1Week".equals(settings().getAsJsonObject("notificationInbox")
                .get("retentionPeriod").getAsString()));
    }

    @Test
    public void privacyTogglesAreSavedAtTheServer() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Privacy settings");
        PrivacySecuritySettingsActivity privacy = next(PrivacySecuritySettingsActivity.class);
        toggle(privacy, "Data analysis");
        // A one-slot array lets the lambda hand out the last settings it read, so the untouched
        // flag is checked on that same snapshot.
        JsonObject[] now = new JsonObject[1];
        waitFor("the change at the server", () -> {
            now[0] = settings().getAsJsonObject("privacySecurity");
            return !now[0].get("dataAnalysisEnabled").getAsBoolean();
        });
        // Turning data analysis off must leave dmsIntegrationEnabled on.
        assertTrue(now[0].get("dmsIntegrationEnabled").getAsBoolean());
    }

    @Test
    public void promotionChannelsAreSavedAtTheServer() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Privacy settings");
        PrivacySecuritySettingsActivity privacy = next(PrivacySecuritySettingsActivity.class);
        tap(privacy, "Promotion channels");
        Activity channels = next(Activity.class);
        toggle(channels, "SMS");
        waitFor("the change at the server", () -> !settings().getAsJsonArray("communicationChannels").get(1)
                .getAsJsonObject().get("value").getAsBoolean());
        // Only the second channel changes; the first must still be on.
        assertTrue(settings().getAsJsonArray("communicationChannels").get(0).getAsJsonObject().get("value").getAsBoolean());
    }

    @Test
    public void aServerErrorWhileSavingANotificationSettingIsShown() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Notifications");
        NotificationsSettingsActivity notifications = next(NotificationsSettingsActivity.class);
        // The next PATCH to users/me/settings answers 500, so the toggle below fails at the
        // server.
        server.failNext("PATCH users/me/settings", 500);
        toggle(notifications, "Special offers");
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog()).contains(settings.getString(R.string.message_server_error)));
        // After the error, the stored preference must still be on.
        assertTrue(settings().getAsJsonArray("marketingPreferences").get(1).getAsJsonObject().get("value").getAsBoolean());
    }

    @Test
    public void aNotificationSettingTheServerRefusedShowsTheStoredValueWhenTheScreenReturns() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Notifications");
        NotificationsSettingsActivity notifications = next(NotificationsSettingsActivity.class);
        // Waits for the loaded state first, so the toggle below is a real change from on to off.
        waitFor("the loaded settings", () -> ((CompoundButton) find(notifications.getWindow().getDecorView(), "Special offers")).isChecked());
        server.failNext("PATCH users/me/settings", 500);
        toggle(notifications, "Special offers");
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Leaving and returning must redraw the switch from the stored value, which is on again,
        // not from the refused tap.
        leaveAndReturn(notifications, 0);
        waitFor("the stored value", () -> ((CompoundButton) find(notifications.getWindow().getDecorView(), "Special offers")).isChecked());
    }

    @Test
    public void carSettingsTurnServiceModeOnAtTheDevice() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Car settings");
        CarSettingsActivity car = next(CarSettingsActivity.class);
        waitFor("the device settings", () -> shows(car, "Service mode is off"));
        System.out.println("Screen: " + texts(car));
        // The switch labelled as off is toggled; success is read from the device state row under
        // this test's device number.
        toggle(car, "Service mode is off");
        System.out.println("Screen: " + texts(car));
        waitFor("service mode at the server", () -> server.row("deviceStates", device).getAsJsonObject("settings")
                .getAsJsonObject("serviceMode").get("enabled").getAsBoolean());
    }

    @Test
    public void membershipRowOfAPaidCarShowsItsDetails() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Memberships");
        MembershipDetailsActivity details = next(MembershipDetailsActivity.class);
        waitFor("the plan", () -> shows(details, "Connected 12"));
        System.out.println("Screen: " + texts(details));
    }

    @Test
    public void changingTheCountryLogsOutAndRestartsTheApp() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "My country");
        // The confirm text comes from the app's own string resource, so the test follows its
        // wording.
        tapInDialog(settings.getString(R.string.settings_changing_country_dialog_confirm));
        SplashActivity splash = next(SplashActivity.class);
        // The restart must carry CHANGE_COUNTRY; the extras become the failure message if it is
        // missing.
        assertTrue(splash.getIntent().getExtras().toString(), splash.getIntent().hasExtra("CHANGE_COUNTRY"));
    }

    @Test
    public void changePinRowChecksTheOldPinAndSetsTheNew() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Change PIN");
        PinChangeActivity change = next(PinChangeActivity.class);
        // The old PIN goes first, then the new one; afterwards the server's account must hold
        // 4321.
        enterPin(change, PIN);
        createPin(change, "4321");
        await(change, "the PIN changed screen", () -> shows(change, "Your PIN has been changed"));
        assertEquals("4321", server.account("49" + phone).get("pin").getAsString());
    }

    @Test
    public void profileRowOpensTheProfile() throws Exception {
        SettingsActivity settings = openSettings();
        tap(settings, "Anna Berg");
        UserProfileActivity profile = next(UserProfileActivity.class);
        waitFor("the profile", () -> shows(profile, "anna@example.com"));
        System.out.println("Screen: " + texts(profile));
    }

    @Test
    public void anUnregisteredUsersDataAnalysisChoiceIsKept() throws Exception {
        // An anonymous user reaches settings through the same navigation menu.
        menu(ServicesTestBase.startAnonymous(), R.id.nav_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        tap(settings, "Privacy settings");
        toggle(next(PrivacySecuritySettingsActivity.class), "Data analysis");
        // The hub row is tapped again, so a new privacy screen must show the choice made on the
        // first one.
        tap(settings, "Privacy settings");
        PrivacySecuritySettingsActivity again = next(PrivacySecuritySettingsActivity.class);
        waitFor("the settings", () -> shows(again, "Data analysis"));
        // The first switch inside dataAnalysisCheck must be unchecked, the state the earlier
        // toggle left.
        assertFalse(((CompoundButton) first(again.findViewById(R.id.dataAnalysisCheck), CompoundButton.class)).isChecked());
    }
}
