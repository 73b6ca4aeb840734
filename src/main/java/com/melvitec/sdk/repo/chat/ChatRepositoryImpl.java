/*
 * Implements the blocking chat operations on the synchronous API client. Each method checks its
 * arguments, makes one call, and turns an HTTP failure into the exception ErrorHandler builds,
 * with status 404 registered against NotFoundException. The Gson instance is used only to build
 * that error handler.
 */
package com.melvitec.sdk.repo.chat;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Question;
import com.melvitec.sdk.model.QuestionBase;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

public class ChatRepositoryImpl implements ChatRepository {
    private final RemotoApiSync api;
    private final Gson gson;

    public ChatRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    public List<Question> getMessages(String dealerId) throws NotFoundException, RemotoApiException {
        // The id is checked before any request is made.
        Utils.requiresValidId(dealerId, "dealerId is null or not valid, dealerId=" + dealerId);

        try {
            // Only the result payload of the response wrapper is returned to the caller.
            return api.getAllMessagesOfQaChatWithOneDealerOrWithTheWholeNetwork(dealerId).getResult();
        } catch (RemotoHttpException e) {
            // handleError returns the exception to raise, and it is thrown here; statuses other
            // than 404 fall to ErrorHandler's default mapping.
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public void sendMessage(String dealerId, String text) throws NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or not valid, dealerId=" + dealerId);
        // The text is wrapped in a QuestionBase as the request body.
        Utils.requiresNotNull(text, "text is null");

        try {
            // The call's return value is ignored; success is signalled only by not throwing.
            api.postAddMessageToChat(dealerId, new QuestionBase(text));
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build().handleError(e);
        }
    }

}
