/*
 * Keeps the notification date in memory only, so a new instance starts over.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class ProofOfOwnershipStorageMock implements ProofOfOwnershipStorage {

    private LocalDate instant;

    @Inject
    public ProofOfOwnershipStorageMock() {
        // Starts at two days before today, so a reader sees a notification already shown two days
        // earlier.
        this.instant = LocalDate.now().minus(2, ChronoUnit.DAYS);
    }

    @Override
    public LocalDate getLastNotificationShowDate() {
        return instant;
    }

    @Override
    public void setNotificationShowDate(LocalDate date) {
        instant = date;
    }
}
