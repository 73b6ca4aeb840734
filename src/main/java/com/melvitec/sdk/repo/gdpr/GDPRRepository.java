package com.melvitec.sdk.repo.gdpr;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.PrivacyPolicy;

import java.util.List;

/**
 * Blocking access to the EULA and privacy-policy endpoints, which GDPRRepositoryRxImpl wraps. Each
 * method returns only after the request finishes. Failures arrive as RemotoApiException, or as
 * NotFoundException where a method declares it.
 */
public interface GDPRRepository {

    /**
     * Eula Info
     *
     * @param eulaId
     *
     * @return Eula
     */
    Eula getEulaInfo(String eulaId) throws NotFoundException, RemotoApiException;

    /**
     * Gets the EULAs
     *
     * @return AcceptedEulasResponse
     */
    AcceptedEulasResponse getEulas() throws RemotoApiException;

    /**
     * Agree with EULA
     *
     * @param id
     */
    void agreeEula(String id) throws RemotoApiException;

    /**
     * Reject the EULA
     *
     * @param id
     */
    void rejectEula(String id) throws RemotoApiException;

    /**
     * Get the EULAs by offerCode
     *
     * @param offerCode
     * @param onlyActual
     *
     * @return list of Eula
     */
    List<Eula> getEulasByNSC(String offerCode, boolean onlyActual) throws NotFoundException, RemotoApiException;


    /**
     * Get the User GDPR Eula
     *
     * @param userId
     *
     * @return AcceptedEulasResponse
     */
    AcceptedEulasResponse getEulasAccepted(String userId) throws NotFoundException, RemotoApiException;

    /**
     * Get the User GDPR Privacy Policy
     *
     * @return AcceptedPrivacyPolicyResponse
     */
    AcceptedPrivacyPolicyResponse getPrivacyPolicy() throws RemotoApiException;

    /**
     * Accept the GDPR Privacy Policy
     *
     * @param id
     */
    void acceptPrivacyPolicy(String id) throws RemotoApiException;

    /**
     * Reject the GDPR Privacy Policy
     *
     * @param id
     */
    void rejectPrivacyPolicy(String id) throws RemotoApiException;

    /**
     * Get the PrivacyPolicy by offerCode
     *
     * @param offerCode
     * @param onlyActual
     * @return list of PrivacyPolicy
     */
    List<PrivacyPolicy> getPrivacyPolicyInfo(String offerCode, boolean onlyActual) throws NotFoundException, RemotoApiException;

    /**
     * Get the PrivacyPolicy by id
     * @param privacyPolicyId
     * @return PrivacyPolicy
     */
    PrivacyPolicy getPrivacyPolicyInfo(String privacyPolicyId) throws NotFoundException, RemotoApiException;

    /**
     * Privacy policies accepted by the user with the given id. A 404 from the server surfaces as
     * NotFoundException.
     */
    AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(String id) throws NotFoundException, RemotoApiException;


}
