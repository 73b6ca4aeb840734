/*
 * Supplies OfferRepository instances by combining the injected news repository and inbox
 * repository into an OfferRepositoryImpl.
 */
package com.ralvadex.dm.lib.features.news.di;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepositoryImpl;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import javax.inject.Inject;
import javax.inject.Provider;

public class OfferRepositoryProvider implements Provider<OfferRepository> {
    @Inject
    VanillaNewsRepositoryRx newsRepository;

    @Inject
    InboxRepositoryRx inboxRepository;

    @Override
    public OfferRepository get() {
        // Every call returns a new OfferRepositoryImpl that shares the same two injected
        // repositories.
        return new OfferRepositoryImpl(newsRepository, inboxRepository);
    }
}
