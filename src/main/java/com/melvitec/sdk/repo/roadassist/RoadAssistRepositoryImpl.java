/*
 * Implements the synchronous road assistance repository on top of RemotoApiSync. Each method makes
 * one remote call and, for the lookups, unwraps the result list from the response. Failures are
 * turned into SDK exceptions by an ErrorHandler that is built for each call with the shared Gson.
 * Only the two lookups map HTTP 404 to NotFoundException. bCall catches RemotoHttpException while
 * the others catch retrofit2's HttpException, so each method converts only that one type and lets
 * any other exception propagate.
 */
package com.melvitec.sdk.repo.roadassist;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.RoadAssistanceItem;
import com.melvitec.sdk.model.ThirdPartyRoadAssistanceRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.HttpException;

public class RoadAssistRepositoryImpl implements RoadAssistRepository {

    private final RemotoApiSync remotoApiSync;
    /**
     * Passed to every ErrorHandler built here and used for nothing else in this class.
     */
    private final Gson gson;

    public RoadAssistRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public BCallCreateResponse bCall() throws RemotoApiException {
        try {
            return remotoApiSync.bCall();
        } catch (RemotoHttpException e) {
            // handleError returns the exception to throw. With no status mapping registered, every
            // caught error goes through the handler's default handling.
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<RoadAssistanceItem> getAssistance(String nationalSalesCompanyId) throws RemotoApiException, NotFoundException {
        try {
            // The check runs inside the try, but only HttpException is caught, so a failure raised
            // by the check itself is not passed to the handler.
            Utils.requiresValidId(nationalSalesCompanyId, "nationalSalesCompanyId is not valid");
            return remotoApiSync.getAllRoadSideAssistanceInfoByUser(nationalSalesCompanyId)
                    .getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public List<RoadAssistanceItem> getDealerAssistance(String dealerId) throws RemotoApiException, NotFoundException {
        try {
            // The dealer id goes through requiresNotNullAndValid, unlike the national sales
            // company id, which goes through requiresValidId.
            Utils.requiresNotNullAndValid(dealerId, "dealerId is null or not valid");
            return remotoApiSync.getRoadAssistanceInfoForOneDealer(dealerId)
                    .getResult();
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .build()
                    .handleError(e);
        }
    }

    @Override
    public void sendRequest(String locationId) throws RemotoApiException {
        try {
            // locationId is wrapped in the request body without any check here, and the call's
            // return value is discarded.
            remotoApiSync.postCreate3DPartyRoadSideAssistanceRequest(new ThirdPartyRoadAssistanceRequest(locationId));
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson)
                    .build()
                    .handleError(e);
        }
    }
}
