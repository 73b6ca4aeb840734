/*
 * Adapts the blocking chat repository to RxJava by deferring each call until subscription, so
 * checked exceptions reach subscribers as onError.
 */
package com.melvitec.sdk.repo.chat;

import com.melvitec.sdk.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class ChatRepositoryRxImpl implements ChatRepositoryRx {
    private final ChatRepository chatRepository;

    public ChatRepositoryRxImpl(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }

    @Override
    public Single<List<Question>> getMessages(String dealerId) {
        // The blocking request runs again on every subscription, on whatever scheduler the caller
        // subscribes on.
        return Single.fromCallable(() -> chatRepository.getMessages(dealerId));
    }

    @Override
    public Completable sendMessage(String dealerId, String text) {
        return Completable.fromAction(() -> chatRepository.sendMessage(dealerId, text));
    }

}
