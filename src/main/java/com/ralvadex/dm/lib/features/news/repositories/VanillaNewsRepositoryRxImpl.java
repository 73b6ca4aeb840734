/*
 * Adds shared in-app state to a wrapped NewsRepositoryRx. Each setter pushes a value into a
 * PublishSubject, and the matching getter exposes that subject as an Observable. Every
 * NewsRepositoryRx method forwards unchanged to the wrapped repository. Because the subjects do
 * not replay, a subscriber sees only values set after it subscribed, so observers must subscribe
 * before the matching setter is called.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsWithComments;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VanillaNewsRepositoryRxImpl implements VanillaNewsRepositoryRx {
    /**
     * The subjects are created once per instance, so components that share this instance share the
     * same three streams.
     */
    private final PublishSubject<Boolean> newsFilteredSubject = PublishSubject.create();
    private final PublishSubject<FeedItem> feedItemChangedSubject = PublishSubject.create();
    private final PublishSubject<List<NewsProvider>> enabledNewsProvidersSubject = PublishSubject.create();
    private final NewsRepositoryRx newsRepo;

    public VanillaNewsRepositoryRxImpl(NewsRepositoryRx newsRepositoryRx) {
        this.newsRepo = newsRepositoryRx;
    }

    @Override
    public Observable<Boolean> isNewsFiltered() {
        // Returns the subject itself typed as Observable; it has no initial value, so a new
        // subscriber waits for the next setNewsFiltered call.
        return newsFilteredSubject;
    }

    @Override
    public void setNewsFiltered(boolean filtered) {
        newsFilteredSubject.onNext(filtered);
    }

    @Override
    public Observable<List<NewsProvider>> getEnabledNewsProviders() {
        return enabledNewsProvidersSubject;
    }

    @Override
    public void setEnabledNewsProviders(List<NewsProvider> filtered) {
        // Null lists are dropped because RxJava 2 subjects reject null values with a
        // NullPointerException; an empty list is still emitted.
        if (filtered != null) {
            enabledNewsProvidersSubject.onNext(filtered);
        }
    }

    @Override
    public Observable<FeedItem> getFeedItemChanges() {
        // hide() wraps the subject, so callers get a plain Observable that cannot be cast back and
        // fed new items.
        return feedItemChangedSubject.hide();
    }

    @Override
    public void setFeedItemChange(FeedItem feedItem) {
        // Same null guard as the providers setter: a null item is ignored and nothing is emitted.
        if (feedItem != null) {
            feedItemChangedSubject.onNext(feedItem);
        }
    }

    @Override
    public Single<NewsFeedResponse> getNewsFeed(List<String> list, Integer one, Integer two, Boolean filter, String providerId, String searchString) {
        // Forwards its positional arguments unchanged, with no scheduler, no caching and no use of
        // the subjects above.
        return newsRepo.getNewsFeed(list, one, two, filter, providerId, searchString);
    }

    @Override
    public Single<NewsWithComments> getNews(String id) {
        return newsRepo.getNews(id);
    }

    @Override
    public Single<List<NewsProvider>> getProviders(String s) {
        return newsRepo.getProviders(s);
    }

    @Override
    public Completable addNewComment(String one, String two) {
        return newsRepo.addNewComment(one, two);
    }

    @Override
    public Single<List<Comment>> getNewsComments(String id) {
        return newsRepo.getNewsComments(id);
    }

    @Override
    public Single<List<Comment>> getNewsComments(String one,
                                                 Integer two,
                                                 Integer three,
                                                 ZonedDateTime four) {
        return newsRepo.getNewsComments(one, two, three, four);
    }

    @Override
    public Completable likeNews(String id) {
        return newsRepo.likeNews(id);
    }

    @Override
    public Completable unlikeNews(String id) {
        return newsRepo.unlikeNews(id);
    }

    @Override
    public Single<SpecialDeal> getDealerSpecials(String one,
                                                 Boolean two,
                                                 Boolean three) {
        return newsRepo.getDealerSpecials(one, two, three);
    }

    @Override
    public Completable sendSpecialEvent(String one,
                                        SpecialOfferRequestType two) {
        return newsRepo.sendSpecialEvent(one, two);
    }
}
