package com.ralvadex.dm.lib.features.shop

import com.melvitec.sdk.model.StockSearchRequest
import com.melvitec.sdk.model.StockSearchResponse
import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockStatisticsResponse
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.repo.shop.ShopRepositoryRx

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

/**
 * Adds a last-good fallback for statistics; the other calls pass straight through.
 */
class VanillaShopRepositoryRx @Inject constructor(
    private val shopRepository: ShopRepositoryRx
) : ShopRepositoryRx {

    /**
     * One slot per company and vehicle pair, so the fallback only returns a response fetched for
     * the same pair.
     */
    private val cachedStockStatisticsResponses = ConcurrentHashMap<Pair<String?, String?>, StockStatisticsResponse>()

    override fun getStockStatistics(
        nationalSalesCompanyId: String?,
        vehicleId: String?
    ): Single<StockStatisticsResponse> {
        return shopRepository.getStockStatistics(nationalSalesCompanyId, vehicleId)
            .doOnSuccess { cachedStockStatisticsResponses[nationalSalesCompanyId to vehicleId] = it }
            // With a cached response, retry once and fall back to the cache; otherwise pass the error on
            .onErrorResumeNext(Function { e ->
                val stockStatisticsResponse = cachedStockStatisticsResponses[nationalSalesCompanyId to vehicleId]
                // With no earlier success for this pair, the first error propagates unchanged and
                // no retry is made.
                if (stockStatisticsResponse != null) {
                    // Single retry: success refreshes the cache, while a second error is dropped
                    // and replaced by the snapshot read at the first failure.
                    shopRepository.getStockStatistics(nationalSalesCompanyId, vehicleId)
                        .doOnSuccess { cachedStockStatisticsResponses[nationalSalesCompanyId to vehicleId] = it }
                        .onErrorResumeNext(Single.just(stockStatisticsResponse))
                } else {
                    Single.error(e)
                }
            })
    }

    /**
     * No caching or retry here; errors reach the caller directly.
     */
    override fun searchStockCars(
        type: StockType,
        stockSearchRequest: StockSearchRequest
    ): Single<StockSearchResponse> {
        return shopRepository.searchStockCars(type, stockSearchRequest)
    }

    override fun getStockSearchForm(
        type: StockType,
        nationalSalesCompanyId: String?
    ): Single<StockSearchV1Form> {
        return shopRepository.getStockSearchForm(type, nationalSalesCompanyId)
    }

    override fun getStockVehicle(
        type: StockType,
        vehicleId: String,
        nationalSalesCompanyId: String?
    ): Single<StockVehicleFull> {
        return shopRepository.getStockVehicle(type, vehicleId, nationalSalesCompanyId)
    }
}
