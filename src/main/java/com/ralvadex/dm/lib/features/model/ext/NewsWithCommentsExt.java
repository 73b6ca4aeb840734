/*
 * Helpers for a news item that carries comments. They toggle its like state and count in place,
 * and read its liked and comments-enabled flags with false for a null item. They also copy its
 * display fields into a new NewsFeedItem, the type that NewsFeedItemExt handles.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.repo.news.NewsWithComments;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public class NewsWithCommentsExt {

    public static void toggleLike(NewsWithComments item) {
        // Only an explicit FALSE counts as not liked: it turns liked and the count rises, e.g.
        // FALSE with 0 likes gives TRUE and 1. Any other flag turns false and the count drops by
        // one.
        final boolean isSelected = Boolean.FALSE.equals(item.isLikedByCurrentUser());
        int likesCount = item.getLikesCount() == null ? 0 : item.getLikesCount();
        item.setLikedByCurrentUser(isSelected);
        likesCount += isSelected ? 1 : -1;
        item.setLikesCount(likesCount);
    }

    public static boolean isLiked(NewsWithComments item) {
        // A null item yields false without calling the getter.
        return Optional.ofNullable(item)
                .map(NewsWithComments::isLikedByCurrentUser)
                .orElse(false);
    }

    public static boolean isCommentsEnabled(NewsWithComments item) {
        // Same fallback as isLiked: a null item reports comments as disabled.
        return Optional.ofNullable(item)
                .map(NewsWithComments::isCommentsEnabled)
                .orElse(false);
    }

    /**
     * Builds a fresh NewsFeedItem and transfers like, comment, content, media, date, source and
     * title-visibility values; any NewsFeedItem field not set here keeps its default.
     */
    public static NewsFeedItem toNewsFeedItem(NewsWithComments item) {
        NewsFeedItem newsFeedItem = new NewsFeedItem();
        newsFeedItem.setLikesCount(item.getLikesCount());
        newsFeedItem.setIsLikedByCurrentUser(item.isLikedByCurrentUser());
        newsFeedItem.setId(item.getId());
        newsFeedItem.setThumbnail(item.getThumbnail());
        newsFeedItem.setType(item.getType());
        newsFeedItem.setTitle(item.getTitle());
        newsFeedItem.setRequestType(item.getRequestType());
        newsFeedItem.setDate(item.getDate());
        newsFeedItem.setContent(item.getContent());
        newsFeedItem.setCommentsEnabled(item.isCommentsEnabled());
        newsFeedItem.setImagesCount(item.getImagesCount());
        newsFeedItem.setDateEnd(item.getDateEnd());
        newsFeedItem.setVideoUrl(item.getVideoUrl());
        newsFeedItem.setCommentsCount(item.getCommentsCount());
        newsFeedItem.setIsTitleVisibleInFeed(item.isTitleVisibleInFeed());
        newsFeedItem.setSource(item.getSource());
        return newsFeedItem;
    }
}
