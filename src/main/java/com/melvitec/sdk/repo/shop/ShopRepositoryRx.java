/*
 * Declares the four ShopRepository stock calls in reactive form, each returning an RxJava Single
 * that emits the model once or signals an error. No checked exceptions are declared. In the
 * implementation shown, validation and HTTP errors arrive through the Single's error path instead.
 */
package com.melvitec.sdk.repo.shop;

import com.melvitec.sdk.model.StockSearchRequest;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockSearchV1Form;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;

import io.reactivex.Single;

public interface ShopRepositoryRx {

    Single<StockStatisticsResponse> getStockStatistics(String nationalSalesCompanyId,
                                                       String hashedSalesCompanyCustomerId);

    Single<StockSearchResponse> searchStockCars(StockType stockType,
                                                StockSearchRequest stockSearchRequest);

    Single<StockSearchV1Form> getStockSearchForm(StockType stockType,
                                                 String nationalSalesCompanyId);

    Single<StockVehicleFull> getStockVehicle(StockType stockType,
                                             String vehicleId,
                                             String nationalSalesCompanyId);

}
