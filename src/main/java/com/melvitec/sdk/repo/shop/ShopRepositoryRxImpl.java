/*
 * Adapts a blocking ShopRepository to ShopRepositoryRx by wrapping each call in
 * Single.fromCallable. Nothing runs when a method is called. The argument checks and the network
 * request run at subscription, on the subscribing thread unless the caller adds subscribeOn. They
 * run again each time the Single is subscribed. Checked exceptions thrown by the repository, such
 * as NotFoundException, reach the subscriber through onError.
 */
package com.melvitec.sdk.repo.shop;

import com.melvitec.sdk.model.StockSearchRequest;
import com.melvitec.sdk.model.StockSearchResponse;
import com.melvitec.sdk.model.StockSearchV1Form;
import com.melvitec.sdk.model.StockStatisticsResponse;
import com.melvitec.sdk.model.StockType;
import com.melvitec.sdk.model.StockVehicleFull;

import io.reactivex.Single;

public class ShopRepositoryRxImpl implements ShopRepositoryRx {

    private final ShopRepository shopRepository;

    public ShopRepositoryRxImpl(ShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }


    @Override
    public Single<StockStatisticsResponse> getStockStatistics(String nationalSalesCompanyId,
                                                              String hashedSalesCompanyCustomerId) {
        // If the wrapped call returns null, RxJava 2 signals a NullPointerException to the
        // subscriber instead of a value.
        return Single.fromCallable(() -> shopRepository.getStockStatistics(
                nationalSalesCompanyId,
                hashedSalesCompanyCustomerId));
    }

    @Override
    public Single<StockSearchResponse> searchStockCars(StockType stockType,
                                                       StockSearchRequest stockSearchRequest) {
        return Single.fromCallable(() -> shopRepository.searchStockCars(stockType, stockSearchRequest));
    }

    @Override
    public Single<StockSearchV1Form> getStockSearchForm(StockType stockType,
                                                        String nationalSalesCompanyId) {
        return Single.fromCallable(() -> shopRepository.getStockSearchForm(stockType, nationalSalesCompanyId));
    }

    @Override
    public Single<StockVehicleFull> getStockVehicle(StockType stockType,
                                                    String vehicleId,
                                                    String nationalSalesCompanyId) {
        return Single.fromCallable(() -> shopRepository.getStockVehicle(stockType, vehicleId, nationalSalesCompanyId));
    }

}
