/*
 * Declares blocking calls for vehicle stock: statistics, a stock search, the search form's
 * drop-down data, and one vehicle's full record. Each call returns the parsed model directly.
 * Failures come through the checked NotFoundException or RemotoApiException, so callers must
 * handle them where they call. ShopRepositoryRxImpl wraps these same four calls as RxJava Singles.
 */
package com.melvitec.sdk.repo.shop;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.model.StockSearchRequest;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockSearchV1Form;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;

public interface ShopRepository {

    StockStatisticsResponse getStockStatistics(String nationalSalesCompanyId,
                                               String hashedSalesCompanyCustomerId
    ) throws NotFoundException, RemotoApiException;


    StockSearchResponse searchStockCars(StockType stockType,
                                        StockSearchRequest stockSearchRequest
    ) throws NotFoundException, RemotoApiException;

    StockSearchV1Form getStockSearchForm(StockType stockType,
                                         String nationalSalesCompanyId
    ) throws NotFoundException, RemotoApiException;


    /**
     * In the implementation, vehicleId is the only argument here checked with
     * requiresNotNullAndValid.
     */
    StockVehicleFull getStockVehicle(StockType stockType,
                                     String vehicleId,
                                     String nationalSalesCompanyId) throws NotFoundException, RemotoApiException;
}
