/*
 * Persists user and app state in one private SharedPreferences file: each getter reads a fixed key
 * with a default, and each setter writes that key through an editor and apply(). Strings,
 * booleans, longs and string sets are stored directly, LocalDate values as their toString text,
 * and the two filter objects as Gson JSON. The two location-asked getters also depend on the
 * can-ask flag, and clear() wipes every key at once. SessionManager reads and writes the app exit
 * time stored here.
 */
package com.ralvadex.dm.lib.commons.sys;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class LocalInfoStorageImpl implements LocalInfoStorage {
    /**
     * Appended to the package name to form the preferences file name; changing it, or any key
     * string below, leaves values saved under the old string unread.
     */
    public static final String SUFFIX = "-prefs";
    public static final String KEY_LAST_FIRST_NAME = "last_first_name";
    public static final String KEY_LAST_SECOND_NAME = "last_second_name";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CURRENT_USER_VEHICLE_ID = "current_user_vehicle_id";
    public static final String KEY_CAN_ASK_LOCATION_PERMISSION = "can_ask_location_permission";
    public static final String KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE = "location_on_dealer_screen";
    public static final String KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE = "location_on_roadassist_screen";
    public static final String KEY_MEMBERSHIP_NOTIFICATION_DATE = "membership_notification_date";
    public static final String KEY_POO_NOTIFICATION_DATE = "poo_notification_date";
    /**
     * Holds the value behind getFcmToken and setFcmToken.
     */
    public static final String KEY_GCM_TOKEN = "gcm_token";
    public static final String KEY_HISTORY_FILTER = "history_filter";
    public static final String KEY_HIDE_LOCATION_TRACKING_MESSAGE = "hide_location_tracking_message";
    public static final String KEY_DEALERS_FILTER_JSON = "dealers_filter_json";
    public static final String KEY_APP_EXIT_TIME = "app_exit_time";
    public static final String KEY_NEWS_PROVIDERS_DISABLED = "news_providers_disabled";
    public static final String KEY_FINGERPRINT_USED = "fingerprint_used2";
    public static final String KEY_PIN_FINGERPRINT = "fingerprint_pin2";
    public static final String KEY_SHOP_FILTER_NEW_CARS = "shop_filter_new_cars";
    public static final String KEY_SHOP_FILTER_USED_CARS = "shop_filter_used_cars";
    public static final String KEY_SHOP_FILTER_ALL_CARS = "shop_filter_all_cars";
    public static final String KEY_USER_ID = "user_id";
    /**
     * Stores the id behind the selected national sales company accessors.
     */
    public static final String KEY_NATIONAL_SALES_COMPANY_ID = "selected_country";
    public static final String KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG = "vehicle_ids_with_shown_edit_car_dialog";
    public static final String KEY_TELEMATICS_CAR_ID = "telematics_car_id";
    public static final String KEY_TELEMATICS_RCC_CAR_ID = "telematics_rcc_car_id";


    /**
     * Backing preferences; apply() updates the in-memory copy at once and writes to disk in the
     * background, so a read right after a set sees the new value.
     */
    private final SharedPreferences sp;
    /**
     * Injected Gson, used by the two filter setters to write JSON.
     */
    private final Gson gson;

    @Inject
    public LocalInfoStorageImpl(@ApplicationContext Context context, Gson gson) {
        // For package a.b.c the file is a.b.c-prefs; MODE_PRIVATE makes it readable only by this
        // app.
        this.sp = context.getSharedPreferences(context.getPackageName() + SUFFIX, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public String getFcmToken() {
        return sp.getString(KEY_GCM_TOKEN, null);
    }

    @Override
    public void setFcmToken(String token) {
        // Passing null removes the key under the Editor contract, so getFcmToken returns null
        // again; the other String setters behave the same way.
        sp.edit().putString(KEY_GCM_TOKEN, token).apply();
    }

    @Override
    public String getFirstName() {
        return sp.getString(KEY_LAST_FIRST_NAME, null);
    }

    @Override
    public void setFirstName(String name) {
        sp.edit().putString(KEY_LAST_FIRST_NAME, name).apply();
    }

    @Override
    public String getLastName() {
        return sp.getString(KEY_LAST_SECOND_NAME, null);
    }

    @Override
    public void setLastName(String name) {
        sp.edit().putString(KEY_LAST_SECOND_NAME, name).apply();
    }

    @Override
    public String getPhoneNumber() {
        return sp.getString(KEY_PHONE, null);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        sp.edit().putString(KEY_PHONE, phoneNumber).apply();
    }

    @Override
    public String getCurrentUserVehicleId() {
        return sp.getString(KEY_CURRENT_USER_VEHICLE_ID, null);
    }

    @Override
    public void setCurrentUserVehicleId(String vehicleId) {
        sp.edit().putString(KEY_CURRENT_USER_VEHICLE_ID, vehicleId).apply();
    }

    @Override
    public String getUserVehicleTelematicsId() {
        return sp.getString(KEY_TELEMATICS_CAR_ID, null);
    }

    @Override
    public void setUserVehicleTelematicsId(String vehicleId) {
        sp.edit().putString(KEY_TELEMATICS_CAR_ID, vehicleId).apply();
    }

    @Override
    public String getUserVehicleWithRccId() {
        return sp.getString(KEY_TELEMATICS_RCC_CAR_ID, null);
    }

    @Override
    public void setUserVehicleWithRccId(String vehicleId) {
        sp.edit().putString(KEY_TELEMATICS_RCC_CAR_ID, vehicleId).apply();
    }

    @Override
    public boolean isCanAskLocalPermission() {
        return sp.getBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, false);
    }

    @Override
    public void setCanAskLocationPermission(boolean can) {
        sp.edit().putBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, can).apply();
    }

    @Override
    public boolean isLocationOnDealersAskedBefore() {
        // Reports true, as if already asked, whenever the can-ask flag is false, including before
        // it was ever set; only with the flag true is the stored answer read, defaulting to false.
        if (isCanAskLocalPermission()) {
            return sp.getBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, false);
        }
        return true;
    }

    @Override
    public void setLocationOnDealersAskedBefore(boolean asked) {
        sp.edit().putBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, asked).apply();
    }

    @Override
    public boolean isLocationOnRoadAssistAskedBefore() {
        // Same rule as the dealers check, applied to the road assist key.
        if (isCanAskLocalPermission()) {
            return sp.getBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, false);
        }
        return true;
    }

    @Override
    public void setLocationOnRoadAssistAskedBefore(boolean asked) {
        sp.edit().putBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, asked).apply();
    }

    @Override
    public LocalDate getLastMembershipNotificationDate() {
        // Returns null when the key is missing or holds an empty string; otherwise the text must
        // be the ISO-8601 form that LocalDate.toString writes, or parse throws
        // DateTimeParseException.
        if (sp.contains(KEY_MEMBERSHIP_NOTIFICATION_DATE)) {
            String dateString = sp.getString(KEY_MEMBERSHIP_NOTIFICATION_DATE, "");

            if (!TextUtils.isEmpty(dateString)) {
                return LocalDate.parse(dateString);
            }
        }
        return null;
    }

    @Override
    public void setLastMembershipNotificationDate(LocalDate lastNotificationDate) {
        // A null date throws NullPointerException on toString, so only clear() removes a stored
        // date.
        sp.edit().putString(KEY_MEMBERSHIP_NOTIFICATION_DATE, lastNotificationDate.toString()).apply();
    }

    @Override
    public LocalDate getLastProofOfOwnershipNotificationDate() {
        if (sp.contains(KEY_POO_NOTIFICATION_DATE)) {
            String dateString = sp.getString(KEY_POO_NOTIFICATION_DATE, "");

            if (!TextUtils.isEmpty(dateString)) {
                return LocalDate.parse(dateString);
            }
        }
        return null;
    }

    @Override
    public void setLastProofOfOwnershipNotificationDate(LocalDate lastNotificationDate) {
        sp.edit().putString(KEY_POO_NOTIFICATION_DATE, lastNotificationDate.toString()).apply();
    }

    @Override
    public HistoryFilter getHistoryFilter() {
        String json = sp.getString(KEY_HISTORY_FILTER, null);
        // Builds a default Gson here instead of using the injected one; with the key absent json
        // is null, fromJson returns null, and a fresh HistoryFilter is returned, so callers never
        // get null.
        HistoryFilter result = new Gson().fromJson(json, HistoryFilter.class);
        return result != null ? result : new HistoryFilter();
    }

    @Override
    public void setHistoryFilter(HistoryFilter historyFilter) {
        // Null removes the stored JSON, so the next getHistoryFilter returns a new default filter.
        if (historyFilter != null) {
            sp.edit().putString(KEY_HISTORY_FILTER, gson.toJson(historyFilter)).apply();
        } else {
            sp.edit().remove(KEY_HISTORY_FILTER).apply();
        }
    }

    @Override
    public boolean isHideLocationTrackingMessage() {
        return sp.getBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, false);
    }

    @Override
    public void setHideLocationTrackingMessage(boolean hide) {
        sp.edit().putBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, hide).apply();
    }

    @Override
    public DealersFilter getDealersFilter() {
        String json = sp.getString(KEY_DEALERS_FILTER_JSON, null);
        // Same read pattern as getHistoryFilter: no saved JSON gives a new DealersFilter.
        DealersFilter result = new Gson().fromJson(json, DealersFilter.class);
        return result != null ? result : new DealersFilter();
    }

    @Override
    public void setDealersFilter(DealersFilter newsFilter) {
        if (newsFilter != null) {
            sp.edit().putString(KEY_DEALERS_FILTER_JSON, gson.toJson(newsFilter)).apply();
        } else {
            sp.edit().remove(KEY_DEALERS_FILTER_JSON).apply();
        }
    }

    @Override
    public long getAppExitTime() {
        // Long.MAX_VALUE when never saved: SessionManager then computes now minus MAX_VALUE, a
        // negative number, so the session cannot count as ended until an exit time is stored.
        return sp.getLong(KEY_APP_EXIT_TIME, Long.MAX_VALUE);
    }

    @Override
    public void setAppExitTie(long time) {
        // Stores milliseconds; SessionManager writes System.currentTimeMillis() when going to the
        // background and 0 on startSession.
        sp.edit().putLong(KEY_APP_EXIT_TIME, time).apply();
    }

    @Override
    public Set<String> getNewsProvidersDisabled() {
        // Under the SharedPreferences contract the returned set must not be modified; copy it,
        // change the copy and pass that to the setter. The empty default comes back when nothing
        // is stored.
        return sp.getStringSet(KEY_NEWS_PROVIDERS_DISABLED, new HashSet<>());
    }

    @Override
    public void setNewsProvidersDisabled(Set<String> disabledProviders) {
        sp.edit().putStringSet(KEY_NEWS_PROVIDERS_DISABLED, disabledProviders).apply();
    }

    @Override
    public boolean isFingerprintUsed() {
        return sp.getBoolean(KEY_FINGERPRINT_USED, false);
    }

    @Override
    public void setFingerprintUsed(boolean used) {
        sp.edit().putBoolean(KEY_FINGERPRINT_USED, used).apply();
    }

    @Override
    public String getPinFingerprint() {
        return sp.getString(KEY_PIN_FINGERPRINT, null);
    }

    @Override
    public void setPinFingerPrint(String pin) {
        sp.edit().putString(KEY_PIN_FINGERPRINT, pin).apply();
    }

    @Override
    public String getSelectedNationalSalesCompanyId() {
        return sp.getString(KEY_NATIONAL_SALES_COMPANY_ID, null);
    }

    @Override
    public void setSelectedNationalSalesCompanyId(String selectedNSCId) {
        sp.edit().putString(KEY_NATIONAL_SALES_COMPANY_ID, selectedNSCId).apply();
    }

    @Override
    public String getCurrentUserId() {
        return sp.getString(KEY_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String userId) {
        sp.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Override
    public Set<String> getVehicleIdsWithShownEditCarDialog() {
        // Same rules as getNewsProvidersDisabled: treat the result as read-only and write back a
        // new set.
        return sp.getStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, new HashSet<>());
    }

    @Override
    public void setVehicleIdsWithShownEditCarDialog(Set<String> shownEditCarDialog) {
        sp.edit().putStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, shownEditCarDialog).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this file, so all getters return their defaults afterwards,
        // including Long.MAX_VALUE for the exit time.
        sp.edit().clear().apply();
    }
}
