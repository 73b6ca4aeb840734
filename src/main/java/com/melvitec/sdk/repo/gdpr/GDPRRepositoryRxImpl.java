/*
 * Wraps each blocking GDPRRepository method in an RxJava Single or Completable and adds no logic
 * of its own. Calling a method here does no work. The delegate call runs on each subscription, on
 * the subscribing thread unless the caller adds a scheduler, and runs again if the same Single or
 * Completable is subscribed a second time. Exceptions thrown by the delegate, including
 * NotFoundException and RemotoApiException, reach subscribers as onError signals.
 */
package com.melvitec.sdk.repo.gdpr;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.List;
import java.util.concurrent.Callable;

public class GDPRRepositoryRxImpl implements GDPRRepositoryRx {

    /**
     * Sole dependency; every method forwards to the matching method on it, one to one.
     */
    private final GDPRRepository gdprRepository;

    public GDPRRepositoryRxImpl(GDPRRepository gdprRepository) {
        this.gdprRepository = gdprRepository;
    }

    @Override
    public Single<Eula> getEulaInfo(String eulaId) {
        // fromCallable defers the blocking call until subscription. The anonymous class can
        // capture eulaId because the parameter is effectively final.
        return Single.fromCallable(new Callable<Eula>() {
            @Override
            public Eula call() throws Exception {
                return gdprRepository.getEulaInfo(eulaId);
            }
        });
    }

    @Override
    public Single<AcceptedEulasResponse> getEulas() {
        return Single.fromCallable(new Callable<AcceptedEulasResponse>() {
            @Override
            public AcceptedEulasResponse call() throws Exception {
                return gdprRepository.getEulas();
            }
        });
    }

    @Override
    public Completable agreeEula(String id) {
        // fromAction emits no value. It completes once the delegate returns and errors with
        // whatever the delegate throws.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.agreeEula(id);
            }
        });
    }

    @Override
    public Completable rejectEula(String id) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.rejectEula(id);
            }
        });
    }

    @Override
    public Single<List<Eula>> getEulasByNSC(String offerCode, boolean isActual) {
        // If the delegate returns null, as it does for a null response body, RxJava 2's
        // fromCallable signals a NullPointerException instead, so subscribers never receive a null
        // list.
        return Single.fromCallable(new Callable<List<Eula>>() {
            @Override
            public List<Eula> call() throws Exception {
                return gdprRepository.getEulasByNSC(offerCode, isActual);
            }
        });
    }

    @Override
    public Single<AcceptedEulasResponse> getEulasAccepted(String id) {
        // Any NotFoundException for an unknown user arrives through onError, not as a thrown
        // exception.
        return Single.fromCallable(new Callable<AcceptedEulasResponse>() {
            @Override
            public AcceptedEulasResponse call() throws Exception {
                return gdprRepository.getEulasAccepted(id);
            }
        });
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy() {
        // Like the other Singles, a null value from the delegate becomes an error rather than an
        // emission.
        return Single.fromCallable(new Callable<AcceptedPrivacyPolicyResponse>() {
            @Override
            public AcceptedPrivacyPolicyResponse call() throws Exception {
                return gdprRepository.getPrivacyPolicy();
            }
        });
    }

    @Override
    public Completable acceptPrivacyPolicy(String id) {
        // Accepting happens only when the Completable is subscribed, and once per subscription.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.acceptPrivacyPolicy(id);
            }
        });
    }

    @Override
    public Completable rejectPrivacyPolicy(String id) {
        // Rejecting likewise runs only on subscription.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                gdprRepository.rejectPrivacyPolicy(id);
            }
        });
    }

    @Override
    public Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(String offerCode, boolean isActual) {
        // Same null-to-error behaviour as getEulasByNSC.
        return Single.fromCallable(new Callable<List<PrivacyPolicy>>() {
            @Override
            public List<PrivacyPolicy> call() throws Exception {
                return gdprRepository.getPrivacyPolicyInfo(offerCode, isActual);
            }
        });
    }

    @Override
    public Single<PrivacyPolicy> getPrivacyPolicyInfo(String privacyPolicyId) {
        // Java selects this overload over the offer-code variant from the single argument,
        // mirroring the blocking repository.
        return Single.fromCallable(new Callable<PrivacyPolicy>() {
            @Override
            public PrivacyPolicy call() throws Exception {
                return gdprRepository.getPrivacyPolicyInfo(privacyPolicyId);
            }
        });
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(String id) {
        // Subscribers receive NotFoundException for an unknown user through onError.
        return Single.fromCallable(new Callable<AcceptedPrivacyPolicyResponse>() {
            @Override
            public AcceptedPrivacyPolicyResponse call() throws Exception {
                return gdprRepository.getPrivacyPoliciesAcceptedByUser(id);
            }
        });
    }

}
