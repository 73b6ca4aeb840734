/*
 * Runs the dealer-selection step of a repair wizard on top of SelectDealerViewModel. init loads
 * the repair record named in the arguments from RecordStorage, or starts a new one, and resets its
 * dealer-related fields. It writes that record back before the base class initializes. The record
 * then shapes the dealer search filter and later takes the chosen dealer, after which the wizard
 * moves to employee or details selection. Back navigation loads the user's vehicles and either
 * returns to car selection or leaves the wizard. A router result listener added at construction is
 * removed in onDestroy.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel
import com.ralvadex.dm.lib.features.model.ext.hasServicemen
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RepairSelectedDealerViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    dictionariesRepository: VanillaDictionariesRepositoryRx,
    locationRepository: LocationRepository,
    dealersRepositoryRx: VanillaDealersRepository,
    applicationRepository: ApplicationRepositoryRx,
    nscIdProvider: NscIdProvider,
    private val router: MainRouter,
    private val wizard: RepairWizard,
    private val storage: RecordStorage<RepairRecord>,
    private val analytics: Analytics,
    private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx,
    private val schedulers: AppSchedulers
) : SelectDealerViewModel(
    baseActivity,
    accessManager,
    dictionariesRepository,
    dealersRepositoryRx,
    locationRepository,
    applicationRepository,
    nscIdProvider,
    router
) {

    /**
     * The search, NSC, selection and back-press overrides all read this field, so they must not
     * run before init assigns it.
     */
    private lateinit var record: RepairRecord

    init {
        // Results delivered under code 121 go to the base class's onSearchResult until onDestroy
        // removes the listener under the same code.
        router.setResultListener(121) {
            onSearchResult(it)
        }
    }

    override fun init(rxPermissions: RxPermissions, args: Bundle) {
        // A missing id, or an id the storage cannot resolve, gives a fresh RepairRecord(). The
        // copy is positional: components 1, 3, 4, 5, 11 and 12 are kept, and 2 and 6 through 10
        // become null.
        record = args.getString("KEY_RECORD_ID")
            ?.let(storage::getRecord)
            ?.let {
                // keeps the stored record but clears the dealer and several later fields
                it.copy(
                    it.component1(), null, it.component3(), it.component4(), it.component5(),
                    null, null, null, null, null, it.component11(), it.component12()
                )
            }
            ?: RepairRecord()
        // The reset record is saved back so storage matches the in-memory copy before the base
        // class starts its own setup.
        storage.setRecord(record)
        super.init(rxPermissions, args)
    }

    override fun getSearchInfo(): DealerSearchInfo {
        // A brand id such as 7 becomes the one-element list [7]. A missing vehicle, model, brand
        // or id leaves brands null.
        val brands = record.vehicle?.model?.brand?.id?.let(::listOf)
        return DealerSearchInfo().apply {
            fields = listOf(
                DealerFields.BRANDS,
                DealerFields.SERVICE_DAYS,
                DealerFields.WORK_DAYS,
                DealerFields.SERVICE_MEN_COUNT
            )
            // Limits the search to the dealers listed in the record's contactsIds. This may be
            // null.
            dealers = record.contactsIds
            this.brands = brands
            this.isServiceAvailable = true
        }
    }

    override fun getUserNsc(): Single<Optional<String>> {
        // If the record already names dealers, no sales-company id is fetched, so the search is
        // not narrowed by one. A null or empty list falls back to the base lookup.
        return if (!record.contactsIds.isNullOrEmpty())
            Single.just(Optional.empty())
        else super.getUserNsc()
    }

    override fun onDealerSelected(dealer: Dealer) {
        analytics.log(R.string.Repair_SelectDealer_DealerSelected)
        val updated = record.copy(dealer = dealer)
        storage.setRecord(updated)
        // Decides the next step: a dealer with servicemen leads to employee selection, and
        // otherwise the wizard skips to details. Both steps receive the record id.
        if (updated.dealer.hasServicemen()) {
            wizard.openEmployeeSelect(updated.id)
        } else {
            wizard.openDetails(updated.id)
        }
    }

    override fun onSearchClick() {
        // Adds the NSC id to a fresh search filter only when one is present. The result is
        // observed on the main thread, and the dealer search screen opens with result code 3. The
        // subscription is handed to registerDisposable.
        registerDisposable(getUserNsc().map { nscId ->
            getSearchInfo().apply {
                if (nscId.isPresent) {
                    nationalSalesCompanyId = nscId.get()
                }
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ProgressSingleDisposableObserver<DealerSearchInfo>(
                baseActivity,
                accessManager
            ) {
                override fun onSuccess(searchInfo: DealerSearchInfo) {
                    super.onSuccess(searchInfo)
                    router.navigateToWithResult(
                        Screens.DEALERS.createSelectSearch(searchInfo),
                        3
                    )
                }
            })
        )
    }

    override fun onBackPressed(): Boolean {
        registerDisposable(userVehiclesRepository
            .getVehicles()
            .observeOn(schedulers
                .publishing)
            .subscribeWith(object : ProgressSingleDisposableObserver<List<UserVehicle>>(baseActivity, accessManager) {
                override fun onSuccess(t: List<UserVehicle>) {
                    super.onSuccess(t)
                    // With two or more vehicles, back returns to car selection for this record.
                    // Zero or one vehicle exits the wizard, since there is no car to choose.
                    if (t.size > 1) {
                        wizard.openCarSelect(record.id)
                    } else {
                        wizard.exit()
                    }
                }
            }))
        // Returns true at once to mark back as handled. The actual navigation happens only after
        // the vehicles finish loading.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        router.removeResultListener(121)
    }

    override fun getScreenNameResId(): Int? = R.string.Screen_Repair_ChooseDealer
}
