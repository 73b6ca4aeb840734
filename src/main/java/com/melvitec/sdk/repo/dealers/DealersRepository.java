package com.melvitec.sdk.repo.dealers;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.CallCreateRequest;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.DealerService;
import com.melvitec.sdk.model.Department;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.SpecialDealFeedItem;

import java.util.List;

/**
 * Blocking access to dealer data. Each call waits for the remote reply and reports failure through
 * the exceptions it declares.
 */
public interface DealersRepository {

    /**
     * Returns collection of dealer services.
     * @param nationalSalesCompanyId national sales company id, may be null
     * @return collection of dealer services
     */
    List<DealerService> getDealerServices(String nationalSalesCompanyId) throws RemotoApiException;


    /**
     * Returns collection of dealers, matched to specified search criteria.
     * @param searchInfo search criteria and sorting preferences
     * @return collection of dealers
     */
    DealerSearchResponse searchDealers(DealerSearchInfo searchInfo) throws RemotoApiException;

    /**
     * Returns dealer information
     * @param dealerId dealer id
     * @param customFields List of fields to retrieve
     * @return dealer information
     */
    DealerFull getDealer(String dealerId, DealerFields... customFields) throws RemotoApiException, NotFoundException;

    /**
     * Returns collection of dealer special offers and events
     *
     * @param dealerId dealer id
     * @return list of special offers and actions for this dealer
     */
    List<SpecialDealFeedItem> getDealerSpecialOffers(String dealerId, Boolean specialOfferMode)  throws NotFoundException, RemotoApiException;

    /**
     * Returns collection of dealer departments
     * @param dealerId dealer id
     * @return list of dealer departments with full information per department
     */
    List<DepartmentFull> getDealerDepartments(String dealerId) throws NotFoundException, RemotoApiException;

    /**
     * Returns collection of departments for call from dealer
     * @param dealerId dealer id
     * @return list of functional departments
     */
    List<Department> getDealerDepartmentsForCall(String dealerId) throws UnauthorizedException, RemotoApiException;

    /**
     * Creates phone call request to a dealer office department.
     * @param callRequest call request information
     * @return Id of a submitted call request
     */
    String createCallRequest(CallCreateRequest callRequest) throws UnauthorizedException, RemotoApiException, NotFoundException;

    /**
     * Marks the dealer with this id as a favorite. The implementation rejects a null or invalid id
     * before any request is sent, and reports a 404 as NotFoundException.
     */
    void makeFavorite(String id) throws UnauthorizedException, RemotoApiException, NotFoundException;

    /**
     * Reverse of makeFavorite, with the same id rule and the same 404 mapping.
     */
    void deleteFavorite(String id) throws UnauthorizedException, RemotoApiException, NotFoundException;
}
