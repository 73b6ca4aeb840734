/*
 * Forwards each of the four ShopRepositoryRx calls to the wrapped repository with the same
 * arguments, and adds subscribeOn(scheduler) to every returned Single. The wrapped method itself
 * runs on the caller's thread when the proxy method is called. Only the subscription, and any work
 * the wrapped Single does once subscribed, moves to the injected scheduler. Results, errors and
 * null ids pass through untouched.
 */
package com.ralvadex.dm.lib.features.shop

import com.melvitec.sdk.model.StockSearchRequest
import com.melvitec.sdk.model.StockSearchResponse
import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockStatisticsResponse
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.repo.shop.ShopRepositoryRx

import io.reactivex.Scheduler
import io.reactivex.Single

class ShopRepositoryRxProxy(
    private val shopRepository: ShopRepositoryRx,
    private val scheduler: Scheduler
) : ShopRepositoryRx {
    override fun getStockStatistics(
        nationalSalesCompanyId: String?,
        vehicleId: String?
    ): Single<StockStatisticsResponse> {
        // A later subscribeOn added downstream by a caller does not override this one, because the
        // subscribeOn nearest the source takes effect.
        return shopRepository.getStockStatistics(nationalSalesCompanyId, vehicleId)
            .subscribeOn(scheduler)
    }

    override fun searchStockCars(
        type: StockType,
        stockSearchRequest: StockSearchRequest
    ): Single<StockSearchResponse> {
        return shopRepository.searchStockCars(type, stockSearchRequest)
            .subscribeOn(scheduler)
    }

    override fun getStockSearchForm(
        type: StockType,
        nationalSalesCompanyId: String?
    ): Single<StockSearchV1Form> {
        return shopRepository.getStockSearchForm(type, nationalSalesCompanyId)
            .subscribeOn(scheduler)
    }

    override fun getStockVehicle(
        type: StockType,
        vehicleId: String,
        nationalSalesCompanyId: String?
    ): Single<StockVehicleFull> {
        return shopRepository.getStockVehicle(type, vehicleId, nationalSalesCompanyId)
            .subscribeOn(scheduler)
    }
}
