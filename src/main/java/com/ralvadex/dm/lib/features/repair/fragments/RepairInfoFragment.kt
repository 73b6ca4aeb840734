/*
 * Shows a repair request, either an existing one or a new one being composed, by feeding a
 * RepairInfoViewModel's streams into views. createModule picks which view-model implementation is
 * bound, and onCreate registers it and initialises it from the arguments. onViewCreated then finds
 * the views, routes clicks back into the model and subscribes a setter to each stream. The dots
 * button asks the model for a menu, and the model answers with a popup event that showMenu turns
 * into a bottom menu. The setters are open so a subclass can change how each part is shown.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.ui.AttachmentsView
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerViewHolder
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.model.ext.requestStatusColorResId
import com.ralvadex.dm.lib.features.model.ext.stateName
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.repair.viewmodels.EnrollRepairInfoViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairInfoEvent
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairInfoViewModel
import com.ralvadex.dm.lib.features.repair.viewmodels.RequestData
import com.ralvadex.dm.lib.features.repair.viewmodels.ViewerRepairInfoViewModel
import com.ralvadex.dm.lib.features.services.RequestUtils
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.model.ReplacementType
import com.ralvadex.dm.lib.features.services.ui.widget.RequestEnrollView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestHeaderView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestHistoryView
import com.ralvadex.dm.lib.features.services.ui.widget.RequestPropertyView
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceVehicleView
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import toothpick.config.Module
import javax.inject.Inject

open class RepairInfoFragment : BaseFragment() {

	/**
	 * Used both by the dealer card holder and to turn a time slot into text.
	 */
	@Inject lateinit var formatter: ValuesFormatter
	/**
	 * Its concrete type is whichever binding createModule chose; getScreenNameResId reads isViewer
	 * from it.
	 */
	@Inject lateinit var viewModel: RepairInfoViewModel

	/**
	 * Every view field stays null until onViewCreated fills it, so all setters use safe calls and
	 * do nothing when a view is missing.
	 */
	private var toolbarView: Toolbar? = null
	/**
	 * Hidden in initToolbar and shown again only when request data reports that the request is not
	 * being created.
	 */
	private var dotsMenuView: View? = null
	private var requestInfoView: RequestHeaderView? = null
	private var vehicleView: ServiceVehicleView? = null
	private var replacementContainerView: LinearLayout? = null
	private var replacementView: RequestPropertyView? = null
	private var registrationTimeContainerView: LinearLayout? = null
	private var registrationTimeView: RequestPropertyView? = null
	private var requestDescriptionView: TextView? = null
	private var dealerAddressContainerView: LinearLayout? = null

	private var dealerHolder: DealerViewHolder? = null
	private var dealerAddressView: RequestPropertyView? = null
	private var servicemanContainerView: LinearLayout? = null
	private var servicemanImageView: ImageView? = null
	private var servicemanNameView: TextView? = null
	private var servicemanRatingView: FiveStarRatingView? = null
	private var attachmentsView: AttachmentsView? = null
	private var historyView: RequestHistoryView? = null
	private var bottomGapView: Space? = null
	private var enrollContainerView: RequestEnrollView? = null
	private var progressView: FrameLayout? = null

	override fun createModule(): Module {
		// Adds the view-model binding to the module from the base class instead of building a new
		// one.
		val module = super.createModule()
		// With a service id an existing request is viewed, otherwise a new one is enrolled
		if (arguments?.containsKey("KEY_SERVICE_ID") == true) {
			module.bind(RepairInfoViewModel::class.java).to(ViewerRepairInfoViewModel::class.java)
		} else {
			module.bind(RepairInfoViewModel::class.java).to(EnrollRepairInfoViewModel::class.java)
		}
		return module
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflater.inflate(R.layout.fragment_repair_info, container, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		registerViewModel(viewModel)
		// Runs only when there is no saved state, so a recreated fragment does not initialise the
		// model a second time with the same arguments.
		if (savedInstanceState == null) viewModel.init(arguments)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requestInfoView = view.findViewById(R.id.request_info)
		vehicleView = view.findViewById(R.id.vehicle)
		val dealerInfoView = view.findViewById<View>(R.id.dealer_info)
		// Reuses the dealer card view holder with work time, favourite, select and distance all
		// turned off.
		dealerHolder = DealerViewHolder(dealerInfoView, formatter)
			.setWithWorkTime(false)
			.setWithFavorite(false)
			.setWithSelect(false)
			.setWithDistance(false)
		dealerAddressContainerView = view.findViewById(R.id.dealer_address_container)
		dealerAddressView = view.findViewById(R.id.dealer_address)
		registrationTimeContainerView = view.findViewById(R.id.registration_time_container)
		registrationTimeView = view.findViewById(R.id.registration_time)
		replacementContainerView = view.findViewById(R.id.replacement_container)
		replacementView = view.findViewById(R.id.replacement)
		servicemanContainerView = view.findViewById(R.id.serviceman_container)
		servicemanImageView = view.findViewById(R.id.serviceman_image)
		servicemanNameView = view.findViewById(R.id.serviceman_name)
		servicemanRatingView = view.findViewById(R.id.serviceman_rating)
		requestDescriptionView = view.findViewById(R.id.request_description)
		attachmentsView = view.findViewById(R.id.attachments)
		historyView = view.findViewById(R.id.history)
		bottomGapView = view.findViewById(R.id.bottom_gap)
		enrollContainerView = view.findViewById(R.id.enroll_container)
		progressView = view.findViewById(R.id.progress)
		toolbarView = view.findViewById(R.id.toolbar)

		// Runs before the subscriptions because setRequestData toggles dotsMenuView, which is only
		// assigned here; a stream that emits at once would otherwise change a null view.
		initToolbar()

		// The attachment list is handed over once here, while the hasAttachments stream only
		// decides whether it is visible.
		attachmentsView?.setAttachments(viewModel.attachments)
		attachmentsView?.setAttachmentsListener(null, { viewModel.onAttachmentClicked(it) })
		enrollContainerView?.setOnEnrollClickListener { viewModel.onEnrollClick() }

		// Each stream is observed on the main thread because every setter touches views; an error
		// is only logged, and under RxJava rules it also ends that one subscription.
		registerDisposable(
			viewModel.isLoading.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLoading, Timber::e),
			viewModel.requestData.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setRequestData, Timber::e),
			viewModel.vehicleData.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setVehicleData, Timber::e),
			viewModel.dealerData.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDealerData, Timber::e),
			viewModel.timeSlot.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setTimeSlot, Timber::e),
			viewModel.replacement.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setReplacement, Timber::e),
			viewModel.serviceman.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setServicemen, Timber::e),
			viewModel.hasAttachments.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setHasAttachments, Timber::e),
			viewModel.history.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setHistory, Timber::e),
			viewModel.popupEvents.observeOn(AndroidSchedulers.mainThread()).subscribe(this::handlePopupEvent, Timber::e)
		)

		// Logged each time the view is created, so recreating the view logs the opening again.
		analytics.log(R.string.Repair_CheckDetails_ScreenOpened)
	}

	private fun initToolbar() {
		toolbarView?.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
		toolbarView?.elevation = 8f
		toolbarView?.setTitle(R.string.request_button)
		// The back arrow goes through onBackPressed, so it is logged to analytics and left to the
		// model just like the system back button.
		toolbarView?.setNavigationOnClickListener { onBackPressed() }
		toolbarView?.inflateMenu(R.menu.dots_only_menu)
		dotsMenuView = toolbarView?.findViewById(R.id.dots)
		dotsMenuView?.setOnClickListener { viewModel.onMenuClick() }
		dotsMenuView?.isVisible = false
	}

	/**
	 * Toggles the progress overlay from the model's loading stream.
	 */
	protected open fun setLoading(loading: Boolean) {
		progressView?.isVisible = loading
	}

	/**
	 * The isCreating flag splits the screen: for example, true shows the enroll button and bottom
	 * gap and hides history and the dots menu, while false does the reverse. The state may be
	 * null, in which case no status colour is passed.
	 */
	protected open fun setRequestData(viewData: RequestData) {
		requestInfoView?.setIconResource(RequestUtils.getRepairBigIcon(viewData.isCompleted))
		requestInfoView?.setServiceName(R.string.service_repair)
		requestInfoView?.setRequestStatus(viewData.state.stateName, colorId = viewData.state?.requestStatusColorResId)
		requestDescriptionView?.text = viewData.description
		enrollContainerView?.isVisible = viewData.isCreating
		bottomGapView?.isVisible = viewData.isCreating
		historyView?.isVisible = !viewData.isCreating
		dotsMenuView?.isVisible = !viewData.isCreating
	}

	protected open fun setVehicleData(vehicleData: Optional<VehicleData>) {
		vehicleView?.isVisible = vehicleData.isPresent
		// Fields are written only when a vehicle is present; when it is empty the view is hidden
		// and keeps any earlier values.
		vehicleData.ifPresent { data ->
			vehicleView?.run {
				carImage = data.image
				name = data.name
				year = data.year
				carState = data.state
			}
		}
	}

	/**
	 * The holder fills the dealer card, and the address goes into a separate property row.
	 */
	protected open fun setDealerData(viewData: DealerWrapper) {
		dealerHolder?.bind(viewData)
		dealerAddressView?.value = viewData.address
	}

	protected open fun setTimeSlot(timeSlot: TimeSlot) {
		// The formatter builds one text from start, end and slot type.
		registrationTimeView?.value = formatter.formatTimeslots(timeSlot.start, timeSlot.end, timeSlot.type)
	}

	/**
	 * NONE always hides the row, and the other three types show it only when the replacement is
	 * enabled. FULL picks its label from isTaxi: for example, FULL, enabled, with isTaxi false
	 * shows the car label. Any other type leaves both the row and its text unchanged.
	 */
	protected open fun setReplacement(replacement: Replacement) {
		when (replacement.type) {
			ReplacementType.NONE -> replacementContainerView?.isVisible = false
			ReplacementType.TAXI_ONLY -> {
				replacementContainerView?.isVisible = replacement.isEnabled
				replacementView?.value = getString(R.string.replacement_taxi)
			}
			ReplacementType.CAR_ONLY -> {
				replacementContainerView?.isVisible = replacement.isEnabled
				replacementView?.value = getString(R.string.replacement_car)
			}
			ReplacementType.FULL -> {
				replacementContainerView?.isVisible = replacement.isEnabled
				replacementView?.value = if (replacement.isTaxi) getString(R.string.replacement_taxi) else getString(R.string.replacement_car)
			}
			else -> Unit
		}
	}

	/**
	 * The container is shown only when a serviceman is present.
	 */
	protected open fun setServicemen(servicemen: Optional<EmployeeSearchItem>) {
		servicemanContainerView?.isVisible = servicemen.isPresent
		servicemen.ifPresent {
			// The person drawable is passed as the fallback image, and an image with no URL is
			// passed as an empty string.
			ImageDownloadHelper.loadRoundImageWithoutCache(servicemanImageView, it.image?.url ?: "", context?.getDrawable(R.drawable.ic_40_person_soft))
			servicemanNameView?.text = it.name
			// A missing rating is shown as zero stars.
			servicemanRatingView?.setRating(it.rating ?: 0)
		}
	}

	protected open fun setHasAttachments(hasAttachments: Boolean) {
		attachmentsView?.isVisible = hasAttachments
	}

	/**
	 * History items are set even while the view is hidden during creation.
	 */
	protected open fun setHistory(history: List<RequestStatus>) {
		historyView?.setItems(history)
	}

	/**
	 * ShowMenu is the only event handled here.
	 */
	protected open fun handlePopupEvent(event: RepairInfoEvent) {
		when (event) {
			is RepairInfoEvent.ShowMenu -> showMenu(event)
		}
	}

	/**
	 * A completed request offers only delete, while an open one offers only cancel-and-delete.
	 * Both actions go to the model, and the listener returns false for every item.
	 */
	protected open fun showMenu(event: RepairInfoEvent.ShowMenu) {
		val menu = BottomMenu(baseActivity, R.menu.service_menu, MenuItem.OnMenuItemClickListener {
			when {
				it.itemId == R.id.cancel_and_delete -> viewModel.onCancelAndDelete()
				it.itemId == R.id.delete -> viewModel.onDelete()
			}
			false
		})
		if (event.isRequestCompleted) {
			menu.hideItem(R.id.cancel_and_delete)
		} else {
			menu.hideItem(R.id.delete)
		}
		menu.show()
	}

	override fun onBackPressed(): Boolean {
		analytics.log(R.string.Repair_CheckDetails_BackButtonPushed)
		// The model decides whether the back press is consumed; the analytics event is logged
		// either way.
		return viewModel.onBackPressed()
	}

	/**
	 * The screen name follows the model type: viewing an existing request and creating a new one
	 * report different names.
	 */
	override fun getScreenNameResId(): Int? = if (viewModel.isViewer) R.string.Screen_DealersServices_RequestDetailAnyKind else R.string.Screen_Repair_Overview
}
