/*
 * Declares getter/setter pairs for locally kept app state: the current user and vehicle ids, the
 * push token, notification dates, permission and fingerprint flags, saved filters and basic
 * profile fields. clear is the one call that resets state.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.features.dealers.models.DealersFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;

import java.util.Set;

import org.threeten.bp.LocalDate;

public interface LocalInfoStorage {
    /**
     * A long timestamp; its unit is left to callers and implementations.
     */
    long getAppExitTime();

    void setAppExitTie(long timestamp);

    String getCurrentUserId();

    void setCurrentUserId(String id);

    String getCurrentUserVehicleId();

    void setCurrentUserVehicleId(String id);

    String getSelectedNationalSalesCompanyId();

    void setSelectedNationalSalesCompanyId(String id);

    String getUserVehicleWithRccId();

    void setUserVehicleWithRccId(String id);

    String getUserVehicleTelematicsId();

    void setUserVehicleTelematicsId(String id);

    String getFcmToken();

    void setFcmToken(String token);

    /**
     * Stored as a LocalDate, so only the day is kept and not the time of day.
     */
    LocalDate getLastMembershipNotificationDate();

    void setLastMembershipNotificationDate(LocalDate date);

    LocalDate getLastProofOfOwnershipNotificationDate();

    void setLastProofOfOwnershipNotificationDate(LocalDate date);

    boolean isCanAskLocalPermission();

    void setCanAskLocationPermission(boolean askPermission);

    boolean isLocationOnRoadAssistAskedBefore();

    void setLocationOnRoadAssistAskedBefore(boolean askedBefore);

    boolean isLocationOnDealersAskedBefore();

    void setLocationOnDealersAskedBefore(boolean askedBefore);

    boolean isHideLocationTrackingMessage();

    void setHideLocationTrackingMessage(boolean hideLocationTrackingMessage);

    boolean isFingerprintUsed();

    void setFingerprintUsed(boolean isUsed);

    void setPinFingerPrint(String pin);

    String getPinFingerprint();

    /**
     * The setter takes the whole set, so adding one vehicle id means reading the set, changing it
     * and writing it back.
     */
    Set<String> getVehicleIdsWithShownEditCarDialog();

    void setVehicleIdsWithShownEditCarDialog(Set<String> vehiclesIdsWithShownEditCarDialog);

    /**
     * Each filter is stored and read as a whole model object, one per kind.
     */
    void setHistoryFilter(HistoryFilter filter);

    HistoryFilter getHistoryFilter();

    void setDealersFilter(DealersFilter filter);

    DealersFilter getDealersFilter();

    /**
     * Takes the full set of identifiers, replacing the previous set as a whole.
     */
    void setNewsProvidersDisabled(Set<String> identifiers);

    Set<String> getNewsProvidersDisabled();

    void setFirstName(String firstName);

    String getFirstName();

    void setLastName(String lastName);

    String getLastName();

    void setPhoneNumber(String phone);

    String getPhoneNumber();

    /**
     * Takes no arguments, so what it resets is decided entirely by the implementation.
     */
    void clear();
}
