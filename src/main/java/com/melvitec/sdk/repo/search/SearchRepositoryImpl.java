/*
 * Blocking implementation of the search API. Each public method checks its arguments with Utils,
 * then calls RemotoApiSync, and turns any RemotoHttpException into the exception that ErrorHandler
 * builds from it with the shared Gson. getTop3News also maps the mixed result list into feed items
 * through convertNews and convertSpecialOffer, keeping the server's order.
 */
package com.melvitec.sdk.repo.search;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.NewsSearchResult;
import com.melvitec.sdk.model.SearchInfoRequest;
import com.melvitec.sdk.model.SearchInfoResponse;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.model.SpecialDealSearchItem;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchRepositoryImpl implements SearchRepository {

    private RemotoApiSync api;
    private Gson gson;

    public SearchRepositoryImpl(RemotoApiSync api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    public List<FeedItem> getTop3News(String id, List<String> providerIds, String regionId, String nationalSalesCompanyId)
        throws RemotoApiException {
        // These checks run before any network call, so bad input fails with
        // IllegalArgumentException rather than a remote error; nationalSalesCompanyId may be null,
        // id may not.
        Utils.requiresNotNullAndValid(id, "id (news or special offer) is null or invalid, id = " + id);
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId = " + nationalSalesCompanyId);

        // A null provider list is allowed and sent as is. Each entry is checked with its index in
        // the message, so ["a", null] fails with "position = 1".
        if (providerIds != null) {
            for (int i = 0; i < providerIds.size(); i++) {
                String providerId = providerIds.get(i);
                Utils.requiresNotNullAndValid(providerId, "providerId is null or invalid, providerId = " + providerId + "; position = " + i);
            }
        }

        try {
            List<CommonSearchItem> top3News = api.getReturnsTop3NewsAndSpecialOffersExcludingPassedOne(
                    id, providerIds, regionId, nationalSalesCompanyId).getResult();
            List<FeedItem> feedItems = new ArrayList<>();

            if (top3News.isEmpty()) {
                return feedItems;
            }

            for (CommonSearchItem searchItem : top3News) {
                FeedItem feedItem;

                // The search type tag picks the cast, so it must match the item's runtime class or
                // a ClassCastException follows. Types other than NEWS and SPECIAL_OFFERS are
                // dropped, so [NEWS, other, SPECIAL_OFFERS] yields two feed items in that order.
                switch (searchItem.getSearchType()) {
                    case NEWS:
                        feedItem = convertNews((NewsSearchResult) searchItem);
                        feedItems.add(feedItem);
                        break;

                    case SPECIAL_OFFERS:
                        feedItem = convertSpecialOffer((SpecialDealSearchItem) searchItem);
                        feedItems.add(feedItem);
                        break;
                    default:
                        break;
                }
            }

            return feedItems;
        } catch (RemotoHttpException rae) {
            // handleError returns the exception to raise rather than throwing it, so it is thrown
            // here; a new ErrorHandler is built for each failure.
            throw new ErrorHandler(gson).handleError(rae);
        }
    }

    @Override
    public SearchInfoResponse getSearchInfo(SearchInfoRequest searchInfo) throws RemotoApiException {
        Utils.requiresNotNull(searchInfo, "searchInfo is null");
        // A null searchInfo is checked first because the next checks read getTypes(); an empty
        // types list is rejected locally without calling postGetMainInfo.
        Utils.requiresNotNull(searchInfo.getTypes(), "types is null");

        if (searchInfo.getTypes().isEmpty()) {
            throw new IllegalArgumentException("types is empty");
        }

        try {
            return api.postGetMainInfo(searchInfo);
        } catch (RemotoHttpException rae) {
            throw new ErrorHandler(gson).handleError(rae);
        }
    }

    /**
     * Copies the news fields one by one and sets the request type and end date to null, the two
     * fields that convertSpecialOffer fills for deals.
     */
    private NewsFeedItem convertNews(NewsSearchResult result) {
        NewsFeedItem feedItem = new NewsFeedItem();
        feedItem.setId(result.getId());
        feedItem.setContent(result.getContent());
        feedItem.setTitle(result.getTitle());
        feedItem.setIsTitleVisibleInFeed(result.isTitleVisibleInFeed());
        feedItem.setType(FeedItemType.NEWS);
        feedItem.setDate(result.getDate());
        feedItem.setThumbnail(result.getImage());
        feedItem.setVideoUrl(result.getVideoUrl());
        feedItem.setImagesCount(result.getImagesCount());
        feedItem.setSource(result.getSource());
        feedItem.setIsLikedByCurrentUser(result.isLikedByCurrentUser());
        feedItem.setLikesCount(result.getLikesCount());
        feedItem.setCommentsCount(result.getCommentsCount());
        feedItem.setCommentsEnabled(result.isCommentsEnabled());
        feedItem.setRequestType(null);
        feedItem.setDateEnd(null);

        return feedItem;
    }

    /**
     * Maps the fields a deal shares with news plus its request type and end date; likes, comments,
     * video, source and image count are not set and keep whatever the new object starts with.
     */
    private SpecialDealFeedItem convertSpecialOffer(SpecialDealSearchItem searchItem) {
        SpecialDealFeedItem feedItem = new SpecialDealFeedItem();
        feedItem.setId(searchItem.getId());
        feedItem.setContent(searchItem.getContent());
        feedItem.setTitle(searchItem.getTitle());
        feedItem.setIsTitleVisibleInFeed(searchItem.isTitleVisibleInFeed());
        feedItem.setType(FeedItemType.SPECIAL_DEAL);
        feedItem.setDate(searchItem.getDate());
        feedItem.setThumbnail(searchItem.getImage());
        feedItem.setRequestType(searchItem.getRequestType());
        feedItem.setEndDate(searchItem.getDateEnd());

        return feedItem;
    }
}
