/*
 * Backs the screen for a lifestyle record that is about to be submitted. onInit resolves the
 * record from the Bundle, pushes its description into a replaying subject, gives its photos to the
 * attachment manager and, when a dealer is set, loads that dealer with the single-brand flag. The
 * view reads hidden Observables. onEnrollClick sends the record as a request and opens the success
 * screen, and onBack opens the record's details.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerShortWrapper
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.model.toLifestyleRequest
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class EnrollLifestyleInfoViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val recordStorage: RecordStorage<LifestyleRecord>,
    private val attachmentManager: AttachmentManager,
    private val dealersRepository: VanillaDealersRepository,
    private val wizard: LifestyleWizard,
    private val servicesRepository: VanillaServicesRepository,
    private val schedulers: AppSchedulers,
    private val dictionariesRepository: VanillaDictionariesRepositoryRx
) : LifestyleInfoViewModel(baseActivity, accessManager) {

    /**
     * Read once from the attachment manager at construction; onInit later fills the manager from
     * the record's photos.
     */
    override val attachments: ObservableList<Attachment> = attachmentManager.attachments

    /**
     * Never true in this class.
     */
    override val isViewer = false
    /**
     * Set only in onInit, and only when a Bundle is given; onEnrollClick and onBack both read it,
     * so they depend on that call having happened first.
     */
    private lateinit var record: LifestyleRecord

    /**
     * BehaviorSubject keeps the latest value, so a view that subscribes after onInit still
     * receives the record text.
     */
    private val requestDataSubject: BehaviorSubject<RequestViewData> = BehaviorSubject.create()

    /**
     * Internal rather than private, so code in the same module can push a dealer too; the view
     * sees it only through dealerData.
     */
    internal val dealerDataSubject: BehaviorSubject<DealerWrapper> = BehaviorSubject.create()

    /**
     * hide() stops subscribers from casting back to the subject and emitting values themselves.
     */
    override val requestData: Observable<RequestViewData> get() {
        return requestDataSubject.hide()
    }

    override val dealerData: Observable<DealerWrapper> get() {
        return dealerDataSubject.hide()
    }

    override fun onInit(args: Bundle?) {
        if (args != null) {
            // A missing id key and an id that the storage resolves to null both fall back to a new
            // LifestyleRecord.
            record = args.getString("KEY_RECORD_ID")?.let { recordStorage.getRecord(it) }
                    ?: LifestyleRecord()

            requestDataSubject.onNext(RequestViewData(null, record.description ?: ""))

            attachmentManager.onInit(record.photos)

            if (record.dealerId != null) {
                // The dealer lookup and the single-brand check run as one zip. The wrapper is
                // built only when both succeed; if either fails, onSuccess is not called and
                // dealerData emits nothing.
                registerDisposable(
                    Single.zip(
                        dealersRepository.getDealer(record.dealerId!!),
                        dictionariesRepository.isSingleBrand(),
                        BiFunction<Dealer, Boolean, Pair<Dealer, Boolean>> { dealer, isSingleBrand ->
                            dealer to isSingleBrand
                        })
                        .subscribeWith(
                            object : DefaultDisposableSingleObserver<Pair<Dealer, Boolean>>(baseActivity, accessManager) {
                                override fun onSuccess(pair: Pair<Dealer, Boolean>) {
                                    super.onSuccess(pair)
                                    val dealer = pair.first
                                    val isSingleBrand = pair.second
                                    dealerDataSubject.onNext(DealerShortWrapper(dealer, isSingleBrand))
                                }
                            }))
            }
        }
    }

    /**
     * Completes at once without emitting, so subscribers never receive a status list.
     */
    override val statusHistory: Observable<List<RequestStatus>> get() {
        return Observable.empty()
    }

    override val popupEvents: Observable<LifestyleInfoEvent> get() {
        return Observable.empty()
    }

    override val isLoading: Observable<Boolean> get() {
        return Observable.just(false)
    }

    override fun onDelete() {}
    override fun onMenuClick() {}

    /**
     * If toLifestyleRequest returns null, the safe-call chain stops, so nothing is sent and no
     * observer is registered. Otherwise the response is dropped by ignoreElement, completion is
     * observed on the publishing scheduler, and only a successful completion opens the success
     * screen.
     */
    override fun onEnrollClick() {
        record.toLifestyleRequest()?.let { servicesRepository.createLifestyleRequest(it).ignoreElement() }
                ?.observeOn(schedulers.publishing)
                ?.subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                    override fun onComplete() {
                        super.onComplete()
                        wizard.openSuccess()
                    }
                })?.let { registerDisposable(it) }
    }

    override fun onAttachmentClick(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }

    /**
     * Always routes to the details of the same record id and returns true.
     */
    override fun onBack(): Boolean {
        wizard.openDetails(record.id)
        return true
    }

    override fun onCancelAndDelete() {}
}
