package com.melvitec.sdk.repo.inbox;

import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;

import java.util.List;

public class InboxRepositoryRxImpl implements InboxRepositoryRx {
    private final InboxRepository inboxRepository;

    public InboxRepositoryRxImpl(InboxRepository inboxRepository) {
        this.inboxRepository = inboxRepository;
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(int take) {
        return getMessages(null, take);
    }

    @Override
    public Single<List<PushInboxMessageFull>> getMessages(String token, int take) {
        return Single.fromCallable(() -> inboxRepository.getMessages(token, take));
    }

    @Override
    public Completable setMessageAsRead(String messageId) {
        return Completable.fromAction(() -> inboxRepository.setMessageAsRead(messageId));
    }

    @Override
    public Observable<Integer> observeUnreadCount() {
        return observeUnreadCount(false);
    }

    @Override
    public Observable<Integer> observeUnreadCount(boolean forceRefresh) {
        return Observable.create(emitter -> {
            InboxRepository.UnreadCountListener listener = emitter::onNext;
            emitter.setDisposable(Disposables.fromRunnable(
                    () -> inboxRepository.removeUnreadCountListener(listener)));
            // The first value goes out before the listener is added, so it is not emitted twice.
            emitter.onNext(inboxRepository.getUnreadCount(forceRefresh));
            inboxRepository.addUnreadCountListener(listener);
            if (emitter.isDisposed()) inboxRepository.removeUnreadCountListener(listener);
        });
    }

    @Override
    public Single<PersonalDeal> getPersonalSpecials(String offerId, Boolean pushed) {
        return Single.fromCallable(() -> inboxRepository.getPersonalSpecials(offerId, pushed));
    }

    @Override
    public void clear() {
        inboxRepository.clear();
    }
}
