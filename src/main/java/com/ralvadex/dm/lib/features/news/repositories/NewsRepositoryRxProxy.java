/*
 * Wraps another NewsRepositoryRx so that each Single and Completable it returns is subscribed on
 * one injected Scheduler. Arguments and results are left untouched. Each override calls the same
 * method on the wrapped repository and appends subscribeOn. The delegate's method therefore still
 * runs on the caller's thread when the stream is built, and only the work done on subscription
 * moves to the scheduler.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.news.NewsWithComments;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class NewsRepositoryRxProxy implements NewsRepositoryRx {

    /**
     * Scheduler applied with subscribeOn to every returned stream; whoever constructs the proxy
     * chooses which threads it uses.
     */
    private final Scheduler scheduler;
    private final NewsRepositoryRx newsRepo;

    public NewsRepositoryRxProxy(NewsRepositoryRx newsRepositoryRx,
                                 Scheduler scheduler) {
        this.newsRepo = newsRepositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    public Single<NewsFeedResponse> getNewsFeed(List<String> dealerIds, Integer limit, Integer offset, Boolean refresh, String providerId, String searchString) {
        // Arguments pass through unchanged, nulls included, so paging, refresh and filtering are
        // decided entirely by the wrapped repository.
        return newsRepo.getNewsFeed(dealerIds, limit, offset, refresh, providerId, searchString)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<NewsWithComments> getNews(String id) {
        return newsRepo.getNews(id)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<NewsProvider>> getProviders(String s) {
        return newsRepo.getProviders(s)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable addNewComment(String id, String text) {
        return newsRepo.addNewComment(id, text)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Comment>> getNewsComments(String id) {
        return newsRepo.getNewsComments(id)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Comment>> getNewsComments(String id, Integer limit, Integer offset, ZonedDateTime afterDate) {
        // The paged overload delegates the same way and hands afterDate over as given.
        return newsRepo.getNewsComments(id, limit, offset, afterDate)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable likeNews(String id) {
        return newsRepo.likeNews(id)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable unlikeNews(String id) {
        return newsRepo.unlikeNews(id)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<SpecialDeal> getDealerSpecials(String dealerId, Boolean refresh, Boolean doEvent) {
        return newsRepo.getDealerSpecials(dealerId, refresh, doEvent)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable sendSpecialEvent(String specialId, SpecialOfferRequestType type) {
        // Completables get the same treatment: subscribeOn moves only the subscription, so
        // completion and errors reach the subscriber wherever the delegate signals them.
        return newsRepo.sendSpecialEvent(specialId, type)
                .subscribeOn(scheduler);
    }
}
