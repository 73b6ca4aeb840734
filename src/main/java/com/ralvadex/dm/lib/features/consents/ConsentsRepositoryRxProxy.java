/*
 * Wraps another ConsentsRepositoryRx so that each returned Single or Completable subscribes on the
 * given Scheduler. Each method passes its arguments unchanged to the wrapped repository and
 * appends subscribeOn, so callers get the same values and errors as before. The upstream work
 * starts on the scheduler's thread when they subscribe. The wrapped method itself is still called
 * on the caller's thread, at the moment the proxy method is invoked.
 */
package com.ralvadex.dm.lib.features.consents;

import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class ConsentsRepositoryRxProxy implements ConsentsRepositoryRx {

    private final ConsentsRepositoryRx repository;
    /**
     * Used only for subscribeOn. No observeOn is applied, so a caller that needs results on a
     * particular thread must switch to it itself.
     */
    private final Scheduler scheduler;

    public ConsentsRepositoryRxProxy(ConsentsRepositoryRx repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents() {
        // subscribeOn moves only the subscription, so lazy work in the returned Single runs on the
        // scheduler, while anything the wrapped getConsents() does eagerly has already happened on
        // the calling thread.
        return repository.getConsents().subscribeOn(scheduler);
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents(boolean forceReloadFromCache) {
        return repository.getConsents(forceReloadFromCache).subscribeOn(scheduler);
    }

    @Override
    public Completable patchConsents(List<ExplicitConsentEdit> consents, List<DeviceConsentEdit> deviceConsentEdits, List<CommunicationChannelConsentEdit> communicationChannelConsentEdits) {
        // The three edit lists are passed through as given. The proxy does no null or empty
        // checks, so those cases behave exactly as in the wrapped repository.
        return repository.patchConsents(consents, deviceConsentEdits, communicationChannelConsentEdits).subscribeOn(scheduler);
    }

    @Override
    public Single<Boolean> hasNonConsented() {
        return repository.hasNonConsented().subscribeOn(scheduler);
    }

    @Override
    public Single<Boolean> hasNonConsented(boolean forceReloadFromCache) {
        return repository.hasNonConsented(forceReloadFromCache).subscribeOn(scheduler);
    }

    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents() {
        return repository.getUnconfirmedConsents().subscribeOn(scheduler);
    }

    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents(boolean forceReloadFromCache) {
        return repository.getUnconfirmedConsents(forceReloadFromCache).subscribeOn(scheduler);
    }

    @Override
    public Completable clear() {
        // Like the other methods, clearing happens only once the returned Completable is
        // subscribed.
        return repository.clear().subscribeOn(scheduler);
    }
}
