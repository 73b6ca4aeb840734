/*
 * Exposes the chat operations as RxJava types: a Single for messages, a Completable for sending.
 */
package com.melvitec.sdk.repo.chat;

import com.melvitec.sdk.model.Question;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ChatRepositoryRx {
    Single<List<Question>> getMessages(String dealerId);

    Completable sendMessage(String dealerId, String text);

}
