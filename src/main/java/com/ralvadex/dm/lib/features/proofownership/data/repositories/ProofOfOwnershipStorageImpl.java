/*
 * Implements the notification-date storage by passing both the read and the write straight to
 * LocalInfoStorage. The class keeps no state of its own, so the stored date lives only where
 * LocalInfoStorage keeps it.
 */
package com.ralvadex.dm.lib.features.proofownership.data.repositories;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class ProofOfOwnershipStorageImpl implements ProofOfOwnershipStorage {

    private final LocalInfoStorage localInfoStorage;

    @Inject
    public ProofOfOwnershipStorageImpl(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public LocalDate getLastNotificationShowDate() {
        return localInfoStorage.getLastProofOfOwnershipNotificationDate();
    }

    @Override
    public void setNotificationShowDate(LocalDate date) {
        localInfoStorage.setLastProofOfOwnershipNotificationDate(date);
    }
}
