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
 * RX news feed data repository.
 */
public interface NewsRepositoryRx {

  /**
   * Get news feed.
   *
   * @param providerIds NULL receive all providers news
   * @param page        page index (starting at 1)
   * @param pageSize    Number ranking into requested amount of items
   * @param featured    get all news feed or only featured
   * @param locale      news locale. NULL for ALL locales
   * @return news feed response. Never null.
   */
  Single<NewsFeedResponse> getNewsFeed(List<String> providerIds,
                                       Integer page,
                                       Integer pageSize,
                                       Boolean featured,
                                       String locale,
                                       String nationalSalesCompanyId);


  /**
   * Get news by id.
   *
   * @param id news id
   * @return news with details
   */
  Single<NewsWithComments> getNews(String id);

  /**
   * Get news providers.
   *
   * @param nationalSalesCompanyId Get only the providers of the brand company filter.
   * @return list of providers
   */
  Single<List<NewsProvider>> getProviders(String nationalSalesCompanyId);

  /**
   * Add a new comment to news.
   *
   * @param newsId  id of news.
   * @param comment users comment.
   */
  Completable addNewComment(String newsId, String comment);

  /**
   * Get all comments for news from backend from first page and with default count. The returned comments are ordered from new ones to older (1st item -
   * newest comment).
   *
   * @param newsId news id
   * @return all comments for news
   */
  Single<List<Comment>> getNewsComments(String newsId);

  /**
   * Get comments for news created since (inclusive) date. The returned comments are ordered from new ones to older (1st item - newest comment).
   *
   * @param newsId   news id
   * @param pageSize count of items to be retrieved
   * @param offset   number of items to skip
   * @param since    filter all and show only the ones since inclusive the date
   * @return all comments for news created since date
   */
  Single<List<Comment>> getNewsComments(String newsId, Integer offset, Integer pageSize, ZonedDateTime since);


  /**
   * Like news.
   *
   * @param newsId news id
   */
  Completable likeNews(String newsId);

  /**
   * Unlike news.
   *
   * @param newsId news id
   */
  Completable unlikeNews(String newsId);

  /**
   * Get a single special deal by id.
   *
   * @param specialOfferId special offer id.
   * @param withDetails    specify if the response should include details
   * @param withImages     specify if the response should include images, or the include they might be null
   * @return a dealer special.
   */
  Single<SpecialDeal> getDealerSpecials(String specialOfferId, Boolean withDetails, Boolean withImages);

  /**
   * Send special offer request.
   *
   * @param specialOfferId special offer id.
   * @param type           the type of the request.
   */
  Completable sendSpecialEvent(String specialOfferId, SpecialOfferRequestType type);
}
