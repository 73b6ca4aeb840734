/*
 * Adapts the blocking RemotoApiSync client to the GDPRRepository contract for EULAs and privacy
 * policies, translating HTTP failures into the SDK's own exceptions. Every method makes exactly
 * one remote call and returns its result, or nothing for the accept and reject operations. When
 * that call throws a retrofit HttpException, a fresh ErrorHandler is built from the shared Gson
 * and whatever handleError returns is thrown in its place. Lookups by EULA id, privacy policy id,
 * offer code or user id also map HTTP 404 to NotFoundException. Exceptions of any other type
 * propagate unchanged.
 */
package com.melvitec.sdk.repo.gdpr;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.AcceptedEulasResponse;
import com.melvitec.sdk.model.AcceptedPrivacyPolicyResponse;
import com.melvitec.sdk.model.Eula;
import com.melvitec.sdk.model.EulasResponse;
import com.melvitec.sdk.model.PrivacyPolicy;
import com.melvitec.sdk.model.PrivacyPolicyResponse;
import com.melvitec.sdk.repo.ErrorHandler;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.HttpException;

public class GDPRRepositoryImpl implements GDPRRepository {

    /**
     * Blocking client: each method here runs on the caller's thread and does not return until the
     * remote call succeeds or fails.
     */
    private final RemotoApiSync remotoApiSync;
    /**
     * Used only to build each ErrorHandler; nothing else in this class reads it.
     */
    private final Gson gson;

    /**
     * Neither argument is checked, so a null client shows up only as a NullPointerException on the
     * first method call.
     */
    public GDPRRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public Eula getEulaInfo(String eulaId) throws NotFoundException, RemotoApiException {
        try {
            return remotoApiSync.getEulaInfo(eulaId);
        } catch (HttpException e) {
            // A missing EULA id reaches callers as NotFoundException, and other statuses get the
            // handler's default mapping; the handler's result is thrown, so this branch never
            // returns normally.
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public AcceptedEulasResponse getEulas() throws RemotoApiException {
        try {
            // Uses the no-argument accepted-by-user call, unlike getEulasAccepted, which passes a
            // user id.
            return remotoApiSync.getEulasAcceptedByUser();
        } catch (HttpException e) {
            // No status is mapped explicitly, so a 404 gets the default treatment, matching the
            // throws clause that omits NotFoundException.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void agreeEula(String id) throws RemotoApiException {
        try {
            // Success is signalled only by the absence of an exception; any value the call returns
            // is ignored.
            remotoApiSync.postAcceptEula(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void rejectEula(String id) throws RemotoApiException {
        try {
            // Same shape as agreeEula, but it goes through the delete-style reject call.
            remotoApiSync.deleteRejectEula(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<Eula> getEulasByNSC(String offerCode, boolean onlyActual) throws NotFoundException, RemotoApiException {
        try {
            // The offer code goes to the two-argument getEulaInfo overload, not to the lookup by
            // EULA id, and onlyActual is passed through as given.
            EulasResponse response = remotoApiSync.getEulaInfo(offerCode, onlyActual);
            // A null response gives null rather than an empty list, so callers must handle both
            // null and empty results.
            return response == null ? null : response.getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public AcceptedEulasResponse getEulasAccepted(String id) throws NotFoundException, RemotoApiException {
        try {
            // Passes the given user id through; an unknown id surfaces as NotFoundException via
            // the 404 mapping below.
            return remotoApiSync.getEulasAcceptedByUser(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public AcceptedPrivacyPolicyResponse getPrivacyPolicy() throws RemotoApiException {
        try {
            // Like getEulas, this calls the no-argument accepted-by-user endpoint.
            return remotoApiSync.getPrivacyPolicyAcceptedByUser();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void acceptPrivacyPolicy(String id) throws RemotoApiException {
        try {
            remotoApiSync.postAcceptPrivacyPolicy(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void rejectPrivacyPolicy(String id) throws RemotoApiException {
        try {
            remotoApiSync.deleteRejectPrivacyPolicy(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<PrivacyPolicy> getPrivacyPolicyInfo(String offerCode, boolean onlyActual) throws NotFoundException, RemotoApiException {
        try {
            PrivacyPolicyResponse response = remotoApiSync.getPrivacyPolicyInfo(offerCode, onlyActual);
            // Same null rule as getEulasByNSC: a null response gives a null list.
            return response == null ? null : response.getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public PrivacyPolicy getPrivacyPolicyInfo(String privacyPolicyId) throws NotFoundException, RemotoApiException {
        try {
            // Shares its name with the offer-code lookup, and Java picks this overload because it
            // takes a single argument.
            return remotoApiSync.getPrivacyPolicyInfo(privacyPolicyId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public AcceptedPrivacyPolicyResponse getPrivacyPoliciesAcceptedByUser(String id) throws NotFoundException, RemotoApiException {
        try {
            // Per-user counterpart of getPrivacyPolicy; a 404 becomes NotFoundException.
            return remotoApiSync.getPrivacyPoliciesAcceptedByUser(id);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(HttpURLConnection.HTTP_NOT_FOUND, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }
}
