/*
 * Extends the SDK news repository with three in-memory streams: the news-filtered flag, the
 * enabled news providers and feed item changes. Each stream has a setter that pushes a new value
 * to its subscribers.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;

import io.reactivex.Observable;

import java.util.List;

public interface VanillaNewsRepositoryRx extends NewsRepositoryRx {

    Observable<Boolean> isNewsFiltered();

    void setNewsFiltered(boolean filtered);

    Observable<List<NewsProvider>> getEnabledNewsProviders();

    void setEnabledNewsProviders(List<NewsProvider> filtered);

    Observable<FeedItem> getFeedItemChanges();

    void setFeedItemChange(FeedItem feedItem);
}
