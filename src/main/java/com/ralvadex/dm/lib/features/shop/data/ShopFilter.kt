/*
 * Holds the shop's stock search filter and turns it into a paging search request. The three
 * isFilled extensions compare chosen bounds with the available limits. ShopFilter.isFilled
 * combines them with the list and availability checks to tell whether anything was picked. create
 * seeds the year, price and mileage ranges and the sort options from a search form, and
 * toStockSearchRequest flattens the filter into ids and bounds.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.EngineType
import com.melvitec.sdk.model.PagingResponseField
import com.melvitec.sdk.model.Region
import com.melvitec.sdk.model.StockCarAvailability
import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockMileagesParams
import com.melvitec.sdk.model.StockPriceParams
import com.melvitec.sdk.model.StockSearchBrand
import com.melvitec.sdk.model.StockSearchRequest
import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockYearParams
import com.melvitec.sdk.model.TransmissionType

/**
 * True once either chosen year differs from its limit, e.g. minYear 2015 and startYear 2018 gives
 * true.
 */
fun StockYearParams.isFilled() = minYear != startYear || maxYear != endYear

fun StockPriceParams.isFilled() = minPrice != startPrice || maxPrice != endPrice

fun StockMileagesParams.isFilled() = minMileage != startMileage || maxMileage != endMileage

/**
 * Properties are vars, so a copy must be taken before editing one shared instance.
 */
data class ShopFilter(
        var brandsModels: Map<String, Set<String>> = emptyMap(),
        var engineTypes: List<EngineType> = emptyList(),
        var transmissionTypes: List<TransmissionType> = emptyList(),
        var yearParams: StockYearParams? = null,
        var priceParams: StockPriceParams? = null,
        var regions: List<Region> = emptyList(),
        var dealers: List<Dealer> = emptyList(),
        var availability: StockCarAvailability? = null,
        var mileagesParams: StockMileagesParams? = null,
        var sortTypes: List<StockCarSortType>? = null,
        var sortType: StockCarSortType = StockCarSortType.NEWEST_FIRST
) {

    /**
     * sortType and sortTypes are left out, so changing only the sort still reads as unfilled; a
     * null range counts as unfilled.
     */
    fun isFilled() =
            brandsModels.isNotEmpty()
                    || engineTypes.isNotEmpty()
                    || transmissionTypes.isNotEmpty()
                    || yearParams?.isFilled() ?: false
                    || priceParams?.isFilled() ?: false
                    || regions.isNotEmpty()
                    || dealers.isNotEmpty()
                    || availability != null
                    || mileagesParams?.isFilled() ?: false

    companion object {

        /**
         * Each range gets only the form's min and max values, and the brand, type, region, dealer
         * and availability fields keep their empty or null defaults.
         */
        fun create(stockSearchForm: StockSearchV1Form) =
                ShopFilter(
                        yearParams = StockYearParams(
                                stockSearchForm.minYear,
                                stockSearchForm.maxYear,
                                stockSearchForm.minYear,
                                stockSearchForm.maxYear
                        ),
                        priceParams = StockPriceParams(
                                stockSearchForm.minPrice,
                                stockSearchForm.maxPrice,
                                stockSearchForm.minPrice,
                                stockSearchForm.maxPrice
                        ),
                        mileagesParams = StockMileagesParams(
                                stockSearchForm.minMileage,
                                stockSearchForm.maxMileage,
                                stockSearchForm.minMileage,
                                stockSearchForm.maxMileage
                        ),
                        sortTypes = stockSearchForm.stockCarSortTypes
                )
    }

    fun toStockSearchRequest(nscId: String, skip: Int, take: Int, fields: List<PagingResponseField>): StockSearchRequest {
        val request = StockSearchRequest()
        // Reads the var once so all entries come from one map.
        val brandsModels = brandsModels
        // Each brand key becomes one StockSearchBrand carrying its model set as a list.
        val stockBrands = brandsModels.entries.map {
            StockSearchBrand(it.key, it.value.toList())
        }
        request.brands = stockBrands
        // Only ids are sent for engines, transmissions, regions and dealers.
        request.engineTypes = engineTypes.map { it.id }
        request.transmissionTypes = transmissionTypes.map { it.id }
        request.startYear = yearParams?.startYear
        request.endYear = yearParams?.endYear
        request.startPrice = priceParams?.startPrice
        request.endPrice = priceParams?.endPrice
        request.regions = regions.map { it.id }
        request.dealers = dealers.map { it.id }
        request.availability = availability
        request.nationalSalesCompanyId = nscId
        // A null mileagesParams also passes the equality test below, leaving both mileage bounds
        // null.
        request.startMileage = mileagesParams?.startMileage
        request.endMileage = mileagesParams?.endMileage
        // No lower mileage bound when the available mileage range is a single value
        if (mileagesParams?.minMileage == mileagesParams?.maxMileage) request.startMileage = null
        // Always sent, NEWEST_FIRST unless changed.
        request.sortType = sortType
        request.skip = skip
        request.take = take
        request.fields = fields
        return request
    }
}
