/*
 * Implements the news repository on top of the synchronous remote API. Most methods validate their
 * arguments with Utils, make one remotoApi call, and rethrow any RemotoHttpException as the
 * exception an ErrorHandler returns. The feed and provider calls share one default handler. Calls
 * on a single news item or offer build a handler that maps HTTP 404 to NotFoundException. getNews
 * chains two requests: it loads the article, then loads its comments through getNewsComments when
 * comments are enabled.
 */
package com.melvitec.sdk.repo.news;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.Comment;
import com.melvitec.sdk.model.CommentCreateRequest;
import com.melvitec.sdk.model.NewsFeedResponse;
import com.melvitec.sdk.model.NewsProvider;
import com.melvitec.sdk.model.SpecialDeal;
import com.melvitec.sdk.model.SpecialOfferRequestType;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Default implementation of the news repository.
 */
public class NewsRepositoryImpl implements NewsRepository {

  private final RemotoApiSync remotoApi;
  /**
   * Built once from gson in the constructor and used only by getNewsFeed and getProviders, where
   * no status code gets its own exception type.
   */
  private final ErrorHandler defaultErrorHandler;
  /**
   * Kept so that each failing per-item call can build its own ErrorHandler that maps 404 to
   * NotFoundException.
   */
  private final Gson gson;

  public NewsRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
    this.remotoApi = remotoApi;
    this.defaultErrorHandler = new ErrorHandler(gson);
    this.gson = gson;
  }

  @Override
  public NewsFeedResponse getNewsFeed(List<String> providerIds, Integer page, Integer pageSize, Boolean featured, String locale, String nationalSalesCependentncyId)
      throws RemotoApiException {
    // Validation sits outside the try block, so a rejected argument never goes through the error
    // handler.
    Utils.requiresNullOrValid(nationalSalesCependentncyId, "nationalSalesCompanyId is null or invalid, nationalSalesCompanyId=" + nationalSalesCependentncyId);
    try {
      return remotoApi.getNewsFeed(providerIds, page, pageSize, featured, locale, nationalSalesCependentncyId);
    } catch (RemotoHttpException e) {
      // handleError returns the exception rather than throwing it, so its result must be thrown
      // here or the failure would be lost.
      throw defaultErrorHandler.handleError(e);
    }
  }

  @Override
  public NewsWithComments getNews(String newsId) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(newsId, "id is null or invalid, id=" + newsId);
    try {
      // Wraps the fetched news in NewsWithComments so that the comment list can be attached
      // afterwards.
      NewsWithComments newsEntry = new NewsWithComments(remotoApi.getNews(newsId));
      // Boolean.TRUE.equals treats a null flag as disabled, so the second request is made only
      // when the backend explicitly reports true.
      if (Boolean.TRUE.equals(newsEntry.isCommentsEnabled())) {
        // Uses the overload that loads only the first page at the default count, and that overload
        // applies its own 404 mapping to this nested call.
        newsEntry.setComments(getNewsComments(newsId));
      }
      return newsEntry;
    } catch (RemotoHttpException e) {
      // A fresh handler is built on each failure so that a 404 surfaces as the NotFoundException
      // this method declares.
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public SpecialDeal getDealerSpecials(String specialOfferId, Boolean withImages, Boolean withDetails) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(specialOfferId, "specialOfferId is null or invalid, specialOfferId=" + specialOfferId);
    try {
      return remotoApi.getSpecialOffer_Action_(specialOfferId, withImages, withDetails);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public List<NewsProvider> getProviders(String nationalSalesCompanyId) throws RemotoApiException {
    Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid");
    try {
      // The response is a wrapper, and only its result list is returned.
      return remotoApi.getAvaliableProviders(nationalSalesCompanyId).getResult();
    } catch (RemotoHttpException e) {
      throw defaultErrorHandler.handleError(e);
    }
  }

  @Override
  public void addNewsComment(String newsId, String comment) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
    // The comment text only has to be non-null; it is wrapped in a CommentCreateRequest for the
    // post.
    Utils.requiresNotNull(comment, "comment is null");
    try {
      remotoApi.postAddCommentToNews(newsId, new CommentCreateRequest(comment));
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public List<Comment> getNewsComments(String newsId) throws NotFoundException, RemotoApiException {
    // Nulls for offset, page size and since ask for the backend defaults: first page, default
    // count and no date filter.
    return getNewsComments(newsId, null, null, null);
  }

  @Override
  public List<Comment> getNewsComments(String newsId, Integer offset, Integer pageSize, ZonedDateTime since) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
    try {
      // Null paging or date arguments are passed on unchanged, and the list is taken out of the
      // response wrapper.
      return remotoApi.getAllCommentsForNews(newsId, offset, pageSize, since).getResult();
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public void likeNews(String newsId) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
    try {
      remotoApi.postAddLikeToNews(newsId);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public void unlikeNews(String newsId) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(newsId, "newsId is null or invalid, newsId=" + newsId);
    try {
      remotoApi.deleteRemoveLikeToNews(newsId);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }

  @Override
  public void sendSpecialEvent(String specialOfferId, SpecialOfferRequestType type) throws NotFoundException, RemotoApiException {
    Utils.requiresNotNullAndValid(specialOfferId, "specialOfferId is null or invalid, specialOfferId=" + specialOfferId);
    // Both the offer id and the request type must be present before
    // postDealerSpecialOfferRequestIncrement is called.
    Utils.requiresNotNull(type, "type is null");
    try {
      remotoApi.postDealerSpecialOfferRequestIncrement(specialOfferId, type);
    } catch (RemotoHttpException e) {
      throw new ErrorHandler.Builder(gson)
          .error(404, NotFoundException.class)
          .build()
          .handleError(e);
    }
  }
}
