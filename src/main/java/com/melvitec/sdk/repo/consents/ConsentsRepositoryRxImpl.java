/*
 * Wraps the blocking consents repository in RxJava types. Each method defers its call with
 * fromCallable or fromAction, so nothing touches the network or the cache until subscription, and
 * checked API exceptions arrive as onError. The no-argument getConsents and hasNonConsented
 * delegate to their boolean overloads with false.
 */
package com.melvitec.sdk.repo.consents;

import com.melvitec.sdk.model.CommunicationChannelConsentEdit;
import com.melvitec.sdk.model.DeviceConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentEdit;
import com.melvitec.sdk.model.ExplicitConsentResponse;
import com.melvitec.sdk.repo.consents.model.UnconfirmedConsents;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class ConsentsRepositoryRxImpl implements ConsentsRepositoryRx {
    private final ConsentsRepository consentsRepository;

    public ConsentsRepositoryRxImpl(ConsentsRepository consentsRepository) {
        this.consentsRepository = consentsRepository;
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents() {
        return getConsents(false);
    }

    @Override
    public Single<ExplicitConsentResponse> getConsents(boolean refreshFromRemote) {
        // Each subscription repeats the call: with true every subscription sends a new request,
        // while with false it may reuse the shared cache.
        return Single.fromCallable(() -> consentsRepository.getConsents(refreshFromRemote));
    }

    @Override
    public Completable patchConsents(List<ExplicitConsentEdit> userConsents, List<DeviceConsentEdit> deviceConsents, List<CommunicationChannelConsentEdit> communicationChannel) {
        // Subscribing sends the patch, and on success the wrapped repository also clears its
        // cache.
        return Completable.fromAction(() -> consentsRepository.patchConsents(userConsents, deviceConsents, communicationChannel));
    }

    @Override
    public Single<Boolean> hasNonConsented() {
        return hasNonConsented(false);
    }

    @Override
    public Single<Boolean> hasNonConsented(boolean forceFromRemote) {
        return Single.fromCallable(() -> consentsRepository.hasNonConsented(forceFromRemote));
    }

    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents() {
        // Delegates to the blocking no-argument overload, which reads cached data when present.
        return Single.fromCallable(consentsRepository::getUnconfirmedConsents);
    }

    @Override
    public Single<UnconfirmedConsents> getUnconfirmedConsents(boolean forceFromRemote) {
        return Single.fromCallable(() -> consentsRepository.getUnconfirmedConsents(forceFromRemote));
    }

    @Override
    public Completable clear() {
        // Clearing is deferred too: the cache stays until the Completable is subscribed.
        return Completable.fromAction(consentsRepository::clear);
    }
}
