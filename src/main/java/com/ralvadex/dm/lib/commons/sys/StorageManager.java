/*
 * Keeps two private SharedPreferences files per app package, one for encrypted storage and one for
 * plain storage, and builds key-value storages over them. migrate() opens the secure storage and,
 * if it is not marked active yet, copies each user setting into it, clears the plain preferences
 * and marks it active. The copy reads every value through a LocalInfoStorageImpl and writes it
 * through a WrapperLocalInfoStorage over the secure storage, so both sides share the same
 * LocalInfoStorage getters and setters. The two storage fields are set only by migrate(), which
 * must run before onMigrateToEncryptedStorage().
 */
package com.ralvadex.dm.lib.commons.sys;

import static android.content.Context.MODE_PRIVATE;
import static com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage.StorageType.ENCRYPTED;
import static com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage.StorageType.SIMPLE;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.dm.lib.commons.sys.utils.security.AppCipher;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage.StorageType;
import com.ralvadex.dm.lib.commons.sys.utils.storage.SecureKeyValueStorage;
import com.ralvadex.dm.lib.commons.sys.utils.storage.SharedPreferencesStorage;
import com.google.gson.Gson;

public class StorageManager {
  private final Context context;
  private final AppCipher cipher;
  private final Gson gson;

  /**
   * Null until migrate() runs; onMigrateToEncryptedStorage() wraps this field.
   */
  private SecureKeyValueStorage secureStorage;
  /**
   * Assigned only when the secure storage was not yet active, so it can stay null after migrate().
   */
  private SharedPreferencesStorage preferencesStorage;

  public StorageManager(Context context, AppCipher cipher, Gson gson) {
    this.context = context;
    this.cipher = cipher;
    this.gson = gson;
  }

  public void migrate() {
    secureStorage = new SecureKeyValueStorage(getSharedPreferences(ENCRYPTED), cipher, gson);
    // The active flag is what makes the migration run once: after makeActive() later calls only
    // rebuild secureStorage.
    if (!secureStorage.isActive()) {
      preferencesStorage = new SharedPreferencesStorage(getSharedPreferences(SIMPLE), gson);

      // Copy legacy plain preferences into the encrypted storage once, then drop them
      if (!preferencesStorage.isEmpty()) {
        // Copying must happen before clear(), otherwise the legacy values would be gone before
        // they are read.
        onMigrateToEncryptedStorage();
        preferencesStorage.clear();
      }

      // Runs last and also when the plain storage is empty, so a new install is marked active
      // without copying; if copying throws first, the storage stays inactive and the next call
      // repeats the work.
      secureStorage.makeActive();
    }
  }

  private void onMigrateToEncryptedStorage() {
    // The local secureStorage shadows the field, so this.secureStorage is needed on the next line
    // to reach the field.
    LocalInfoStorage storage = new LocalInfoStorageImpl(context, gson);
    LocalInfoStorage secureStorage = new WrapperLocalInfoStorage(this.secureStorage);

    // Each pair moves one setting; a setting left out of this list is not carried into the
    // encrypted storage and is lost when the plain preferences are cleared.
    secureStorage.setFcmToken(storage.getFcmToken());
    secureStorage.setFirstName(storage.getFirstName());
    secureStorage.setLastName(storage.getLastName());
    secureStorage.setPhoneNumber(storage.getPhoneNumber());

    secureStorage.setCurrentUserVehicleId(storage.getCurrentUserVehicleId());
    secureStorage.setUserVehicleTelematicsId(storage.getUserVehicleTelematicsId());
    secureStorage.setUserVehicleWithRccId(storage.getUserVehicleWithRccId());

    secureStorage.setCanAskLocationPermission(storage.isCanAskLocalPermission());
    secureStorage.setLocationOnDealersAskedBefore(storage.isLocationOnDealersAskedBefore());
    secureStorage.setLocationOnRoadAssistAskedBefore(storage.isLocationOnRoadAssistAskedBefore());

    secureStorage.setLastMembershipNotificationDate(storage.getLastMembershipNotificationDate());
    secureStorage.setLastProofOfOwnershipNotificationDate(storage.getLastProofOfOwnershipNotificationDate());

    secureStorage.setHistoryFilter(storage.getHistoryFilter());
    secureStorage.setHideLocationTrackingMessage(storage.isHideLocationTrackingMessage());
    secureStorage.setDealersFilter(storage.getDealersFilter());

    secureStorage.setAppExitTie(storage.getAppExitTime());
    secureStorage.setNewsProvidersDisabled(storage.getNewsProvidersDisabled());

    secureStorage.setFingerprintUsed(storage.isFingerprintUsed());
    secureStorage.setPinFingerPrint(storage.getPinFingerprint());

    secureStorage.setSelectedNationalSalesCompanyId(storage.getSelectedNationalSalesCompanyId());
    secureStorage.setCurrentUserId(storage.getCurrentUserId());
    secureStorage.setVehicleIdsWithShownEditCarDialog(storage.getVehicleIdsWithShownEditCarDialog());
  }

  /**
   * Any type other than ENCRYPTED maps to the plain file, e.g. package "pkg" gives "pkg-prefs-v2"
   * for ENCRYPTED and "pkg-prefs" for SIMPLE.
   */
  public SharedPreferences getSharedPreferences(StorageType type) {
    return type == ENCRYPTED
        ? context.getSharedPreferences(getEncryptedPreferencesName(context), MODE_PRIVATE)
        : context.getSharedPreferences(getSimplePreferencesName(context), MODE_PRIVATE);
  }

  private static String getEncryptedPreferencesName(Context context) {
    return context.getPackageName() + "-prefs-v2";
  }

  private static String getSimplePreferencesName(Context context) {
    return context.getPackageName() + "-prefs";
  }

  /**
   * Builds a new storage object on every call and does not reuse the fields set by migrate().
   */
  public KeyValueStorage newKeyValueStorage(StorageType type) {
    if (type == ENCRYPTED)
      return new SecureKeyValueStorage(getSharedPreferences(type), cipher, gson);

    return new SharedPreferencesStorage(getSharedPreferences(type), gson);
  }
}
