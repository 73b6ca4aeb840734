package com.melvitec.sdk.repo.gdpr;

import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reactive form of GDPRRepository. Each Single or Completable performs its request only when
 * subscribed, and failures reach subscribers through onError.
 */
public interface GDPRRepositoryRx {
    /**
     * Eula Info
     *
     * @return Eula
     */
    Single<Eula> getEulaInfo(String id);

    /**
     * Gets the EULAs
     *
     * @return AcceptedEulasResponse
     */
    Single<AcceptedEulasResponse> getEulas();

    /**
     * Agree with EULA
     */
    Completable agreeEula(String id);

    /**
     * Reject the EULA
     */
    Completable rejectEula(String id);

    /**
     * Get the EULAs by offerCode
     *
     * @return list of Eula
     */
    Single<List<Eula>> getEulasByNSC(String offerCode, boolean isActual);

    /**
     * Get the User GDPR Eula
     *
     * @return AcceptedEulasResponse
     */
    Single<AcceptedEulasResponse> getEulasAccepted(String id);

    /**
     * Get the User GDPR Privacy Policy
     *
     * @return AcceptedPrivacyPolicyResponse
     */
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPolicy();

    /**
     * Accept the GDPR Privacy Policy
     */
    Completable acceptPrivacyPolicy(String id);

    /**
     * Reject the GDPR Privacy Policy
     */
    Completable rejectPrivacyPolicy(String id);

    /**
     * Get the PrivacyPolicy by offerCode
     *
     * @return list of PrivacyPolicy
     */
    Single<List<PrivacyPolicy>> getPrivacyPolicyInfo(String offerCode, boolean isActual);

    /**
     * Single privacy policy by id. A policy the server cannot find arrives as NotFoundException in
     * onError.
     */
    Single<PrivacyPolicy> getPrivacyPolicyInfo(String privacyPolicyId);

    /**
     * Privacy policies accepted by the user with the given id. A 404 arrives as NotFoundException
     * in onError.
     */
    Single<AcceptedPrivacyPolicyResponse> getPrivacyPoliciesAcceptedByUser(String id);
}
