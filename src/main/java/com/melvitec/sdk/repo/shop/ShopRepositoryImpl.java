/*
 * Implements the stock calls by checking arguments, forwarding each call to the RemotoApiSync
 * client, and turning HTTP failures into SDK exceptions. Every method keeps the same order.
 * Argument checks run first, so bad input fails before any network call. The remote call then runs
 * inside a try. On a retrofit HttpException, a freshly built ErrorHandler registers
 * NotFoundException for status 404, and the exception it returns is thrown. The class holds no
 * mutable state, and the Gson instance is only handed to each ErrorHandler.
 */
package com.melvitec.sdk.repo.shop;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.StockSearchRequest;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockSearchV1Form;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;
import com.melvitec.sdk.repo.ErrorHandler;
import com.google.gson.Gson;

import retrofit2.HttpException;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;
import static com.melvitec.sdk.utils.Utils.requiresNullOrValid;

public class ShopRepositoryImpl implements ShopRepository {

    /**
     * Its methods return parsed models directly, so each call here blocks the calling thread until
     * the response is handled.
     */
    private final RemotoApiSync remotoApiSync;
    private final Gson gson;


    public ShopRepositoryImpl(RemotoApiSync remotoApiSync, Gson gson) {
        this.remotoApiSync = remotoApiSync;
        this.gson = gson;
    }

    @Override
    public StockStatisticsResponse getStockStatistics(String nationalSalesCompanyId,
                                                      String hashedSalesCompanyCustomerId)
            throws NotFoundException, RemotoApiException {

        // Neither id is passed to requiresNotNull here, unlike stockType in the other methods;
        // both go through requiresNullOrValid instead.
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId " + nationalSalesCompanyId + " id not valid");
        requiresNullOrValid(hashedSalesCompanyCustomerId, "vehicleId " + hashedSalesCompanyCustomerId + " id not valid");
        try {
            return remotoApiSync.getStockStatistics(nationalSalesCompanyId, hashedSalesCompanyCustomerId);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public StockSearchResponse searchStockCars(StockType stockType,
                                               StockSearchRequest stockSearchRequest)
            throws NotFoundException, RemotoApiException {

        // Both arguments are checked before the request is sent, so a missing search request never
        // reaches postSearchStockCars.
        requiresNotNull(stockType, "stockType is null");
        requiresNotNull(stockSearchRequest, "stockSearchRequest is null");
        try {
            return remotoApiSync.postSearchStockCars(stockType, stockSearchRequest);
        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }


    @Override
    public StockSearchV1Form getStockSearchForm(StockType stockType,
                                                String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {

        requiresNotNull(stockType, "StockType is null");
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId "
                + nationalSalesCompanyId + " id not valid");

        try {
            return remotoApiSync.getDropDownCollectionsForStockSearch(stockType, nationalSalesCompanyId);

        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

    @Override
    public StockVehicleFull getStockVehicle(StockType stockType,
                                            String vehicleId,
                                            String nationalSalesCompanyId)
            throws NotFoundException, RemotoApiException {

        requiresNotNull(stockType, "StockType is null");
        // Of the three arguments, only vehicleId goes through requiresNotNullAndValid, while the
        // company id uses requiresNullOrValid as in the other methods.
        requiresNotNullAndValid(vehicleId, "vehicleId is " + vehicleId + " not valid");
        requiresNullOrValid(nationalSalesCompanyId, "nationalSalesCompanyId "
                + nationalSalesCompanyId + " id not valid");

        try {
            return remotoApiSync.getStockVehicle(stockType, vehicleId, nationalSalesCompanyId);

        } catch (HttpException e) {
            throw new ErrorHandler.Builder(gson).error(404, NotFoundException.class).build().handleError(e);
        }
    }

}
