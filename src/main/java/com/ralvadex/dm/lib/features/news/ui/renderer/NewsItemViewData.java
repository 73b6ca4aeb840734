/*
 * Flattens feed and search items into one immutable record that the news renderers bind to views.
 * The two static from methods test the incoming item's class in order and copy the fields that
 * class offers, leaving the rest null. The first matching branch wins, and anything else becomes
 * UNKNOWN. The original item is kept in source, and equality and hashing look only at it, so
 * records built from equal items compare equal whatever their other fields hold.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.SpecialDealSearchItem;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class NewsItemViewData {

    /**
     * The item the record was built from, and the only field equals and hashCode read.
     */
    public final Object source;
    public final NewsItemViewDataType type;
    public final String title;
    public final ImageInfo image;
    public final ZonedDateTime date;
    /**
     * Every factory here passes null, so time stays null unless the constructor is called
     * directly.
     */
    public final ZonedDateTime time;
    /**
     * Boxed, so it can be null; the renderers compare it with Boolean.TRUE, so null acts as false.
     */
    public final Boolean isTitleVisibleInFeed;
    /**
     * Set only for SPECIAL records; NEWS and UNKNOWN records carry null.
     */
    public final Integer daysLeft;
    /**
     * Like data is filled only for NEWS records; special deals and unknown items leave both fields
     * null.
     */
    public final Integer likesCount;
    public final Boolean isLikedByCurrentUser;

    public NewsItemViewData(Object source, NewsItemViewDataType type, Boolean isTitleVisibleInFeed, Integer daysLeft, String title, ImageInfo image, ZonedDateTime date, ZonedDateTime time, Integer likesCount, Boolean isLikedByCurrentUser) {
        this.source = source;
        this.type = type;
        this.isTitleVisibleInFeed = isTitleVisibleInFeed;
        this.daysLeft = daysLeft;
        this.title = title;
        this.image = image;
        this.date = date;
        this.time = time;
        this.likesCount = likesCount;
        this.isLikedByCurrentUser = isLikedByCurrentUser;
    }

    /**
     * Maps a feed item by subclass. NewsFeedItem gives NEWS with the like count and liked flag.
     * SpecialDealFeedItem gives SPECIAL with daysLeft and no like data. Any other FeedItem gives
     * UNKNOWN, with only title, thumbnail and date taken from the base type.
     */
    public static NewsItemViewData from(FeedItem feedItem) {
        if (feedItem instanceof NewsFeedItem) {
            return new NewsItemViewData(
                    feedItem,
                    NewsItemViewDataType.NEWS,
                    ((NewsFeedItem) feedItem).isTitleVisibleInFeed(),
                    null,
                    ((NewsFeedItem) feedItem).getTitle(),
                    ((NewsFeedItem) feedItem).getThumbnail(),
                    ((NewsFeedItem) feedItem).getDate(),
                    null,
                    ((NewsFeedItem) feedItem).getLikesCount(),
                    ((NewsFeedItem) feedItem).isLikedByCurrentUser()
            );
        } else if (feedItem instanceof SpecialDealFeedItem) {
            return new NewsItemViewData(
                    feedItem,
                    NewsItemViewDataType.SPECIAL,
                    ((SpecialDealFeedItem) feedItem).isTitleVisibleInFeed(),
                    ((SpecialDealFeedItem) feedItem).getDaysLeft(),
                    ((SpecialDealFeedItem) feedItem).getTitle(),
                    ((SpecialDealFeedItem) feedItem).getThumbnail(),
                    ((SpecialDealFeedItem) feedItem).getDate(),
                    null,
                    null,
                    null
            );
        } else {
            return new NewsItemViewData(
                    feedItem,
                    NewsItemViewDataType.UNKNOWN,
                    null,
                    null,
                    feedItem.getTitle(),
                    feedItem.getThumbnail(),
                    feedItem.getDate(),
                    null,
                    null,
                    null
            );
        }
    }

    /**
     * Same mapping for search results, with four branches checked in order. The SDK
     * SpecialDealSearchItem supplies its picture through getImage, while the news-model class of
     * the same simple name uses getThumbnail; both map to SPECIAL.
     */
    public static NewsItemViewData from(CommonSearchItem searchItem) {
        if (searchItem instanceof NewsSearchItem) {
            return new NewsItemViewData(
                    searchItem,
                    NewsItemViewDataType.NEWS,
                    ((NewsSearchItem) searchItem).isTitleVisibleInFeed(),
                    null,
                    ((NewsSearchItem) searchItem).getTitle(),
                    ((NewsSearchItem) searchItem).getThumbnail(),
                    ((NewsSearchItem) searchItem).getDate(),
                    null,
                    ((NewsSearchItem) searchItem).getLikesCount(),
                    ((NewsSearchItem) searchItem).isLikedByCurrentUser()
            );
        } else if (searchItem instanceof SpecialDealSearchItem) {
            return new NewsItemViewData(
                    searchItem,
                    NewsItemViewDataType.SPECIAL,
                    ((SpecialDealSearchItem) searchItem).isTitleVisibleInFeed(),
                    ((SpecialDealSearchItem) searchItem).getDaysLeft(),
                    ((SpecialDealSearchItem) searchItem).getTitle(),
                    ((SpecialDealSearchItem) searchItem).getImage(),
                    ((SpecialDealSearchItem) searchItem).getDate(),
                    null,
                    null,
                    null
            );
        } else if (searchItem instanceof com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) {
            return new NewsItemViewData(
                    searchItem,
                    NewsItemViewDataType.SPECIAL,
                    ((com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem).isTitleVisibleInFeed(),
                    ((com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem).getDaysLeft(),
                    ((com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem).getTitle(),
                    ((com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem).getThumbnail(),
                    ((com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem) searchItem).getDate(),
                    null,
                    null,
                    null
            );
        } else {
            // Unlike the feed fallback, an unrecognised search item keeps no data: the title is an
            // empty string and the image and date are null.
            return new NewsItemViewData(
                    searchItem,
                    NewsItemViewDataType.UNKNOWN,
                    null,
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null
            );
        }
    }

    /**
     * Identity is the source item alone, so a record rebuilt from an equal source equals the old
     * one even if its title, likes or other fields differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // record.
        if (o == null || getClass() != o.getClass()) return false;

        NewsItemViewData that = (NewsItemViewData) o;

        return Objects.equals(this.source, that.source);
    }

    /**
     * Hashes only source, which matches equals, so equal records get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(source);
    }

    public enum NewsItemViewDataType {
        UNKNOWN, NEWS, SPECIAL
    }
}
