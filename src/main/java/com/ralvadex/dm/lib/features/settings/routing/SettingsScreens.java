/*
 * Collects the entry points to the settings screens in two forms. Instance methods wrap one of the
 * key strings in a ScreenStruct for the router. Static methods start a settings activity directly
 * from a given Context, mostly through that activity's getCreateIntent. The key fields are not
 * static, so reading one or calling a create method needs an instance, whereas the open methods
 * need only a Context.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.profile.EditActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarCareActivity;
import com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity;
import com.ralvadex.dm.lib.features.settings.activities.EmailTripLogbookActivity;
import com.ralvadex.dm.lib.features.settings.activities.NotificationsSettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.PrivacySecuritySettingsActivity;
import com.ralvadex.dm.lib.features.settings.activities.ScheduledStartActivity;
import com.ralvadex.dm.lib.features.settings.activities.SettingsActivity;

public class SettingsScreens {
    /**
     * Each key's text repeats its field name, including the SETINGS spelling, so renaming a field
     * and editing its string are separate changes.
     */
    public final String KEY_SETTINGS = "KEY_SETTINGS";
    public final String KEY_EULA_SETTINGS = "KEY_EULA_SETTINGS";
    public final String KEY_CAR_SETINGS = "KEY_CAR_SETINGS";
    public final String KEY_GEOFENCE_SETINGS = "KEY_GEOFENCE_SETINGS";
    /**
     * createPromotionChannels uses KEY_PROMOTION_CHANNELS; KEY_PROMOTION_CHANNELS_SCREEN is a
     * different string, so the two do not match.
     */
    public final String KEY_PROMOTION_CHANNELS = "KEY_PROMOTION_CHANNELS";
    public final String KEY_PROMOTION_CHANNELS_SCREEN = "KEY_PROMOTION_CHANNELS_SCREEN";



    /**
     * Returns a new struct on each call, keyed by KEY_SETTINGS.
     */
    public ScreenStruct createSettings() {
        ScreenStruct struct = new ScreenStruct(KEY_SETTINGS);
        return struct;
    }

    public static void openSettings(Context context) {
        context.startActivity(SettingsActivity.getCreateIntent(context));
    }

    public static void openCarSettings(Context context) {
        context.startActivity(CarSettingsActivity.getCreateIntent(context));
    }

    public static void openNotifications(Context context) {
        context.startActivity(NotificationsSettingsActivity.getCreateIntent(context));
    }

    public static void openPrivacyAndSecurity(Context context) {
        // Builds the Intent directly instead of through a getCreateIntent helper, so no extras are
        // added here.
        context.startActivity(new Intent(context, PrivacySecuritySettingsActivity.class));
    }

    public ScreenStruct createEulaSettings() {
        return new ScreenStruct(KEY_EULA_SETTINGS);
    }

    public static void openOpenSourceLibraries(Context context) {
        // Shows a long toast with fixed text and starts no activity.
        Toast.makeText(context, "Open source libraries", Toast.LENGTH_LONG).show();
    }

    public static void openDriverComfort(Context context) {
        context.startActivity(DriverComfortActivity.getCreateIntent(context));
    }

    public static void openCarCare(Context context) {
        context.startActivity(CarCareActivity.getCreateIntent(context));
    }

    public ScreenStruct createGeofenceSettings() {
        return new ScreenStruct(KEY_GEOFENCE_SETINGS);
    }

    public static void openScheduledStart(Context context) {
        context.startActivity(ScheduledStartActivity.getCreateIntent(context));
    }

    public static void openEmailTripReport(Context context) {
        context.startActivity(EmailTripLogbookActivity.getCreateIntent(context));
    }

    public static void openEmailEdit(Context context) {
        // edit type 2 opens the e-mail editor
        context.startActivity(new Intent(context, EditActivity.class).putExtra("editType", 2));
    }

    public ScreenStruct createPromotionChannels() {
        return new ScreenStruct(KEY_PROMOTION_CHANNELS);
    }
}
