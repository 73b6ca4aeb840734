/*
 * Contract for reading and writing the date of the last membership notification.
 */
package com.ralvadex.dm.lib.features.membership.data.storage;

import org.threeten.bp.LocalDate;

public interface MembershipStorage {

    LocalDate getLastNotificationDate();

    void setLastNotificationDate(LocalDate date);
}
