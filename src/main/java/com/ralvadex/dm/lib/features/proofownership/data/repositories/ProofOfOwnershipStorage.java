/*
 * Reads and writes the date a proof-of-ownership notification was last shown.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import org.threeten.bp.LocalDate;

public interface ProofOfOwnershipStorage {

    LocalDate getLastNotificationShowDate();

    void setNotificationShowDate(LocalDate time);
}
