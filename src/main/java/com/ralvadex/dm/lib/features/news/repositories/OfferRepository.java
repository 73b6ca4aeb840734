/*
 * Contract for loading an Offer either from a search item or from a feed id and type, reporting
 * unsupported kinds through WrongTypeFeedItemError.
 */
package com.ralvadex.dm.lib.features.news.repositories;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.FeedItemType;
import com.ralvadex.dm.lib.features.news.model.Offer;

import io.reactivex.Single;

public interface OfferRepository {

    Single<Offer> getOfferFrom(CommonSearchItem item, boolean refresh);

    Single<Offer> getOfferFrom(String feedId, FeedItemType type, boolean refresh);

    /**
     * Only classes in this package can construct this error.
     */
    class WrongTypeFeedItemError extends Exception {
        WrongTypeFeedItemError(String detailMessage) {
            super(detailMessage);
        }
    }
}
