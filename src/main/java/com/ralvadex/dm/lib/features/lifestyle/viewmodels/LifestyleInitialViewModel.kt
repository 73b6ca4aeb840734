/*
 * Starts a lifestyle request by turning the screen arguments into an initial LifestyleRecord,
 * trying to fill in the dealer from a dealer search, storing the record and then routing the
 * wizard. init parses the Bundle and builds the record, then chains autoSelectDealerIfOne, which
 * reads the app settings to decide whether to limit the search to the national sales company
 * before it runs the dealer search. The resulting record is saved in recordStorage before the
 * wizard is sent to details when a dealer is known, or to dealer selection otherwise. Work is
 * subscribed on schedulers.io and delivered on schedulers.publishing, and the subscription is
 * passed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerListShowType
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.DealerSearchResponse
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel

import io.reactivex.Single

import javax.inject.Inject

class LifestyleInitialViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    val dealersRepository: VanillaDealersRepository,
    val applicationRepository: ApplicationRepositoryRx,
    val recordStorage: RecordStorage<LifestyleRecord>,
    val nscIdProvider: NscIdProvider,
    val wizard: LifestyleWizard,
    val schedulers: AppSchedulers
) : BaseServiceRequestInitialViewModel(baseActivity, accessManager) {

    override fun init(args: Bundle?) {
        // Because when takes the first matching branch, KEY_REQUEST_INFO wins over KEY_DEALER_ID
        // if both are present; with null args or neither key, the result is (null, null, false).
        fun parseArguments(args: Bundle?): Triple<String?, List<String>?, Boolean> {
            var dealerId: String? = null
            var shareContacts: List<String>? = null
            var autoOpenByArguments = false
            when {
                args != null && args.containsKey("KEY_REQUEST_INFO") -> {
                    val requestInfo = args.getSerializable("KEY_REQUEST_INFO") as DealRequestInfoParams
                    dealerId = requestInfo.dealerId
                    shareContacts = requestInfo.contactsIds
                    autoOpenByArguments = true
                }
                args != null && args.containsKey("KEY_DEALER_ID") -> {
                    dealerId = args.getString("KEY_DEALER_ID")
                    autoOpenByArguments = true
                }
            }
            return Triple(dealerId, shareContacts, autoOpenByArguments)
        }

        val (dealerId, shareContacts, autoOpenByArguments) = parseArguments(args)
        // isPredefinedDealer is true whenever either key was present, even if the dealer id read
        // from KEY_DEALER_ID is null.
        val initialRecord = Single.just(LifestyleRecord(
            dealerId = dealerId,
            isPredefinedDealer = autoOpenByArguments,
            contactsIds = shareContacts))

        // doOnSuccess runs before the observer's onSuccess, so the record is already stored when
        // the wizard is opened with its id.
        registerDisposable(initialRecord
            .flatMap { autoSelectDealerIfOne(it) }
            .doOnSuccess { recordStorage.setRecord(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.publishing)
            .subscribeWith(object: DefaultDisposableSingleObserver<LifestyleRecord>(baseActivity, accessManager){
                override fun onSuccess(record: LifestyleRecord) {
                    super.onSuccess(record)
                    // A non-null dealerId comes either from the arguments or from a search that
                    // found exactly one dealer.
                    if(record.dealerId != null) {
                        wizard.openDetails(record.id)
                    } else {
                        wizard.openDealerSelect(record.id)
                    }
                }
            }))
    }

    // Preselects the dealer when the search finds exactly one
    private fun autoSelectDealerIfOne(record: LifestyleRecord): Single<LifestyleRecord> {
        // The NSC id is used only when dealers are listed by national sales company and no
        // contacts were passed; otherwise an empty Optional leaves the search unrestricted by it.
        val getNscId = applicationRepository.getAppSettings(nscIdProvider.nationalSalesCompanyId)
            .map { appSettings ->
                if (appSettings.dealerListShowType == DealerListShowType.NATIONAL_SALES_COMPANY
                        && record.contactsIds.isNullOrEmpty()) {
                    Optional.ofNullable(nscIdProvider.nationalSalesCompanyId)
                } else {
                    Optional.empty<String>()
                }
            }

        // The search asks only for dealers with lifestyle available, limited to
        // record.contactsIds, and requests the brand, service day, work day and service staff
        // count fields.
        val request: (Optional<String>) -> Single<DealerSearchResponse> = { nscId ->
            val dealerRequest = DealerSearchInfo()
            dealerRequest.dealers = record.contactsIds
            dealerRequest.isLifestyleAvailable = true
            dealerRequest.fields = listOf(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS, DealerFields.SERVICE_MEN_COUNT)
            if (nscId.isPresent) {
                dealerRequest.nationalSalesCompanyId = nscId.get()
            }
            dealersRepository.getDealers(dealerRequest)
        }

        // The search runs even when the arguments already gave a dealer, and a single hit replaces
        // that id; with zero or two or more hits the record is returned unchanged, so a null
        // dealerId still leads to dealer selection.
        return getNscId.flatMap(request).map {
            if(it.result.size == 1){
                return@map record.copy(dealerId = it.result.first().id)
            } else {
                return@map record
            }
        }
    }
}
