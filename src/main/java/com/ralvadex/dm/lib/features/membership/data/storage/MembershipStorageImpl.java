/*
 * Implements MembershipStorage by passing both the read and the write of the last notification
 * date to LocalInfoStorage, and keeps no state of its own.
 */
package com.ralvadex.dm.lib.features.membership.data.storage;

import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class MembershipStorageImpl implements MembershipStorage {

    private final LocalInfoStorage localInfoStorage;

    /**
     * Constructor injection: the matching factory supplies LocalInfoStorage from the scope.
     */
    @Inject
    public MembershipStorageImpl(LocalInfoStorage localInfoStorage) {
        this.localInfoStorage = localInfoStorage;
    }

    @Override
    public LocalDate getLastNotificationDate() {
        return localInfoStorage.getLastMembershipNotificationDate();
    }

    @Override
    public void setLastNotificationDate(LocalDate date) {
        localInfoStorage.setLastMembershipNotificationDate(date);
    }
}
