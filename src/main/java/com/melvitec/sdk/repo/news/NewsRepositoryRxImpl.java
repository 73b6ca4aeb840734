/*
 * Adapts the blocking NewsRepository to RxJava by wrapping each call in Single.fromCallable or
 * Completable.fromAction. The repository is not called until subscription, and any checked
 * RemotoApiException or validation failure arrives as onError. The work runs on whichever thread
 * subscribes, so callers choose a scheduler with subscribeOn.
 */
package com.melvitec.sdk.repo.news;

import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Implementation of news feed data repository.
 */
public class NewsRepositoryRxImpl implements NewsRepositoryRx {

  /**
   * The blocking repository that every method delegates to; this class adds no state or caching of
   * its own.
   */
  private final NewsRepository repo;

  public NewsRepositoryRxImpl(NewsRepository repo) {
    this.repo = repo;
  }

  @Override
  public Single<NewsFeedResponse> getNewsFeed(List<String> providerIds, Integer page, Integer pageSize, Boolean featured, String locale, String nationalSalesCompanyId) {
    // The lambda captures the arguments, so each new subscription repeats the full request.
    return Single.fromCallable(() -> repo.getNewsFeed(providerIds, page, pageSize, featured, locale, nationalSalesCompanyId));
  }

  @Override
  public Single<NewsWithComments> getNews(String id) {
    return Single.fromCallable(() -> repo.getNews(id));
  }

  @Override
  public Single<List<NewsProvider>> getProviders(String nationalSalesCompanyId) {
    return Single.fromCallable(() -> repo.getProviders(nationalSalesCompanyId));
  }

  @Override
  public Completable addNewComment(String newsId, String comment) {
    // Void repository calls map to Completable, which signals only completion or error.
    return Completable.fromAction(() -> repo.addNewsComment(newsId, comment));
  }

  @Override
  public Single<List<Comment>> getNewsComments(String newsId) {
    // Delegates to the four-argument overload with nulls, giving the same default first page as
    // the blocking repository.
    return getNewsComments(newsId, null, null, null);
  }

  @Override
  public Single<List<Comment>> getNewsComments(String newsId, Integer pageSize, Integer offset, ZonedDateTime since) {
    return Single.fromCallable(() -> repo.getNewsComments(newsId, pageSize, offset, since));
  }

  @Override
  public Completable likeNews(String newsId) {
    return Completable.fromAction(() -> repo.likeNews(newsId));
  }

  @Override
  public Completable unlikeNews(String newsId) {
    return Completable.fromAction(() -> repo.unlikeNews(newsId));
  }

  @Override
  public Single<SpecialDeal> getDealerSpecials(String specialOfferId, Boolean withDetails, Boolean withImages) {
    return Single.fromCallable(() -> repo.getDealerSpecials(specialOfferId, withDetails, withImages));
  }

  @Override
  public Completable sendSpecialEvent(String specialOfferId, SpecialOfferRequestType type) {
    return Completable.fromAction(() -> repo.sendSpecialEvent(specialOfferId, type));
  }
}
