/*
 * Reports a click or a like on a feed item, by adapter position.
 */
package com.ralvadex.dm.lib.features.news.ui.listeners;

public interface NewsFeedListener {

    void onItemClicked(int adapterPosition);

    void onItemLiked(int adapterPosition);
}
