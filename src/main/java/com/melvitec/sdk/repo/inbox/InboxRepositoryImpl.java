package com.melvitec.sdk.repo.inbox;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.melvitec.sdk.model.PushInboxMessageUpdate;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class InboxRepositoryImpl implements InboxRepository {

    /**
     * The unread count is taken from the whole inbox, fetched as one portion of this size.
     */
    static final int ALL_MESSAGES = 10000;

    private final RemotoApiSync remotoApi;
    private final Gson gson;
    /**
     * Null means not loaded yet.
     */
    private Integer unreadCount = null;
    private final Set<UnreadCountListener> listeners = new CopyOnWriteArraySet<>();

    public InboxRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
    }

    @Override
    public void addUnreadCountListener(UnreadCountListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeUnreadCountListener(UnreadCountListener listener) {
        listeners.remove(listener);
    }

    @Override
    public List<PushInboxMessageFull> getMessages(String token, int take) throws UnauthorizedException, RemotoApiException {
        try {
            List<PushInboxMessageFull> items = remotoApi
                    .getPortionedPushInboxMessagesByContinuationTokenOrFromBeginingIfTokenIsNull(token, take)
                    .getItems();
            // The response has no items key when the inbox is empty.
            return items != null ? items : Collections.emptyList();
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson).build().handleError(e);
        }
    }

    @Override
    public int getUnreadCount(boolean forceRefresh) throws UnauthorizedException, RemotoApiException {
        if (unreadCount == null || forceRefresh) {
            int count = 0;
            for (PushInboxMessageFull message : getMessages(null, ALL_MESSAGES)) {
                if (!Boolean.TRUE.equals(message.isRead())) {
                    count++;
                }
            }
            updateUnreadCount(count);
            return count;
        }
        return unreadCount;
    }

    @Override
    public void setMessageAsRead(String messageId) throws UnauthorizedException, NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(messageId, "messageId is null or not valid, messageId=" + messageId);
        try {
            remotoApi.patchUpdateMessageStatusToReaded(messageId, new PushInboxMessageUpdate(true));
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
        // Counted again only when someone has asked for the count.
        if (unreadCount != null) {
            getUnreadCount(true);
        }
    }

    @Override
    public PersonalDeal getPersonalSpecials(String offerId, Boolean pushed) throws UnauthorizedException,
            NotFoundException, RemotoApiException {
        Utils.requiresNotNullAndValid(offerId, "offerId is null or not valid, offerId=" + offerId);
        try {
            return remotoApi.getPersonalDeal(offerId, pushed);
        } catch (RemotoHttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build().handleError(e);
        }
    }

    @Override
    public void clear() {
        unreadCount = null;
        for (UnreadCountListener listener : listeners) {
            listener.onUnreadCountChanged(0);
        }
    }

    private void updateUnreadCount(int count) {
        unreadCount = count;
        for (UnreadCountListener listener : listeners) {
            listener.onUnreadCountChanged(count);
        }
    }
}
