/*
 * Builds ScreenStruct navigation requests for the inbox, each pairing a string key with an
 * optional Bundle of arguments for the target screen. Messages and feed items are stored with
 * putSerializable, so their types must implement Serializable for this code to compile.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class InboxScreens {

    /**
     * Static bundle key shared by both inbox info builders, so the activity and fragment variants
     * read the message from the same extra.
     */
    public static final String EXTRA_INBOX_MESSAGE = "inbox_message";

    public final String KEY_INBOX = "KEY_INBOX";
    public final String KEY_INBOX_MAIN = "KEY_INBOX_MAIN";
    public final String KEY_INBOX_INFO = "KEY_INBOX_INFO";
    public final String KEY_INBOX_INFO_FRAGMENT = "KEY_INBOX_INFO_FRAGMENT";
    public final String KEY_INBOX_MESSAGE_ID_FROM_PUSH = "KEY_INBOX_MESSAGE_ID_FROM_PUSH";
    public final String KEY_INBOX_PUSHED = "KEY_INBOX_PUSHED";

    public ScreenStruct createInbox() {
        return new ScreenStruct(KEY_INBOX);
    }

    public ScreenStruct createInboxInfo(PushInboxMessageFull message) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INBOX_MESSAGE, message);
        return new ScreenStruct(KEY_INBOX_INFO, args);
    }

    public ScreenStruct createInboxInfoFragment(PushInboxMessageFull message) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_INBOX_MESSAGE, message);
        return new ScreenStruct(KEY_INBOX_INFO_FRAGMENT, args);
    }

    /**
     * Sets BY_ID to true and sends only the item id and type, leaving the receiving screen to look
     * up the item; the caller's pushed flag is passed through unchanged.
     */
    public ScreenStruct createSpecialOfferById(String feedItemId, FeedItemType feedItemType, boolean pushed) {
        Bundle args = new Bundle();
        args.putBoolean("BY_ID", true);
        args.putSerializable("FEED_ITEM_ID", feedItemId);
        args.putSerializable("FEED_ITEM_TYPE", feedItemType);
        args.putBoolean("IS_SPECIAL_DEAL_FEED_ITEM", true);
        args.putBoolean("PUSHED", pushed);
        return new ScreenStruct("OFFER", args);
    }

    /**
     * Counterpart of the builder above, with BY_ID false and the whole FeedItem instead of its id.
     * Both builders mark the item as a special deal and target the same OFFER key.
     */
    public ScreenStruct createSpecialOffer(FeedItem feedItem, boolean pushed) {
        Bundle args = new Bundle();
        args.putBoolean("BY_ID", false);
        args.putSerializable("FEED_ITEM", feedItem);
        args.putBoolean("IS_SPECIAL_DEAL_FEED_ITEM", true);
        args.putBoolean("PUSHED", pushed);
        return new ScreenStruct("OFFER", args);
    }
}
