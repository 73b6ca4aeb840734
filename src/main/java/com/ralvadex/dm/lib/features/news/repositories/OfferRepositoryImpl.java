/*
 * Turns a search item, or a feed id with an SDK feed type, into a single Offer by picking its
 * source: dealer specials come from the news repository and personal specials from the inbox
 * repository. The result is mapped with Offer::specialOffer or Offer::personalOffer. Any kind that
 * cannot be mapped becomes a Single that fails with WrongTypeFeedItemError rather than an
 * exception thrown here.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.commons.model.SpecialFeedItem;
import com.ralvadex.dm.lib.features.news.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.Offer;
import com.ralvadex.dm.lib.features.news.model.SpecialDealSearchItem;

import io.reactivex.Single;

import javax.inject.Inject;

public class OfferRepositoryImpl implements OfferRepository {
    private final InboxRepositoryRx inboxRepo;
    private final VanillaNewsRepositoryRx newsRepo;

    @Inject
    public OfferRepositoryImpl(VanillaNewsRepositoryRx newsRepositoryRx,
                               InboxRepositoryRx inboxRepositoryRx) {
        this.newsRepo = newsRepositoryRx;
        this.inboxRepo = inboxRepositoryRx;
    }

    @Override
    public Single<Offer> getOfferFrom(CommonSearchItem item, boolean refresh) {
        // SpecialFeedItem is checked before SpecialDealSearchItem, so an item that is both is
        // routed by its FeedItemType. For example, a SpecialFeedItem of type USER_OFFER goes to
        // getPersonalSpecials, and one whose type is neither DEALER_OFFER nor USER_OFFER fails.
        if (item instanceof SpecialFeedItem) {
            final SpecialFeedItem feedItem = (SpecialFeedItem) item;
            if (feedItem.getType() == FeedItemType.DEALER_OFFER) {
                // The third argument, doEvent, is passed as null.
                return newsRepo.getDealerSpecials(item.getId(), refresh, null)
                        .map(Offer::specialOffer);
            } else if (feedItem.getType() == FeedItemType.USER_OFFER) {
                return inboxRepo.getPersonalSpecials(item.getId(), refresh)
                        .map(Offer::personalOffer);
            } else {
                return Single.error(
                        new WrongTypeFeedItemError(
                                "Couldn't create offer from item with type=" + feedItem.getType()));
            }
        } else if (item instanceof SpecialDealSearchItem) {
            return newsRepo.getDealerSpecials(item.getId(), refresh, null)
                    .map(Offer::specialOffer);
        } else {
            // Items of any other class fail with their search type in the message; the error is
            // delivered on subscribe, not thrown here.
            return Single.error(
                    new WrongTypeFeedItemError(
                            "Couldn't create offer from item with SearchType="
                                    + item.getSearchType()));
        }
    }

    @Override
    public Single<Offer> getOfferFrom(
            String feedId,
            com.melvitec.sdk.model.FeedItemType type,
            boolean refresh) {
        // A null type is treated as NEWS, which falls through to createError, so the error message
        // ends with found=null.
        switch (type != null ? type : com.melvitec.sdk.model.FeedItemType.NEWS) {
            case SPECIAL_DEAL:
                return newsRepo.getDealerSpecials(feedId, refresh, null)
                        .map(Offer::specialOffer);
            case PERSONAL_DEAL:
                return inboxRepo.getPersonalSpecials(feedId, refresh)
                        .map(Offer::personalOffer);
            case NEWS:
            default:
                return createError(type);
        }
    }

    private Single<Offer> createError(com.melvitec.sdk.model.FeedItemType type) {
        return Single.error(
                new WrongTypeFeedItemError(
                        "item could have types "
                                + "FeedItemType.USER_OFFER or FeedItemType.DEALER_OFFER but found="
                                + type));
    }
}
