package com.melvitec.sdk.repo.news;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Repository for news data.
 */
public interface NewsRepository {

  /**
   * Get news feed.
   *
   * @param providerIds NULL receive all providers news
   * @param page        page index (starting at 1). NULL first page
   * @param pageSize    Number ranking into requested amount of items. NULL - default size
   * @param featured    get all news feed or only featured
   * @param locale      news locale. NULL for ALL locales
   * @return news response
   * @throws RemotoApiException api exception during news feed request
   */
  NewsFeedResponse getNewsFeed(List<String> providerIds,
                               Integer page,
                               Integer pageSize,
                               Boolean featured,
                               String locale,
                               String nationalSalesCompanyId) throws RemotoApiException;

  /**
   * Get news by id.
   *
   * @param newsId news id.
   * @return news response with details.
   * @throws RemotoApiException api exception during news feed request
   */
  NewsWithComments getNews(String newsId) throws NotFoundException, RemotoApiException;

  /**
   * Get news providers.
   *
   * @param nationalSalesCependentncyId the national sales dependency associated to the brand filter to get only providers owned.
   *
   * @return list of providers
   * @throws RemotoApiException api exception during news providers request
   */
  List<NewsProvider> getProviders(String nationalSalesCependentncyId) throws RemotoApiException;

  /**
   * Add a new comment to news.
   *
   * @param newsId  id of news.
   * @param comment users comment.
   */
  void addNewsComment(String newsId, String comment) throws RemotoApiException, NotFoundException;

  /**
   * Get all comments for news from backend from first page and with default count. The returned comments are ordered from new ones to older (1st item -
   * newest comment).
   *
   * @param newsId news id
   * @return all comments for news
   */
  List<Comment> getNewsComments(String newsId) throws NotFoundException, RemotoApiException;

  /**
   * Get comments for news created since (inclusive) date. The returned comments are ordered from new ones to older (1st item - newest comment).
   *
   * @param newsId   news id
   * @param pageSize count of items to be retrieved
   * @param offset   number of items to skip
   * @param since    filter all and show only the ones since inclusive the date
   * @return all comments for news created since date
   */
  List<Comment> getNewsComments(String newsId, Integer offset, Integer pageSize, ZonedDateTime since) throws NotFoundException, RemotoApiException;

  /**
   * Like news.
   *
   * @param newsId news id
   */
  void likeNews(String newsId) throws NotFoundException, RemotoApiException;

  /**
   * Unlike news.
   *
   * @param newsId news id
   */
  void unlikeNews(String newsId) throws NotFoundException, RemotoApiException;

  /**
   * Get a single special deal by id.
   *
   * @param specialOfferId special offer id.
   * @param withDetails    specify if the response should include details
   * @param withImages     specify if the response should include images, or the include they might be null
   * @return a dealer special.
   * @throws RemotoApiException api exception during special request
   */
  SpecialDeal getDealerSpecials(String specialOfferId,
                                Boolean withDetails,
                                Boolean withImages) throws NotFoundException, RemotoApiException;

  /**
   * Send special offer request.
   *
   * @param specialOfferId special offer id.
   * @param type           the type of the request.
   * @throws RemotoApiException if there is any api exception during special request.
   */
  void sendSpecialEvent(String specialOfferId, SpecialOfferRequestType type) throws NotFoundException, RemotoApiException;
}
