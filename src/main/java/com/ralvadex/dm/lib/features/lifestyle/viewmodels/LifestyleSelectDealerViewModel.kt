/*
 * Runs the dealer-choosing step of the lifestyle wizard on top of the shared
 * SelectDealerViewModel. init must run first. It loads the record named in the arguments, resets
 * it or creates a fresh one, and saves it back. That record then shapes the search: its contact
 * ids become the dealer list and, when present, suppress the NSC filter. Picking a dealer writes
 * the choice to storage and moves the wizard on, while back exits the wizard.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.model.reset
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class LifestyleSelectDealerViewModel @Inject constructor(baseActivity: BaseActivity,
                                                         accessManager: AccessManager,
                                                         dictionariesRepository: VanillaDictionariesRepositoryRx,
                                                         locationRepository: LocationRepository,
                                                         dealersRepositoryRx: VanillaDealersRepository,
                                                         applicationRepository: ApplicationRepositoryRx,
                                                         nscIdProvider: NscIdProvider,
                                                         private val router: MainRouter,
                                                         private val wizard: LifestyleWizard,
                                                         val analytics: Analytics,
                                                         val recordStorage: RecordStorage<LifestyleRecord>) : SelectDealerViewModel(
        baseActivity,
        accessManager,
        dictionariesRepository,
        dealersRepositoryRx,
        locationRepository,
        applicationRepository,
        nscIdProvider,
        router) {

    /**
     * Assigned only in init, and only when the arguments carry KEY_RECORD_ID; every other member
     * reads it, so they all need init to have run with that key.
     */
    lateinit var record: LifestyleRecord

    override fun init(rxPermissions: RxPermissions, args: Bundle) {
        super.init(rxPermissions, args)

        args.getString("KEY_RECORD_ID")?.let { recordId ->
            record = recordStorage.getRecord(recordId)?.reset() ?: LifestyleRecord()
            // Saving it back makes storage hold the reset or new record that the later steps read.
            recordStorage.setRecord(record)
        }
    }

    override fun getSearchInfo(): DealerSearchInfo {
        val dealerSearchInfo = DealerSearchInfo()
        // The record's contact ids, possibly null, become the dealer list that the search is
        // limited to.
        dealerSearchInfo.dealers = record.contactsIds
        dealerSearchInfo.isLifestyleAvailable = true
        return dealerSearchInfo
    }

    // Dealers preset in the record make the NSC filter unnecessary.
    override fun getUserNsc(): Single<Optional<String>> {
        // isNullOrEmpty sends both a null list and an empty one to the base lookup; a list such as
        // [7] skips it.
        return if (record.contactsIds.isNullOrEmpty()) {
            super.getUserNsc()
        } else {
            Single.just(Optional.empty())
        }
    }

    override fun onDealerSelected(dealer: Dealer) {
        // Only the stored copy gets the new dealerId, and the record field keeps its old value;
        // copy leaves id unchanged, so record.id still names the same entry for openDetails.
        recordStorage.setRecord(record.copy(dealerId = dealer.id))
        wizard.openDetails(record.id)
    }

    override fun onSearchClick() {
        val disposable =
                getUserNsc()
                        .map {
                            // Example: with contactsIds preset, getUserNsc emits empty, so
                            // nationalSalesCompanyId stays unset; with no contacts, the NSC from
                            // the base lookup is copied in.
                            val info = getSearchInfo()
                            if (it.isPresent) info.nationalSalesCompanyId = it.get()
                            info
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : ProgressSingleDisposableObserver<DealerSearchInfo>(baseActivity, accessManager) {
                            override fun onSuccess(dealerSearchInfo: DealerSearchInfo) {
                                super.onSuccess(dealerSearchInfo)
                                // This runs on the main thread because of the observeOn above, and
                                // only after the progress observer's own onSuccess.
                                router.navigateToWithResult(Screens.DEALERS.createSelectSearch(dealerSearchInfo),
                                        3)
                            }
                        })
        // The subscription is passed to the base class's registerDisposable rather than dropped
        // here.
        registerDisposable(disposable)
    }

    override fun onBackPressed(): Boolean {
        // Back always ends the whole wizard and returns true without calling the base handling.
        wizard.exit()
        return true
    }

    override fun getScreenNameResId(): Int? = R.string.Screen_Lifestyle_ChooseDealer

}
