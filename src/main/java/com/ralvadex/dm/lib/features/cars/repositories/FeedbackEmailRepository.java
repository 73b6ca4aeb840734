/*
 * Looks up the feedback email address for the current national sales company by fetching that
 * company's app settings and reading a single field from them.
 */
package com.ralvadex.dm.lib.features.cars.repositories;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.features.access.NscIdProvider;

import io.reactivex.Single;

import javax.inject.Inject;

public class FeedbackEmailRepository {

    private final ApplicationRepositoryRx applicationRepository;

    private final NscIdProvider nscIdProvider;

    @Inject
    public FeedbackEmailRepository(ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider) {
        this.applicationRepository = applicationRepository;
        this.nscIdProvider = nscIdProvider;
    }

    /**
     * The company id is read when this method is called, not when the Single is subscribed to; an
     * error from the settings request passes through the map unchanged.
     */
    public Single<String> getFeedbackEmail() {
        return applicationRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                .map(AppInfo::getFeedbackEmail);
    }
}
