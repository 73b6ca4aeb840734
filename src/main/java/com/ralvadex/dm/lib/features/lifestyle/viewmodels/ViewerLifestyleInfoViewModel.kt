/*
 * Shows one lifestyle request in read-only viewer mode. onInit loads the request, a single-brand
 * flag and the status history together, and onRequestLoaded spreads the result over behavior
 * subjects that the screen observes and over the attachment manager. The loaded request is kept in
 * a field that onDelete, onCancelAndDelete and onMenuClick read. Until loading finishes, the two
 * delete actions send an empty id and the menu action emits nothing. Both delete paths leave
 * through the wizard once the repository call completes.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.LifestyleRequest
import com.melvitec.sdk.model.Request
import com.melvitec.sdk.model.RequestState
import com.melvitec.sdk.model.RequestStatus
import com.melvitec.sdk.model.RequestType
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.AppSchedulers
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerShortWrapper
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ViewerLifestyleInfoViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val attachmentManager: AttachmentManager,
    private val wizard: LifestyleWizard,
    private val dictionariesRepository: VanillaDictionariesRepositoryRx,
    private val servicesRepository: VanillaServicesRepository,
    private val schedulers: AppSchedulers
) : LifestyleInfoViewModel(baseActivity, accessManager) {
    override val isViewer: Boolean = true
    override val attachments: ObservableList<Attachment> = attachmentManager.attachments

    /**
     * Behavior subjects replay their latest value, so a screen that subscribes after loading still
     * gets the data.
     */
    private val requestDataSubject = BehaviorSubject.create<RequestViewData>()
    private val dealerDataSubject = BehaviorSubject.create<DealerWrapper>()
    private val statusHistorySubject = BehaviorSubject.create<List<RequestStatus>>()
    /**
     * Popup events are not replayed: only subscribers present at emission see a ShowMenu.
     */
    private val popupEventsSubject = PublishSubject.create<LifestyleInfoEvent>()
    /**
     * Starts at true so observers see the loading state even before onInit subscribes the load.
     */
    private val isLoadingSubject = BehaviorSubject.createDefault(true)

    override val requestData: Observable<RequestViewData>
        get() = requestDataSubject.hide()
    override val dealerData: Observable<DealerWrapper>
        get() = dealerDataSubject.hide()
    override val statusHistory: Observable<List<RequestStatus>>
        get() = statusHistorySubject.hide()
    override val popupEvents: Observable<LifestyleInfoEvent>
        get() = popupEventsSubject.hide()
    override val isLoading: Observable<Boolean>
        get() = isLoadingSubject

    /**
     * Stays null until onRequestLoaded runs, and the action handlers below depend on it.
     */
    private var request: LifestyleRequest? = null

    /**
     * With null args nothing is loaded. A missing KEY_SERVICE_ID becomes an empty string that is
     * still passed to both repository calls.
     */
    override fun onInit(args: Bundle?) {
        args?.apply {
            val serviceId = getString("KEY_SERVICE_ID") ?: ""

            // zip emits only after all three sources succeed. If any one fails, the whole load
            // fails, the loading flag drops to false, and no data subject emits.
            registerDisposable(Single.zip(
                servicesRepository.getLifestyleRequest(serviceId),
                dictionariesRepository.isSingleBrand(),
                servicesRepository.getRequestStatuses(serviceId),
                Function3 { request: LifestyleRequest, isSingleBrand: Boolean, statusHistory: List<RequestStatus> ->
                    LifestyleRequestData(request, isSingleBrand, statusHistory)
                })
                .observeOn(schedulers.publishing)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnSuccess { isLoadingSubject.onNext(false) }
                .doOnError { isLoadingSubject.onNext(false) }
                .subscribeWith(object : DefaultDisposableSingleObserver<LifestyleRequestData>(baseActivity, accessManager) {
                    // The base observer's onSuccess runs before the loaded data is published.
                    override fun onSuccess(data: LifestyleRequestData) {
                        super.onSuccess(data)
                        onRequestLoaded(data)
                    }
                }))
        }
    }

    override fun onEnrollClick() {

    }

    private fun onRequestLoaded(
        data: LifestyleRequestData
    ) {
        // The destructuring order is request, isSingleBrand, statusHistory, the same order as the
        // zip arguments above.
        val (request, isSingleBrand, statusHistory) = data
        this.request = request

        // Seeds the shared attachments list with the request's images.
        attachmentManager.onInit(request.images)

        requestDataSubject.onNext(RequestViewData(
            state = request.status,
            description = request.description
        ))

        // With no dealer on the request, dealerData never emits.
        request.dealer?.let {
            dealerDataSubject.onNext(DealerShortWrapper(it, isSingleBrand))
        }

        statusHistorySubject.onNext(statusHistory)
    }

    override fun onAttachmentClick(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }

    /**
     * Exits the wizard and always returns true.
     */
    override fun onBack(): Boolean {
        wizard.exit()
        return true
    }

    override fun onDelete() {
        // If the request has not loaded yet, the delete is sent with an empty id.
        registerDisposable(servicesRepository.deleteRequests(listOf(Request(request?.id ?: "", RequestType.LIFESTYLE)))
            .observeOn(schedulers.publishing)
            .subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                override fun onComplete() {
                    super.onComplete()
                    wizard.exit()
                }
            }))
    }

    override fun onCancelAndDelete() {
        val id = request?.id ?: ""

        // andThen subscribes to the delete only after the cancel completes. A failed cancel skips
        // both the delete and the wizard exit.
        registerDisposable(servicesRepository.cancelLifestyleRequest(id)
            .andThen(servicesRepository.deleteRequests(listOf(Request(id, RequestType.LIFESTYLE))))
            .observeOn(schedulers.publishing)
            .subscribeWith(object : ProgressCompletableObserver(baseActivity, accessManager) {
                override fun onComplete() {
                    super.onComplete()
                    wizard.exit()
                }
            }))
    }

    /**
     * The ShowMenu flag is true only when the request's status is DONE. Before the request loads,
     * no event is sent.
     */
    override fun onMenuClick() {
        request?.run {
            popupEventsSubject.onNext(
                LifestyleInfoEvent.ShowMenu(this.status == RequestState.DONE)
            )
        }
    }
}
