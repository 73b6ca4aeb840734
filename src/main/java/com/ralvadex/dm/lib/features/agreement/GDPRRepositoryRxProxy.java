/*
 * Forwards GDPRRepositoryRx calls for EULAs and privacy policies to a wrapped repository, adding
 * subscribeOn(scheduler) so each Single or Completable subscribes on that scheduler. Two extra
 * helpers, getActualEulasByNSC and getActualPrivacyPolicyInfo, are not part of the interface; they
 * call the matching proxied method with actual set to true, so they pick up the same scheduler.
 */
package com.ralvadex.dm.lib.features.agreement;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

public class GDPRRepositoryRxProxy implements GDPRRepositoryRx {
    private final GDPRRepositoryRx gdprRepositoryRx;
    /**
     * Applies only to subscription; the delegate call that builds each Single or Completable runs
     * on the caller's thread.
     */
    private final Scheduler scheduler;

    public GDPRRepositoryRxProxy(GDPRRepositoryRx gdprRepositoryRx, Scheduler scheduler) {
        this.gdprRepositoryRx = gdprRepositoryRx;
        this.scheduler = scheduler;
    }

    @Override
    public Single<Eula> getEulaInfo(String eulaId) {
        return gdprRepositoryRx.getEulaInfo(eulaId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedEulasResponse> getEulas() {
        return gdprRepositoryRx.getEulas()
                .subscribeOn(scheduler);
    }

    @Override
    public Completable agreeEula(String eulaId) {
        // Accept and reject calls return Completables, which signal only completion or an error,
        // and they get the same scheduler.
        return gdprRepositoryRx.agreeEula(eulaId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable rejectEula(String eulaId) {
        return gdprRepositoryRx.rejectEula(eulaId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<Eula>> getEulasByNSC(String nsc, boolean actual) {
        return gdprRepositoryRx.getEulasByNSC(nsc, actual)
                .subscribeOn(scheduler);
    }

    public Single<List<Eula>> getActualEulasByNSC(String nsc) {
        // Going through getEulasByNSC instead of the delegate keeps the subscribeOn in one place.
        return getEulasByNSC(nsc, true);
    }

    @Override
    public Single<AcceptedEulasResponse> getEulasAccepted(String userId) {
        return gdprRepositoryRx.getEulasAccepted(userId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy() {
        return gdprRepositoryRx.getPrivacyPolicy()
                .subscribeOn(scheduler);
    }

    @Override
    public Completable acceptPrivacyPolicy(String policyId) {
        return gdprRepositoryRx.acceptPrivacyPolicy(policyId)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable rejectPrivacyPolicy(String policyId) {
        return gdprRepositoryRx.rejectPrivacyPolicy(policyId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(String nsc, boolean actual) {
        return gdprRepositoryRx.getPrivacyPolicyInfo(nsc, actual)
                .subscribeOn(scheduler);
    }

    public Single<List<PrivacyPolicy>> getActualPrivacyPolicyInfo(String nsc) {
        // This is the same pattern as getActualEulasByNSC, but for privacy policies.
        return getPrivacyPolicyInfo(nsc, true);
    }

    /**
     * This overload takes a single policy id and returns one PrivacyPolicy, unlike the nsc/actual
     * overload, which returns a list.
     */
    @Override
    public Single<PrivacyPolicy> getPrivacyPolicyInfo(String policyId) {
        return gdprRepositoryRx.getPrivacyPolicyInfo(policyId)
                .subscribeOn(scheduler);
    }

    @Override
    public Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(String userId) {
        return gdprRepositoryRx.getPrivacyPoliciesAcceptedByUser(userId)
                .subscribeOn(scheduler);
    }
}
