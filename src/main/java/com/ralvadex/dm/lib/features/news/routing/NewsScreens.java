/*
 * Builds ScreenStruct values for news navigation, each pairing a screen key with a Bundle whose
 * keys are the string constants declared here. The four article builders all write the feed item,
 * its id, a special-deal flag, the dealer id and the notification id under KEY_ARTICLE. They
 * differ only in how the special-deal flag is decided, and the push variant also sets PUSHED. The
 * receiving screen must read the extras back with these same keys.
 */
package com.ralvadex.dm.lib.features.news.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.VideoNewsSearchItem;
import com.ralvadex.dm.lib.features.news.ui.VideoNewsContainer;

import java.util.ArrayList;

public class NewsScreens {
    /**
     * These keys are instance fields, not static, so they are read through a NewsScreens instance;
     * each value equals its field name.
     */
    public final String KEY_NEWS_SEARCH = "KEY_NEWS_SEARCH";
    public final String KEY_NEWS_SEARCH_CONTENT = "KEY_NEWS_SEARCH_CONTENT";

    public final String KEY_NEWS_SEARCH_RESULTS = "KEY_NEWS_SEARCH_RESULTS";
    public final String KEY_NEWS_SEARCH_RESULTS_CONTENT = "KEY_NEWS_SEARCH_RESULTS_CONTENT";

    public final String KEY_ARTICLE = "KEY_ARTICLE";
    public final String KEY_VIDEO_NEWS = "KEY_VIDEO_NEWS";

    public final String KEY_ARTICLE_CONTENT = "KEY_ARTICLE_CONTENT";
    public final String KEY_SELECT_DEALER = "KEY_SELECT_DEALER";
    public final String KEY_NEWS_FILTER = "KEY_NEWS_FILTER";
    public final String KEY_VIDEO_PLAY = "KEY_VIDEO_PLAY";

    public final String DEALER_ID = "DEALER_ID";

    public final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public final String FEED_ITEM = "FEED_ITEM";
    public final String FEED_ITEM_ID = "FEED_ITEM_ID";
    public final String FEED_ITEM_TYPE = "FEED_ITEM_TYPE";
    public final String BY_ID = "BY_ID";
    public final String DEALERS_IDS = "DEALERS_IDS";
    public final String IS_SPECIAL_DEAL_FEED_ITEM = "IS_SPECIAL_DEAL_FEED_ITEM";

    public final String SEARCH_TEXT = "SEARCH_TEXT";
    public final String NEWS_LIKES_CHANGED = "NEWS_LIKES_CHANGED";
    public final String PUSHED = "PUSHED";
    /**
     * The int codes are static, unlike the string keys, so they can be used without an instance.
     */
    public static final int KEY_VIDEO_REQUEST = 12345;
    public static final int RESULT_CODE_LIKES_CHANGED_FROM_NEWS_LIST = 23423;
    public static final int RESULT_CODE_LIKES_CHANGED_FROM_SEARCH = 655654;

    public ScreenStruct createArticle(FeedItem feedItem, String dealerId, String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, feedItem);
        bundle.putString(FEED_ITEM_ID, feedItem.getId());
        // The runtime class decides: only a SpecialDealFeedItem counts as a special deal here.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, feedItem instanceof SpecialDealFeedItem);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createNewsArticle(FeedItem feedItem, String dealerId, String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, feedItem);
        bundle.putString(FEED_ITEM_ID, feedItem.getId());
        // Unlike createArticle, the flag is fixed to false whatever the runtime class of feedItem;
        // createOfferArticle fixes it to true.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, false);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createOfferArticle(FeedItem feedItem, String dealerId, String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, feedItem);
        bundle.putString(FEED_ITEM_ID, feedItem.getId());
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, true);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createArticle(CommonSearchItem item,
                                      String dealerId,
                                      String notificationId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, item);
        bundle.putString(FEED_ITEM_ID, item.getId());
        // The search type decides here: an item whose getSearchType() is SPECIAL_OFFERS is marked
        // special, and any other type is not.
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, item.getSearchType() == CommonSearchItemType.SPECIAL_OFFERS);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createArticleFromPush(CommonSearchItem item, String dealerId, String notificationId) {
        // Defaults to false, so any item that is not a SpecialFeedItem is treated as regular news.
        // For example, a SpecialFeedItem of type DEALER_OFFER or USER_OFFER yields true, and one
        // of any other FeedItemType yields false.
        boolean isSpecial = false;
        if (item instanceof SpecialFeedItem) {
            final SpecialFeedItem specialFeedItem = (SpecialFeedItem) item;
            isSpecial = specialFeedItem.getType() == FeedItemType.DEALER_OFFER
                    || specialFeedItem.getType() == FeedItemType.USER_OFFER;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(FEED_ITEM, item);
        bundle.putString(FEED_ITEM_ID, item.getId());
        bundle.putBoolean(IS_SPECIAL_DEAL_FEED_ITEM, isSpecial);
        bundle.putString(DEALER_ID, dealerId);
        bundle.putString(NOTIFICATION_ID, notificationId);
        // Only this builder sets PUSHED, so Bundle.getBoolean, which defaults a missing key to
        // false, reads the other builders' screens as not pushed.
        bundle.putBoolean(PUSHED, true);
        return new ScreenStruct(KEY_ARTICLE, bundle);
    }

    public ScreenStruct createVideoNews(VideoNewsSearchItem item) {
        Bundle bundle = new Bundle();
        // Only the item is stored; no id, dealer or notification extras are added for video news.
        bundle.putSerializable(FEED_ITEM, item);
        return new ScreenStruct(KEY_VIDEO_NEWS, bundle);
    }

    public ScreenStruct createSelectDealer(ArrayList<String> dealersIds) {
        Bundle bundle = new Bundle();
        // Takes an ArrayList because Bundle.putStringArrayList accepts only that type.
        bundle.putStringArrayList(DEALERS_IDS, dealersIds);
        return new ScreenStruct(KEY_SELECT_DEALER, bundle);
    }


    public ScreenStruct createVideoPlay(VideoNewsContainer videoNewsContainer) {
        Bundle bundle = new Bundle();
        // The container is stored under the literal key payload rather than one of the constants
        // above, so the receiver must use that exact string.
        bundle.putSerializable("payload", videoNewsContainer);
        return new ScreenStruct(KEY_VIDEO_PLAY, bundle);
    }

    public ScreenStruct createNewsFilter() {
        // No bundle is passed to ScreenStruct here.
        return new ScreenStruct(KEY_NEWS_FILTER);
    }

    public ScreenStruct createNewsSearchResults(String searchString) {
        Bundle bundle = new Bundle();
        // The search text is stored exactly as given.
        bundle.putString(SEARCH_TEXT, searchString);
        return new ScreenStruct(KEY_NEWS_SEARCH_RESULTS, bundle);
    }

}
