package com.melvitec.sdk.repo.inbox;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.PushInboxMessageFull;

import java.util.List;

/**
 * The user's push inbox. The unread count is kept in memory and pushed to listeners whenever it
 * is fetched again or cleared.
 */
public interface InboxRepository {

    /**
     * Called on the thread that caused the change.
     */
    interface UnreadCountListener {
        void onUnreadCountChanged(int unreadCount);
    }

    void addUnreadCountListener(UnreadCountListener listener);

    void removeUnreadCountListener(UnreadCountListener listener);

    /**
     * One portion of messages, newest first as the server sends them.
     *
     * @param token continuation token of the previous portion, null for the first one
     * @param take  how many messages to fetch at most
     */
    List<PushInboxMessageFull> getMessages(String token, int take) throws UnauthorizedException, RemotoApiException;

    /**
     * The cached count, or a fresh one when nothing is cached or forceRefresh is true.
     */
    int getUnreadCount(boolean forceRefresh) throws UnauthorizedException, RemotoApiException;

    void setMessageAsRead(String messageId) throws UnauthorizedException, NotFoundException, RemotoApiException;

    /**
     * The personal offer a message points to; pushed is sent on and comes back in the offer.
     */
    PersonalDeal getPersonalSpecials(String offerId, Boolean pushed) throws UnauthorizedException,
            NotFoundException, RemotoApiException;

    /**
     * Drops the cached count; listeners get 0.
     */
    void clear();
}
