/*
 * Flips a news feed item's liked flag and moves its like count one step the same way, reading a
 * missing count as zero.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.NewsFeedItem;

public class NewsFeedItemExt {

    public static void toggleLike(NewsFeedItem item) {
        // Only an explicit FALSE becomes liked, e.g. FALSE with 4 likes gives TRUE and 5.
        final boolean isSelected = Boolean.FALSE.equals(item.isLikedByCurrentUser());
        int likesCount = item.getLikesCount() == null ? 0 : item.getLikesCount();
        item.setIsLikedByCurrentUser(isSelected);
        likesCount += isSelected ? 1 : -1;
        item.setLikesCount(likesCount);
    }
}
