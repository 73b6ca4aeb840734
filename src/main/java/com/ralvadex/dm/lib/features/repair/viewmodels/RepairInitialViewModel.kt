/*
 * Chooses the first step of the repair wizard when the screen starts. init reads an optional
 * dealer id or serialized DealRequestInfoParams from the arguments and builds a RepairRecord,
 * loading the dealer when an id is given. It stores the record in RecordStorage and zips it with
 * the user's vehicles so that a single matching vehicle is preselected. On the publishing
 * scheduler it stores the result and routes through RepairWizard. When only a vehicle is known, a
 * second dealer search through RepairGetDealersInteractor picks the next step. Both subscriptions
 * go through registerDisposable.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.app.Activity
import android.os.Bundle
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.DealerSearchResponse
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.model.ext.hasBrandById
import com.ralvadex.dm.lib.features.model.ext.hasServicemen
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState
import com.ralvadex.dm.lib.features.repair.interactors.RepairGetDealersInteractor
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RepairInitialViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val userVehicleRepository: VanillaUserVehiclesRepositoryRx,
    private val wizard: RepairWizard,
    private val dealersRepository: VanillaDealersRepository,
    private val recordStorage: RecordStorage<RepairRecord>,
    private val applicationRepository: ApplicationRepositoryRx,
    private val locationRepository: LocationRepository,
    private val nscIdProvider: NscIdProvider,
    private val schedulers: AppSchedulers
) : BaseServiceRequestInitialViewModel(baseActivity, accessManager) {

    /**
     * Assigned only in init, so openDealerSelect must not run before init or the lateinit access
     * throws.
     */
    private lateinit var getDealersInteractor: RepairGetDealersInteractor

    override fun init(args: Bundle?) {
        // Created here rather than injected because RxPermissions needs the activity, and the cast
        // throws if baseActivity is not an Activity.
        getDealersInteractor = RepairGetDealersInteractor(
            locationRepository,
            dealersRepository,
            applicationRepository,
            RxPermissions(baseActivity as Activity),
            nscIdProvider
        )
        // Each branch of the when below assigns all three values exactly once, which lets them
        // stay vals.
        val dealerId: String?
        val contactsIds: List<String>?
        val defaultDescription: String?

        when {
            // The when takes the first match, so KEY_DEALER_ID wins when both keys are present,
            // and dealerId can still be null if the stored string is null.
            args?.containsKey("KEY_DEALER_ID") == true -> {
                dealerId = args.getString("KEY_DEALER_ID")
                contactsIds = null
                defaultDescription = null
            }

            args?.containsKey("KEY_REQUEST_INFO") == true -> {
                // The non-null cast throws if the entry is null or not a DealRequestInfoParams.
                val requestInfo =
                    args.getSerializable("KEY_REQUEST_INFO") as DealRequestInfoParams
                dealerId = requestInfo.dealerId
                contactsIds = requestInfo.contactsIds
                defaultDescription = requestInfo.requestDefaultDescription
            }

            else -> {
                dealerId = null
                contactsIds = null
                defaultDescription = null
            }
        }

        registerDisposable(
            Single.just(Optional.ofNullable(dealerId))
                .flatMap {
                    // With an id, the dealer is fetched and marked as predefined, and an error
                    // from getDealer ends the whole chain, so no wizard step opens.
                    if (it.isPresent) {
                        return@flatMap dealersRepository.getDealer(it.get())
                            .map {
                                RepairRecord(
                                    dealer = it,
                                    isDealerPredefined = true,
                                    contactsIds = contactsIds,
                                    description = defaultDescription
                                )
                            }
                    } else {
                        // Without a dealer id, the record carries only the contacts and default
                        // description, with no dealer.
                        return@flatMap Single.just(
                            RepairRecord(
                                contactsIds = contactsIds,
                                description = defaultDescription
                            )
                        )
                    }
                }
                .doOnSuccess { recordStorage.setRecord(it) }
                // A single vehicle matching the dealer is preselected
                .zipWith(userVehicleRepository.getVehicles(), BiFunction<RepairRecord, List<UserVehicle>, InitializationResult> { record, vehicles ->
                    val vehiclesFiltered = filterVehicles(record.dealer, vehicles)
                    // Only exactly one match preselects a vehicle. For example, if the dealer's
                    // brands match two of three vehicles, the size is 2 and the record continues
                    // without one.
                    when (vehiclesFiltered.size) {
                        1 -> {
                            val vehicle = vehiclesFiltered.first()
                            when (vehicle.userVehicleState) {
                                // An UNPROVEN vehicle is still attached to the record, but the
                                // false flag sends routing to wizard.openPoo with that vehicle.
                                UserVehicleState.UNPROVEN ->
                                    InitializationResult(
                                        record.copy(vehicle = vehicle),
                                        false
                                    )

                                else ->
                                    InitializationResult(
                                        record.copy(vehicle = vehicle)
                                    )
                            }
                        }

                        // Zero and several matches are handled alike, with the record passed on
                        // unchanged.
                        0 ->
                            InitializationResult(record)

                        else ->
                            InitializationResult(record)
                    }
                }
                )
                .observeOn(schedulers.publishing)
                .flatMapCompletable { (record, skipVehicleSelect) ->
                    return@flatMapCompletable Completable.fromAction {
                        // Stored a second time because the record may now carry the preselected
                        // vehicle, which the copy stored in doOnSuccess lacks.
                        recordStorage.setRecord(record)

                        // Branches are checked in order. A false flag opens openPoo. Dealer and
                        // vehicle both known skips to employee select or details, depending on
                        // hasServicemen. Only a vehicle known triggers a dealer search. Otherwise
                        // car select opens.
                        if (!skipVehicleSelect)
                            wizard.openPoo(record.vehicle)
                        else if (record.dealer != null && record.vehicle != null) {
                            if (record.dealer!!.hasServicemen())
                                wizard.openEmployeeSelect(record.id)
                            else
                                wizard.openDetails(record.id)
                        } else if (record.vehicle != null)
                            // Only the vehicle is known, so a dealer search decides whether a
                            // dealer can be filled in automatically.
                            openDealerSelect(record)
                        else
                            wizard.openCarSelect(record.id)
                    }
                }
                .subscribeWith(
                    DefaultCompletableObserver(
                        baseActivity,
                        accessManager
                    )
                )
        )
    }

    /**
     * With no dealer, every vehicle passes. Otherwise a vehicle is kept only when hasBrandById
     * accepts its model's brand id, which is passed as null when the model has no brand.
     */
    private fun filterVehicles(dealer: Dealer?, vehicles: List<UserVehicle>): List<UserVehicle> {
        return dealer?.let { d ->
            vehicles.filter { d.hasBrandById(it.model.brand?.id) }
        } ?: vehicles
    }

    private fun openDealerSelect(record: RepairRecord) {
        // The result is observed on the publishing scheduler so the wizard calls in onSuccess run
        // there, as in init.
        registerDisposable(
            getDealersInteractor.getDealers(record, 1)
                .observeOn(schedulers.publishing)
                .subscribeWith(
                    object : DefaultDisposableSingleObserver<DealerSearchResponse>(
                        baseActivity,
                        accessManager
                    ) {
                        override fun onSuccess(searchResponse: DealerSearchResponse) {
                            super.onSuccess(searchResponse)

                            // Uses the response's total, not the list size. A total of exactly 1
                            // stores that dealer and skips dealer selection, while 0 or 2 or more
                            // lets the user choose in dealer select.
                            if (searchResponse.total == 1) {
                                val dealer = searchResponse.result.first()
                                // The copy adds the found dealer to the record passed in,
                                // replacing the stored record.
                                recordStorage.setRecord(record.copy(dealer = dealer))

                                if (dealer.hasServicemen())
                                    wizard.openEmployeeSelect(record.id)
                                else
                                    wizard.openDetails(record.id)
                            } else
                                wizard.openDealerSelect(record.id)
                        }
                    }
                )
        )
    }

    /**
     * Leaves the whole wizard rather than stepping back, and returns true so back counts as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        wizard.exit()
        return true
    }
}
