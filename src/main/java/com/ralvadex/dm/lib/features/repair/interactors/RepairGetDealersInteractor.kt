/*
 * Searches for dealers offering service for a repair record, filtered by an optional userNsc and
 * the device location. getDealers zips the userNsc and location singles, fills a DealerSearchInfo
 * built from the record, and passes it to the dealers repository. A location failure yields an
 * empty location instead of failing the search.
 */
package com.ralvadex.dm.lib.features.repair.interactors

import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerListShowType
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.DealerSearchResponse
import com.melvitec.sdk.model.GeoLocation
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.model.GenericLocation
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class RepairGetDealersInteractor @Inject constructor(
    val locationRepository: LocationRepository,
    val dealersRepository: VanillaDealersRepository,
    val applicationRepository: ApplicationRepositoryRx,
    val rxPermissions: RxPermissions,
    val nscIdProvider: NscIdProvider
) {
    /**
     * When take is non-null it sets the search's result count; when it is null, DealerSearchInfo
     * keeps its own default.
     */
    fun getDealers(record: RepairRecord, take: Int? = null): Single<DealerSearchResponse> {
        return Single.zip(getUserNsc(record), getLocation(),
            BiFunction<Optional<String>, GeoLocation, DealerRequestData> {
                    optionalNsc, geoLocation -> DealerRequestData(optionalNsc, geoLocation) }
        ).flatMap { (userNsc, geoLocation) ->
            val searchInfo = getSearchInfo(record)
            // An empty optional, as when the record already lists contacts, leaves
            // nationalSalesCompanyId unset.
            if (userNsc.isPresent) {
                searchInfo.nationalSalesCompanyId = userNsc.get()
            }
            searchInfo.geoLocation = geoLocation
            take?.let { searchInfo.take = it }
            dealersRepository.getDealers(searchInfo)
        }
    }

    private fun getLocation(): Single<GeoLocation> {
        // With location disabled, EMPTY is used without asking for permissions; any error in this
        // chain also turns into EMPTY before conversion.
        return locationRepository.isLocationEnabled().flatMap {
            if (it) locationRepository.getUpdatesWithPermissions(rxPermissions) else Single.just(
                GenericLocation.EMPTY
            )
        }
            .onErrorReturn { GenericLocation.EMPTY }
            .map { it.toGeoLocation() }
    }

    private fun getSearchInfo(repairRecord: RepairRecord) =
        DealerSearchInfo().apply {
            fields = listOf(
                DealerFields.BRANDS,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS,
                DealerFields.SERVICE_MEN_COUNT
            )
            dealers = repairRecord.contactsIds
            // brands stays null rather than becoming an empty list when the vehicle, model, brand
            // or brand id is missing.
            brands = repairRecord.vehicle?.model?.brand?.id?.let { listOf(it) }
            isServiceAvailable = true
        }

    private fun getUserNsc(repairRecord: RepairRecord): Single<Optional<String>> =
        if (!repairRecord.contactsIds.isNullOrEmpty()) {
            Single.just(Optional.empty())
        } else applicationRepository.getAppSettings(nscIdProvider.nationalSalesCompanyId)
            .map { appSettings ->
                if (appSettings.dealerListShowType == DealerListShowType.NATIONAL_SALES_COMPANY) {
                    Optional.ofNullable(nscIdProvider.nationalSalesCompanyId)
                } else Optional.empty<String>()
            }
}
