/*
 * Defines blocking chat operations for a dealer id: reading its question messages and posting a
 * new text message.
 */
package com.melvitec.sdk.repo.chat;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Question;

import java.util.List;

public interface ChatRepository {
    List<Question> getMessages(String dealerId) throws RemotoApiException, NotFoundException;

    void sendMessage(String dealerId, String text) throws RemotoApiException, NotFoundException;

}
