/*
 * Wraps another InboxRepositoryRx and passes each call through unchanged. Every Single,
 * Completable and Observable it returns gets subscribeOn with the injected scheduler, so the
 * delegate's work starts on that scheduler rather than on the subscriber's thread. Only clear runs
 * directly on the calling thread.
 */
package com.ralvadex.dm.lib.features.inbox.repositories;

import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class InboxRepositoryRxProxy implements InboxRepositoryRx {

    private final InboxRepositoryRx inboxRepo;
    /**
     * Scheduler on which each returned stream is subscribed; nothing runs on it until a caller
     * subscribes.
     */
    private final Scheduler scheduler;

    public InboxRepositoryRxProxy(InboxRepositoryRx inboxRepo, Scheduler scheduler) {
        this.inboxRepo = inboxRepo;
        this.scheduler = scheduler;
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(int days) {
        // Passes a null event type to the overload below, which applies the scheduler, so
        // subscribeOn is added only once on this path.
        return getMessages(null, days);
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(String eventType, int days) {
        return inboxRepo.getMessages(eventType, days).subscribeOn(scheduler);
    }

    @Override
    public Completable setMessageAsRead(String messageId) {
        return inboxRepo.setMessageAsRead(messageId).subscribeOn(scheduler);
    }

    @Override
    public Observable<Integer> observeUnreadCount() {
        return inboxRepo.observeUnreadCount().subscribeOn(scheduler);
    }

    @Override
    public Observable<Integer> observeUnreadCount(boolean isDealerChat) {
        return inboxRepo.observeUnreadCount(isDealerChat).subscribeOn(scheduler);
    }

    @Override
    public Single<PersonalDeal> getPersonalSpecials(String messageId, Boolean isSub) {
        return inboxRepo.getPersonalSpecials(messageId, isSub).subscribeOn(scheduler);
    }

    @Override
    public void clear() {
        // This call is not reactive, so it runs synchronously on whatever thread calls it, and the
        // scheduler plays no part.
        inboxRepo.clear();
    }
}
