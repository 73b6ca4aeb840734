/*
 * Implements LocalInfoStorage as a fixed mapping from each setting to one key in a KeyValueStorage
 * it is given: each setter writes one value under its key, and each getter reads it back with a
 * default. Missing strings come back as null, booleans as false, the app exit time as
 * Long.MAX_VALUE, string sets as an empty set and the two filters as newly constructed objects.
 * Dates and filters go through getObject and putObject with their class. Two location getters also
 * depend on the can-ask-permission flag. StorageManager uses this class over its secure storage
 * while migrating settings.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import java.util.Collections;
import java.util.Set;

import org.threeten.bp.LocalDate;

public class WrapperLocalInfoStorage implements LocalInfoStorage {

  /**
   * Values are found only under these exact key strings; renaming one leaves earlier stored values
   * unreadable.
   */
  public static final String KEY_GCM_TOKEN = "gcm_token";
  public static final String KEY_LAST_FIRST_NAME = "last_first_name";
  public static final String KEY_LAST_SECOND_NAME = "last_second_name";
  public static final String KEY_PHONE = "phone";
  public static final String KEY_USER_ID = "user_id";

  public static final String KEY_TELEMATICS_CAR_ID = "telematics_car_id";
  public static final String KEY_TELEMATICS_RCC_CAR_ID = "telematics_rcc_car_id";
  public static final String KEY_CURRENT_USER_VEHICLE_ID = "current_user_vehicle_id";

  public static final String KEY_CAN_ASK_LOCATION_PERMISSION = "can_ask_location_permission";
  public static final String KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE = "location_on_dealer_screen";
  public static final String KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE = "location_on_roadassist_screen";

  public static final String KEY_MEMBERSHIP_NOTIFICATION_DATE = "membership_notification_date";
  public static final String KEY_POO_NOTIFICATION_DATE = "poo_notification_date";

  public static final String KEY_HISTORY_FILTER = "history_filter";
  public static final String KEY_HIDE_LOCATION_TRACKING_MESSAGE = "hide_location_tracking_message";
  public static final String KEY_DEALERS_FILTER_JSON = "dealers_filter_json";

  public static final String KEY_APP_EXIT_TIME = "app_exit_time";

  public static final String KEY_NEWS_PROVIDERS_DISABLED = "news_providers_disabled";
  public static final String KEY_FINGERPRINT_USED = "fingerprint_used2";
  public static final String KEY_PIN_FINGERPRINT = "fingerprint_pin2";

  /**
   * The national sales company id is stored under the key string "selected_country".
   */
  public static final String KEY_NATIONAL_SALES_COMPANY_ID = "selected_country";
  public static final String KEY_SHOP_FILTER_NEW_CARS = "shop_filter_new_cars";
  public static final String KEY_SHOP_FILTER_USED_CARS = "shop_filter_used_cars";
  public static final String KEY_SHOP_FILTER_ALL_CARS = "shop_filter_all_cars";

  public static final String KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG = "vehicle_ids_with_shown_edit_car_dialog";

  /**
   * Decides where the values go: StorageManager passes an encrypted SecureKeyValueStorage, but any
   * KeyValueStorage works.
   */
  private final KeyValueStorage storage;

  public WrapperLocalInfoStorage(KeyValueStorage storage) {
    this.storage = storage;
  }

  @Override
  public String getFcmToken() {
    return storage.getString(KEY_GCM_TOKEN, null);
  }

  @Override
  public void setFcmToken(String token) {
    storage.putString(KEY_GCM_TOKEN, token);
  }

  @Override
  public String getFirstName() {
    // The first name is kept under KEY_LAST_FIRST_NAME and the last name under
    // KEY_LAST_SECOND_NAME.
    return storage.getString(KEY_LAST_FIRST_NAME, null);
  }

  @Override
  public void setFirstName(String firstName) {
    storage.putString(KEY_LAST_FIRST_NAME, firstName);
  }

  @Override
  public String getLastName() {
    return storage.getString(KEY_LAST_SECOND_NAME, null);
  }

  @Override
  public void setLastName(String lastName) {
    storage.putString(KEY_LAST_SECOND_NAME, lastName);
  }

  @Override
  public String getPhoneNumber() {
    return storage.getString(KEY_PHONE, null);
  }

  @Override
  public void setPhoneNumber(String phone) {
    storage.putString(KEY_PHONE, phone);
  }

  @Override
  public String getCurrentUserVehicleId() {
    return storage.getString(KEY_CURRENT_USER_VEHICLE_ID, null);
  }

  @Override
  public void setCurrentUserVehicleId(String vehicleId) {
    storage.putString(KEY_CURRENT_USER_VEHICLE_ID, vehicleId);
  }

  @Override
  public String getUserVehicleTelematicsId() {
    return storage.getString(KEY_TELEMATICS_CAR_ID, null);
  }

  @Override
  public void setUserVehicleTelematicsId(String userVehicleTelematicsId) {
    storage.putString(KEY_TELEMATICS_CAR_ID, userVehicleTelematicsId);
  }

  @Override
  public String getUserVehicleWithRccId() {
    return storage.getString(KEY_TELEMATICS_RCC_CAR_ID, null);
  }

  @Override
  public void setUserVehicleWithRccId(String userVehicleWithRccId) {
    storage.putString(KEY_TELEMATICS_RCC_CAR_ID, userVehicleWithRccId);
  }

  @Override
  public boolean isCanAskLocalPermission() {
    // Reads false when the flag was never written.
    return storage.getBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, false);
  }

  @Override
  public void setCanAskLocationPermission(boolean canAskPermission) {
    storage.putBoolean(KEY_CAN_ASK_LOCATION_PERMISSION, canAskPermission);
  }

  @Override
  public boolean isLocationOnDealersAskedBefore() {
    // True whenever asking is not allowed, whatever the stored flag says: can-ask false gives
    // true, can-ask true with stored false gives false.
    return !isCanAskLocalPermission() || storage.getBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, false);
  }

  @Override
  public void setLocationOnDealersAskedBefore(boolean askedBefore) {
    storage.putBoolean(KEY_LOCATION_ON_DEALERS_SCREEN_ASKED_BEFORE, askedBefore);
  }

  @Override
  public boolean isLocationOnRoadAssistAskedBefore() {
    // Same rule as the dealers check, using the road-assist flag.
    return !isCanAskLocalPermission() || storage.getBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, false);
  }

  @Override
  public void setLocationOnRoadAssistAskedBefore(boolean askedBefore) {
    storage.putBoolean(KEY_LOCATION_ON_ROADASSIST_SCREEN_ASKED_BEFORE, askedBefore);
  }

  @Override
  public LocalDate getLastMembershipNotificationDate() {
    // No default is substituted here, unlike the filter getters below.
    return storage.getObject(KEY_MEMBERSHIP_NOTIFICATION_DATE, LocalDate.class);
  }

  @Override
  public void setLastMembershipNotificationDate(LocalDate date) {
    storage.putObject(KEY_MEMBERSHIP_NOTIFICATION_DATE, date, LocalDate.class);
  }

  @Override
  public LocalDate getLastProofOfOwnershipNotificationDate() {
    return storage.getObject(KEY_POO_NOTIFICATION_DATE, LocalDate.class);
  }

  @Override
  public void setLastProofOfOwnershipNotificationDate(LocalDate date) {
    storage.putObject(KEY_POO_NOTIFICATION_DATE, date, LocalDate.class);
  }

  @Override
  public HistoryFilter getHistoryFilter() {
    HistoryFilter historyFilter = storage.getObject(KEY_HISTORY_FILTER, HistoryFilter.class);
    // A missing filter is replaced by a new HistoryFilter, so callers get an object even before
    // anything is saved.
    return historyFilter == null ? new HistoryFilter() : historyFilter;
  }

  @Override
  public void setHistoryFilter(HistoryFilter historyFilter) {
    storage.putObject(KEY_HISTORY_FILTER, historyFilter, HistoryFilter.class);
  }

  @Override
  public boolean isHideLocationTrackingMessage() {
    return storage.getBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, false);
  }

  @Override
  public void setHideLocationTrackingMessage(boolean hideLocationTrackingMessage) {
    storage.putBoolean(KEY_HIDE_LOCATION_TRACKING_MESSAGE, hideLocationTrackingMessage);
  }

  @Override
  public DealersFilter getDealersFilter() {
    DealersFilter dealersFilter = storage.getObject(KEY_DEALERS_FILTER_JSON, DealersFilter.class);
    // Same fallback as the history filter, using a new DealersFilter.
    return dealersFilter == null ? new DealersFilter() : dealersFilter;
  }

  @Override
  public void setDealersFilter(DealersFilter dealersFilter) {
    storage.putObject(KEY_DEALERS_FILTER_JSON, dealersFilter, DealersFilter.class);
  }

  @Override
  public long getAppExitTime() {
    // Long.MAX_VALUE stands for no stored exit time, a value larger than any real stored time.
    return storage.getLong(KEY_APP_EXIT_TIME, Long.MAX_VALUE);
  }

  @Override
  public void setAppExitTie(long exitTime) {
    // Stores the given time as is under KEY_APP_EXIT_TIME.
    storage.putLong(KEY_APP_EXIT_TIME, exitTime);
  }

  @Override
  public Set<String> getNewsProvidersDisabled() {
    Set<String> newsProviders = storage.getStringSet(KEY_NEWS_PROVIDERS_DISABLED);
    // Collections.emptySet() is immutable, so a caller that adds to the result gets
    // UnsupportedOperationException when nothing is stored yet.
    return newsProviders == null ? Collections.emptySet() : newsProviders;
  }

  @Override
  public void setNewsProvidersDisabled(Set<String> providersDisabled) {
    // Writes the set passed in under KEY_NEWS_PROVIDERS_DISABLED.
    storage.putStringSet(KEY_NEWS_PROVIDERS_DISABLED, providersDisabled);
  }

  @Override
  public boolean isFingerprintUsed() {
    return storage.getBoolean(KEY_FINGERPRINT_USED, false);
  }

  @Override
  public void setFingerprintUsed(boolean fingerprintUsed) {
    storage.putBoolean(KEY_FINGERPRINT_USED, fingerprintUsed);
  }

  @Override
  public String getPinFingerprint() {
    // Returns whatever string was saved with setPinFingerPrint, or null when none was saved.
    return storage.getString(KEY_PIN_FINGERPRINT, null);
  }

  @Override
  public void setPinFingerPrint(String pinHash) {
    // The string is stored as given, with no processing in this class.
    storage.putString(KEY_PIN_FINGERPRINT, pinHash);
  }

  @Override
  public String getSelectedNationalSalesCompanyId() {
    return storage.getString(KEY_NATIONAL_SALES_COMPANY_ID, null);
  }

  @Override
  public void setSelectedNationalSalesCompanyId(String nationalSalesCompanyId) {
    storage.putString(KEY_NATIONAL_SALES_COMPANY_ID, nationalSalesCompanyId);
  }

  @Override
  public String getCurrentUserId() {
    return storage.getString(KEY_USER_ID, null);
  }

  @Override
  public void setCurrentUserId(String userId) {
    storage.putString(KEY_USER_ID, userId);
  }

  @Override
  public Set<String> getVehicleIdsWithShownEditCarDialog() {
    Set<String> vehicleIds = storage.getStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG);
    // Same immutable empty-set fallback as the news providers getter.
    return vehicleIds == null ? Collections.emptySet() : vehicleIds;
  }

  @Override
  public void setVehicleIdsWithShownEditCarDialog(Set<String> vehicleIds) {
    storage.putStringSet(KEY_VEHICLE_IDS_WITH_SHOWN_EDIT_CAR_DIALOG, vehicleIds);
  }

  @Override
  public void clear() {
    // Delegates to the storage's own clear() instead of removing the keys above one by one.
    storage.clear();
  }
}
