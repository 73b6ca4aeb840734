/*
 * Implements the dealer repository by checking the id arguments through Utils, making one call on
 * the synchronous remote API, and unwrapping the response where it comes in a result or id holder.
 * Any RemotoHttpException from the API is passed to ErrorHandler.handleError, and what that
 * returns is thrown. getDealerServices and searchDealers use a plain ErrorHandler; every other
 * method builds one with status 404 paired with NotFoundException. Gson is held only to construct
 * these handlers.
 */
package com.melvitec.sdk.repo.dealers;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.utils.Utils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class DealersRepositoryImpl implements DealersRepository {
    /**
     * Synchronous API client; each repository method makes exactly one call on it.
     */
    private final RemotoApiSync remotoApi;
    /**
     * Used only to build an ErrorHandler after a failed call, never on the success path.
     */
    private final Gson gson;

    public DealersRepositoryImpl(RemotoApiSync remotoApi, Gson gson) {
        this.remotoApi = remotoApi;
        this.gson = gson;
    }

    @Override
    public List<DealerService> getDealerServices(String nationalSalesCompanyId) throws RemotoApiException {

        // The check runs before the request, so an id it rejects never reaches the API.
        Utils.requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId is invalid, nationalSalesCompanyId=" + nationalSalesCompanyId);

        try {
            return remotoApi.getAllDealerServiceForDealerNetwork(nationalSalesCompanyId).getResult();
        } catch (RemotoHttpException ex) {
            // A new handler is built for each failure, with no status pairing added, unlike the
            // 404 handlers further down.
            throw new ErrorHandler(gson).handleError(ex);
        }
    }

    @Override
    public DealerSearchResponse searchDealers(DealerSearchInfo searchInfo) throws RemotoApiException {

        // searchInfo is checked first because the next four lines call its getters; a null would
        // otherwise fail there with a NullPointerException.
        Utils.requiresNotNull(searchInfo, "searchInfo is null");
        Utils.requiresNullOrValid(searchInfo.getOfficeId(), "officeId is invalid, officeId=" + searchInfo.getOfficeId());
        Utils.requiresNullOrValid(searchInfo.getDealerNetworkId(), "dealerNetworkId is invalid, dealerNetworkId=" + searchInfo.getDealerNetworkId());
        Utils.requiresNullOrValid(searchInfo.getNationalSalesCompanyId(), "nationalSalesCompanyId is invalid, nationalSalesCompanyId=" + searchInfo.getNationalSalesCompanyId());
        Utils.requiresNullOrValid(searchInfo.getDealerCarId(), "dealerCarId is invalid, dealerCarId=" + searchInfo.getDealerCarId());

        try {
            // The whole searchInfo is posted as the request, and the response is returned as it
            // is, with no result wrapper to unwrap.
            return remotoApi.postGetAllDealers(searchInfo);
        } catch (RemotoHttpException ex) {
            throw new ErrorHandler(gson).handleError(ex);
        }
    }

    @Override
    public DealerFull getDealer(String dealerId, DealerFields... customFields) throws RemotoApiException {

        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        // A call with no custom fields passes an empty array and gives an empty list; only an
        // explicit (DealerFields[]) null gives a null list. Arrays.asList wraps the array, so the
        // list reads the caller's array.
        List<DealerFields> fields = customFields != null ? Arrays.asList(customFields) : null;

        try {
            return remotoApi.getDealer(dealerId, fields);
        }
        catch (RemotoHttpException ex) {
            // The builder is given the pair 404 and NotFoundException before handleError converts
            // ex; the same pattern repeats in each later method.
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public List<SpecialDealFeedItem> getDealerSpecialOffers(String dealerId, Boolean specialOfferMode) throws RemotoApiException {

        Utils.requiresNotNullAndValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            // specialOfferMode is forwarded unchanged, null included; getResult() takes the list
            // out of the response holder.
            return remotoApi.getAllSpecialOffers_Actions_ByDealer(dealerId, specialOfferMode).getResult();
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public List<DepartmentFull> getDealerDepartments(String dealerId) throws RemotoApiException {

        Utils.requiresNullOrValid(dealerId, "dealerId is null or invalid,  dealerId=" + dealerId);

        try {
            return remotoApi.getAllDepartmentsWithEmployees(dealerId).getResult();
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public List<Department> getDealerDepartmentsForCall(String dealerId) throws RemotoApiException {

        Utils.requiresNullOrValid(dealerId, "dealerId is invalid,  dealerId=" + dealerId);

        try {
            return remotoApi.getAllAvaliableDepartments(dealerId).getResult();
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public String createCallRequest(CallCreateRequest callCreateRequest) throws RemotoApiException {

        // callCreateRequest is dereferenced with no prior check, so a null request throws
        // NullPointerException here, before any network call. Only dealerId goes through the
        // not-null check; the other four ids use the null-or-valid check.
        Utils.requiresNotNullAndValid(callCreateRequest.getDealerId(), "dealerId is null or invalid,  dealerId=" + callCreateRequest.getDealerId());
        Utils.requiresNullOrValid(callCreateRequest.getDepartmentId(),"departmentId is invalid, departmentId=" + callCreateRequest.getDepartmentId());
        Utils.requiresNullOrValid(callCreateRequest.getCarId(),"carId is invalid, carId=" + callCreateRequest.getCarId());
        Utils.requiresNullOrValid(callCreateRequest.getUsedCarId(),"usedCarId is invalid, usedCarId=" + callCreateRequest.getUsedCarId());
        Utils.requiresNullOrValid(callCreateRequest.getAccessoryId(),"accessoryId is invalid, accessoryId=" + callCreateRequest.getAccessoryId());

        try {
            // Only the id of the created request is returned from the response object.
            return remotoApi.postCreateCallRequest(callCreateRequest).getId();
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public void makeFavorite(String id) throws RemotoApiException {
        // Success is signalled only by the absence of an exception; nothing is returned to the
        // caller.
        Utils.requiresNotNullAndValid(id, "dealerId is null or invalid,  dealerId=" + id);

        try {
            remotoApi.postSetDealerAsFavorite(id);
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }

    @Override
    public void deleteFavorite(String id) throws RemotoApiException {
        Utils.requiresNotNullAndValid(id, "dealerId is null or invalid,  dealerId=" + id);

        try {
            // Counterpart to the postSetDealerAsFavorite call in makeFavorite, with the same id
            // check and 404 pairing.
            remotoApi.deleteUnsetDealerAsFavorite(id);
        }
        catch (RemotoHttpException ex) {
            throw new ErrorHandler.Builder(gson).
                    error(404, NotFoundException.class)
                    .build().handleError(ex);
        }
    }
}
