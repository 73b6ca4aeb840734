/*
 * Drives the car-selection step of the repair wizard. It loads or creates a RepairRecord, keeps it
 * in RecordStorage under its id, and lists the user's vehicles through the base class. Picking a
 * vehicle writes it into the record, runs a dealer search through RepairGetDealersInteractor, and
 * then routes to employee selection, details or dealer selection based on the stored record. After
 * a search the record field and the stored copy can differ, so routing reads storage by record.id.
 * init must run before any other member because record and the interactor are lateinit.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.app.Activity
import android.os.Bundle

import com.melvitec.sdk.model.AppInfo
import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerListShowType
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.DealerSearchResponse
import com.melvitec.sdk.model.GeoLocation
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.model.GenericLocation
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.model.ext.DealerExt
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.repair.interactors.RepairGetDealersInteractor
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.viewmodels.SelectUserVehicleBaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import javax.inject.Inject

/**
 * Dependencies that are not kept as properties here are passed on to
 * SelectUserVehicleBaseViewModel.
 */
open class RepairSelectUserVehicleViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx,
    router: MainRouter,
    internal val wizard: RepairWizard,
    internal val recordStorage: RecordStorage<RepairRecord>,
    private val dealersRepository: VanillaDealersRepository,
    private val applicationRepository: ApplicationRepositoryRx,
    private val nscIdProvider: NscIdProvider,
    private val schedulers: AppSchedulers,
    private val locationRepository: LocationRepository
) : SelectUserVehicleBaseViewModel(baseActivity, accessManager, userVehiclesRepository, router) {

    /**
     * Working copy of the repair record, replaced with copies rather than changed in place; each
     * reassignment in this class is followed by recordStorage.setRecord.
     */
    internal lateinit var record: RepairRecord
    private lateinit var getDealersInteractor: RepairGetDealersInteractor
    private lateinit var rxPermissions: RxPermissions

    /**
     * True when the screen was opened to swap the car of an existing record. In that case back
     * navigation returns to details instead of leaving the wizard, and the flag is also passed on
     * to employee selection.
     */
    internal var reselectCar: Boolean = false

    override fun init(arguments: Bundle?) {
        // Created first because the interactor below takes it; the cast fails at runtime if
        // baseActivity is not an Activity.
        rxPermissions = RxPermissions(baseActivity as Activity)
        getDealersInteractor = RepairGetDealersInteractor(
            locationRepository,
            dealersRepository,
            applicationRepository,
            rxPermissions,
            nscIdProvider
        )

        // Missing arguments and a missing key both give false.
        reselectCar = arguments?.getBoolean("KEY_RESELECT") ?: false

        var initialRecord: RepairRecord? = null

        arguments?.let {
            // An id with no stored record yields null, which is handled just below.
            initialRecord = it.getString("KEY_RECORD_ID")?.let { recordStorage.getRecord(it) }
        }

        // No arguments, no id or an unknown id all start from a fresh RepairRecord.
        if (initialRecord == null) initialRecord = RepairRecord()

        record = initialRecord!!

        // Stored at once so that later lookups by record.id, including those after the dealer
        // search, find it.
        recordStorage.setRecord(record)

        // Called last so that record is already set; getData reads record, and it has a value if
        // the base class loads data during init.
        super.init(arguments)
    }

    override fun onUserVehicleSelected(value: UserVehicle) {
        // The vehicle is saved before the search because the interactor receives the updated
        // record.
        record = record.copy(vehicle = value)
        recordStorage.setRecord(record)
        // Registered with the base class so the search can be disposed with it; results arrive on
        // schedulers.publishing, and super.onSuccess runs before the routing below.
        registerDisposable(getDealersInteractor.getDealers(record)
            .observeOn(schedulers.publishing)
            .subscribeWith(object : ProgressSingleDisposableObserver<DealerSearchResponse>(
                baseActivity,
                accessManager) {
                override fun onSuccess(dealerSearchResponse: DealerSearchResponse) {
                    super.onSuccess(dealerSearchResponse)

                    // A single matching dealer is chosen automatically
                    if (dealerSearchResponse.total == 1) {
                        // Only storage gets the dealer, while the record field keeps its previous
                        // dealer, so the branches below read the stored copy.
                        recordStorage.setRecord(
                                record.copy(
                                        dealer = dealerSearchResponse.result[0],
                                        vehicle = value
                                )
                        )
                    }

                    // Example: a total of 1 with a dealer that has servicemen opens employee
                    // select. A total of 3 leaves the dealer unset unless the record already had
                    // one, so dealer select opens.
                    val currentRecord = recordStorage.getRecord(record.id)

                    if (DealerExt.hasServicemen(currentRecord?.dealer)) {
                        wizard.openEmployeeSelect(record.id, reselectCar)
                    } else if (recordStorage.getRecord(record.id)?.dealer != null) {
                        wizard.openDetails(record.id)
                    } else {
                        wizard.openDealerSelect(record.id)
                    }

                }
            }))
    }

    override fun getData(): Observable<List<UserVehicle>> {
        // take(1) turns the stream into one snapshot that completes after the first list, so later
        // changes to the vehicles are not shown.
        return userVehiclesRepository.observeUserVehiclesBy(record.dealer).take(1)
    }

    override fun onBackPressed(): Boolean {
        // Back always goes through navigateBack and reports the press as handled.
        navigateBack()
        return true
    }

    override fun navigateBack() {
        if (reselectCar) {
            wizard.openDetails(record.id)
        } else {
            wizard.exit()
        }
    }

    /**
     * Waits for both userNsc and location and combines them into DealerRequestData; an error from
     * userNsc fails the whole Single, while location never errors because it recovers on its own.
     */
    private val requestData: Single<DealerRequestData>
        get() {
            return Single.zip<Optional<String>, GeoLocation, DealerRequestData>(
                userNsc, location,
                BiFunction(::DealerRequestData))
        }

    protected val location: Single<GeoLocation>
        get() {
            // Disabled location, or any error from the check or the update request, falls back to
            // GenericLocation.EMPTY, so this Single emits a value instead of failing.
            return locationRepository.isLocationEnabled
                .flatMap { aBoolean -> if (aBoolean) locationRepository.getUpdatesWithPermissions(rxPermissions) else Single.just(GenericLocation.EMPTY) }
                .onErrorReturn { throwable -> GenericLocation.EMPTY }
                .map(Function<GenericLocation, GeoLocation> { it.toGeoLocation() })
        }

    private fun getSearchInfo(): DealerSearchInfo {
        // Null when the vehicle, model or brand is missing; brands is then null rather than an
        // empty list.
        val brand = record.vehicle?.model?.brand?.id
        val brands = brand?.let { listOf(it) }

        val searchInfo = DealerSearchInfo()
        searchInfo.fields = listOf(
            DealerFields.BRANDS,
            DealerFields.SERVICE_DAYS,
            DealerFields.WORK_DAYS,
            DealerFields.SERVICE_MEN_COUNT
            )
        // contactsIds limits the search to those dealers and may be null.
        searchInfo.dealers = record.contactsIds
        searchInfo.brands = brands
        searchInfo.setServiceAvailable(true)

        return searchInfo
    }

    private val userNsc: Single<Optional<String>>
        get() {
            val contactsIds = record.contactsIds
            // Known contacts skip the settings request. For example, contactsIds holding one id
            // gives an empty Optional at once, while null or empty fetches settings. Only show
            // type NATIONAL_SALES_COMPANY then yields nationalSalesCompanyId, which is still empty
            // if that id is null.
            return if (contactsIds != null && contactsIds.isNotEmpty()) Single.just(Optional.empty())
            else applicationRepository.getAppSettings(nscIdProvider.nationalSalesCompanyId)
                .map(Function<AppInfo, Optional<String>> {
                    if (it.getDealerListShowType() === DealerListShowType.NATIONAL_SALES_COMPANY)
                        Optional.ofNullable(nscIdProvider.nationalSalesCompanyId)
                    else
                        Optional.empty()
                })
        }

    override fun getEmptyScreenNameResId(): Int {
        // Title resource for the empty state when the user has no vehicles; the list state uses
        // the one below.
        return R.string.Screen_Repair_AddCarToProceed
    }

    override fun getListScreenNameResId(): Int {
        return R.string.Screen_Repair_ChooseCar
    }
}
