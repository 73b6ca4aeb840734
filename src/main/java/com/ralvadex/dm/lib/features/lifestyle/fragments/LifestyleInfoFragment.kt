/*
 * Shows one lifestyle request, either one being created or one already saved, by pairing a
 * swappable view model with a fixed set of widgets. createModule picks which view model
 * implementation is injected, and onCreate starts it with the fragment arguments. onViewCreated
 * finds the widgets and subscribes to the view model's streams, and each value updates its widget
 * on the main thread. User actions are forwarded to the view model: back, enroll, attachment
 * clicks, the dots menu and the bottom-menu items. The view model replies through those streams,
 * for example with a popup event that opens the bottom menu.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.ui.AttachmentsView
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.EnrollLifestyleInfoViewModel
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInfoEvent
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInfoViewModel
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.RequestViewData
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.ViewerLifestyleInfoViewModel
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt
import com.ralvadex.dm.lib.features.services.RequestUtils
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl
import com.ralvadex.dm.lib.features.services.ui.widget.RequestEnrollView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestHeaderView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestHistoryView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestPropertyView
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import toothpick.config.Module
import javax.inject.Inject

class LifestyleInfoFragment : BaseFragment() {
    /**
     * The class behind this field is decided by the binding in createModule:
     * EnrollLifestyleInfoViewModel or ViewerLifestyleInfoViewModel.
     */
    @Inject
    lateinit var viewModel: LifestyleInfoViewModel

    /**
     * The widget fields stay null until onViewCreated fills them. Every use goes through ?., so a
     * call made before then does nothing instead of throwing.
     */
    private var headerView: RequestHeaderView? = null
    private var dealerHolder: DealerViewHolder? = null
    private var dealerAddressView: RequestPropertyView? = null
    private var lifestyleDescriptionView: TextView? = null
    private var attachmentsView: AttachmentsView? = null
    private var historyView: RequestHistoryView? = null
    private var progressView: View? = null
    private var toolbarView: Toolbar? = null
    private var dotsMenuView: View? = null
    private var dealerContainerView: View? = null
    private var enrollView: RequestEnrollView? = null
    private var bottomGapView: View? = null

    /**
     * Worked cases: arguments null or without KEY_SERVICE_ID binds the enroll model, and a bundle
     * holding KEY_SERVICE_ID binds the viewer model. The module comes from super, so the base
     * bindings are kept and these are added to them.
     */
    override fun createModule(): Module {
        val module = super.createModule()
        val args = arguments
        // An existing service id means an already created request is being viewed
        if (args == null || !args.containsKey("KEY_SERVICE_ID")) {
            module.bind(LifestyleInfoViewModel::class.java)
                    .to(EnrollLifestyleInfoViewModel::class.java)
        } else {
            module.bind(LifestyleInfoViewModel::class.java)
                    .to(ViewerLifestyleInfoViewModel::class.java)
        }
        // This binding sits outside the if, so both view model variants get the same
        // AttachmentManager binding.
        module.bind(AttachmentManager::class.java).to(AttachmentManagerImpl::class.java)
        return module
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onInit runs only on first creation. A fragment recreated with saved state skips it, so
        // the view model is not initialised a second time with the same arguments.
        if (savedInstanceState == null) {
            viewModel.onInit(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lifestyle_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView = view.findViewById(R.id.header)
        // The holder is built with all four optional features (distance, favorite, work time and
        // select) switched off. The second constructor argument is null.
        dealerHolder = DealerViewHolder(view.findViewById(R.id.dealer_info), null)
                .setWithDistance(false)
                .setWithFavorite(false)
                .setWithWorkTime(false)
                .setWithSelect(false)
        dealerAddressView = view.findViewById(R.id.dealer_address)
        lifestyleDescriptionView = view.findViewById(R.id.lifestyle_description)
        attachmentsView = view.findViewById(R.id.attachments)
        historyView = view.findViewById(R.id.history)
        enrollView = view.findViewById(R.id.enroll)
        bottomGapView = view.findViewById(R.id.bottom_gap)
        dealerContainerView = view.findViewById(R.id.dealer_container)
        progressView = view.findViewById(R.id.progress)
        toolbarView = view.findViewById(R.id.toolbar)

        initToolbar()
        // The attachments are handed over once here; their visibility is changed later by
        // setAttachmentsAvailable. The listener's first argument is null.
        this.attachmentsView?.setAttachments(viewModel.attachments)
        this.attachmentsView?.setAttachmentsListener(null, this.viewModel::onAttachmentClick)
        this.enrollView?.setOnEnrollClickListener { this.viewModel.onEnrollClick() }

        // Each stream is moved to the main thread because its handler touches views. Errors are
        // only logged. In RxJava an error ends that subscription, so no later values from that
        // stream reach the screen.
        registerDisposable(
            this.viewModel.requestData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.setRequestData(it) },
                    { Timber.e(it) }
                ),

            this.viewModel.dealerData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { this.setDealerData(it) },
                    { Timber.e(it) }
                ),

            this.viewModel.isAttachmentsAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setAttachmentsAvailable(it) },
                    { Timber.e(it) }
                ),

            this.viewModel.popupEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleViewerEvent(it) },
                    { Timber.e(it) }
                ),

            this.viewModel.isLoading
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setLoading(it) },
                    { Timber.e(it) }
                ),

            this.viewModel.statusHistory
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setHistory(it) },
                    { Timber.e(it) }
                )
        )
    }

    private fun initToolbar() {
        // Elevation is given in pixels, so 8f is 8 px and not 8 dp.
        this.toolbarView?.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
        this.toolbarView?.elevation = 8f
        this.toolbarView?.setTitle(R.string.request_button)
        this.toolbarView?.setNavigationOnClickListener { this.onBackPressed() }
        this.toolbarView?.inflateMenu(R.menu.dots_only_menu)
        // This lookup has to come after inflateMenu, because the dots item only exists in the
        // toolbar once the menu is inflated.
        this.dotsMenuView = this.toolbarView?.findViewById(R.id.dots)
        this.dotsMenuView?.setOnClickListener { this.viewModel.onMenuClick() }
    }

    /**
     * The view model's result is returned unchanged, so it decides whether back is consumed here.
     */
    override fun onBackPressed(): Boolean {
        return this.viewModel.onBack()
    }

    override fun getScreenNameResId(): Int? {
        // The screen name follows the injected variant: the viewer gets the generic request-detail
        // name and enroll gets the lifestyle overview name.
        return if (this.viewModel.isViewer)
            R.string.Screen_DealersServices_RequestDetailAnyKind
        else
            R.string.Screen_Lifestyle_Overview
    }

    /**
     * All three visibility toggles depend on isCreating. When it is true, the enroll button and
     * bottom gap are shown and the dots menu is hidden. When it is false, the reverse happens, so
     * a saved request shows the menu but no enroll button.
     */
    protected open fun setRequestData(viewData: RequestViewData) {
        headerView?.setIconResource(RequestUtils.getLifestyleBigIcon(viewData.isCompleted))
        headerView?.setServiceName(R.string.service_lifestyle)

        // colorId is null when the state is null, leaving the status without a state colour.
        headerView?.setRequestStatus(RequestStateExt.getStateName(viewData.state),
            colorId = viewData.state?.let{RequestStateExt.getRequestStatusColorResId(it)})

        lifestyleDescriptionView?.text = viewData.description

        this.enrollView?.isVisible = viewData.isCreating
        this.bottomGapView?.isVisible = viewData.isCreating
        this.dotsMenuView?.isVisible = !viewData.isCreating
    }

    protected open fun setDealerData(dealerData: DealerWrapper) {
        // The dealer container is made visible only here, once the first dealer value arrives.
        this.dealerContainerView?.isVisible = true
        this.dealerHolder?.bind(dealerData)
        this.dealerAddressView?.value = dealerData.address
    }

    protected open fun setAttachmentsAvailable(available: Boolean) {
        attachmentsView?.isVisible = available
    }

    protected open fun setLoading(loading: Boolean) {
        progressView?.isVisible = loading
    }

    protected open fun setHistory(history: List<RequestStatus>) {
        historyView?.setItems(history)
    }

    /**
     * Only ShowMenu is acted on; any other LifestyleInfoEvent is ignored.
     */
    protected open fun handleViewerEvent(event: LifestyleInfoEvent) {
        if (event is LifestyleInfoEvent.ShowMenu) {
            showMenu(event)
        }
    }

    protected open fun showMenu(event: LifestyleInfoEvent.ShowMenu) {
        // The listener returns false for every item. It calls onCancelAndDelete or onDelete by
        // item id, and any other id does nothing.
        val menu = BottomMenu(baseActivity, R.menu.service_menu, MenuItem.OnMenuItemClickListener {
            if (it.itemId == R.id.cancel_and_delete) {
                this.viewModel.onCancelAndDelete()
            } else if (it.itemId == R.id.delete) {
                this.viewModel.onDelete()
            }
            false
        })
        // Only one action stays visible. A completed request keeps delete, and an open one keeps
        // cancel_and_delete.
        if (event.isRequestCompleted) {
            menu.hideItem(R.id.cancel_and_delete)
        } else {
            menu.hideItem(R.id.delete)
        }
        menu.show()
    }
}
