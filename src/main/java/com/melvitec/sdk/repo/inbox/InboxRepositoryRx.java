package com.melvitec.sdk.repo.inbox;

import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reactive counterpart of InboxRepository; errors arrive through the stream instead of being
 * thrown.
 */
public interface InboxRepositoryRx {

    /**
     * The first portion of at most take messages.
     */
    Single<List<PushInboxMessageFull>> getMessages(int take);

    Single<List<PushInboxMessageFull>> getMessages(String token, int take);

    Completable setMessageAsRead(String messageId);

    /**
     * Emits the current unread count (fetched when none is cached), then every later change,
     * until disposed.
     */
    Observable<Integer> observeUnreadCount();

    /**
     * As observeUnreadCount(), but with forceRefresh the first value is fetched anew, which also
     * reaches every other observer.
     */
    Observable<Integer> observeUnreadCount(boolean forceRefresh);

    Single<PersonalDeal> getPersonalSpecials(String offerId, Boolean pushed);

    void clear();
}
