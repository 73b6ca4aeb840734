/*
 * Drives a screen for editing a repair request: the vehicle, the time slot, an optional
 * replacement (a toggle plus taxi and temporary-vehicle radio buttons), a free-text description
 * and file attachments. Each user action goes straight from a view listener to
 * RepairDetailsViewModel. The view model's streams flow back on the main thread into protected
 * open setters that update the views. The view model must be injected before onCreate, which
 * registers it and initialises it from the fragment arguments on first creation only; save, cancel
 * and back presses are all handed to it.
 */
package com.ralvadex.dm.lib.features.repair.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment
import com.ralvadex.dm.lib.commons.ui.AttachmentsListener
import com.ralvadex.dm.lib.commons.ui.AttachmentsView
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairDetailsEvent
import com.ralvadex.dm.lib.features.repair.viewmodels.RepairDetailsViewModel
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.ext.description
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.model.ReplacementType
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceInfoView
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceToggleView
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceVehicleView
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Open, with protected open setters and dialog helpers, so a subclass can change how a stream is
 * rendered while keeping the wiring in onViewCreated.
 */
open class RepairDetailsFragment : AcceptOrNotFragment() {

    /**
     * Must be set by the member injector before onCreate runs; onCreate and every listener use it
     * directly, so an uninjected fragment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: RepairDetailsViewModel

    @Inject
    lateinit var formatter: ValuesFormatter

    /**
     * These stay null until onViewCreated looks them up, and every use goes through a safe call. A
     * setter that runs with no view, or an id missing from the layout, therefore does nothing
     * instead of failing.
     */
    private var vehicleView: ServiceVehicleView? = null
    private var timeslotView: ServiceInfoView? = null
    private var replacementToggleView: ServiceToggleView? = null
    private var radioButtonContainerView: LinearLayout? = null
    private var taxiRadioButtonView: RadioButton? = null
    private var temporaryVehicleRadioButtonView: RadioButton? = null
    private var requestDetailsView: ServiceDetailsView? = null
    private var attachmentsView: AttachmentsView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerViewModel(viewModel)

        // Only a fresh creation passes the arguments to init; a fragment recreated from saved
        // state does not initialise the view model again.
        if (savedInstanceState == null) {
            viewModel.init(arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vehicleView = view.findViewById(R.id.vehicle)
        timeslotView = view.findViewById(R.id.timeslot)
        replacementToggleView = view.findViewById(R.id.replacement_toggle)
        radioButtonContainerView = view.findViewById(R.id.radio_button_container)
        taxiRadioButtonView = view.findViewById(R.id.taxi_radio_button)
        temporaryVehicleRadioButtonView = view.findViewById(R.id.temporary_vehicle_radio_button)
        requestDetailsView = view.findViewById(R.id.request_details)
        attachmentsView = view.findViewById(R.id.file_attach)

        // The fragment keeps no input state of its own: clicks, toggles, check changes and text
        // edits are forwarded to the view model, which decides what the streams below emit.
        vehicleView?.setOnClickListener { viewModel.onCarClicked() }
        timeslotView?.setOnClickListener { viewModel.onTimeClick() }
        replacementToggleView?.setOnToggleChangedListener { viewModel.onReplacementCheckChanged(it) }
        taxiRadioButtonView?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTaxiChosen(isChecked)
        }
        temporaryVehicleRadioButtonView?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTemporaryCarChosen(isChecked)
        }
        // Each edit goes to the view model as typed, and the filter on the description stream
        // below stops a value equal to the field's current text from being written back into the
        // field being edited.
        requestDetailsView?.setOnTextChangedListener { viewModel.onDescriptionEdited(it) }
        attachmentsView?.setAttachmentsListener(object : AttachmentsListener {
            override fun onAddClick() = viewModel.onAddAttachmentClicked()
            override fun onItemClick(attachment: Attachment) = viewModel.onAttachmentClicked(attachment)
            override fun onErrorClick(attachment: Attachment) = viewModel.onAttachmentErrorClick(attachment)
            override fun onRemoveClick(attachment: Attachment) = viewModel.onAttachmentRemoveClick(attachment)
        })
        // The attachment list is handed over directly once per view creation, unlike the other
        // view model data, which arrives through streams.
        attachmentsView?.setAttachments(viewModel.attachments)

        // The base fragment takes ownership of every subscription for disposal. observeOn moves
        // delivery to the main thread because each setter touches views, and an error is only
        // logged by Timber and ends that one stream.
        registerDisposable(
                viewModel.vehicle
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setVehicleData, Timber::e),

                viewModel.timeSlot
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setTimeSlot, Timber::e),

                viewModel.replacement
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReplacement, Timber::e),

                // skip descriptions the input field already shows
                viewModel.description
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it != requestDetailsView?.text }
                        .subscribe(this::setDescription, Timber::e),

                viewModel.popupEvent
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handlePopupEvent, Timber::e),

                viewModel.isConfirmAvailable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSaveEnable, Timber::e),

                viewModel.leftToAdd
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLeftToAdd, Timber::e)
        )

        // Runs on every view creation, so a recreated view logs the screen-open event again.
        analytics.log(R.string.Repair_RepairDetails_ScreenOpened)
    }

    override fun getContentRes(): Int = R.layout.fragment_repair_details

    override fun getTitleRes(): Int = R.string.repair_details

    override fun save() = viewModel.onConfirm()

    /**
     * Cancelling discards the Boolean from the view model's back handling, while onBackPressed
     * below returns it as this fragment's answer.
     */
    override fun cancel() {
        viewModel.onBackPressed()
    }

    override fun getScreenNameResId(): Int? = R.string.Screen_Repair_Details

    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    protected open fun setVehicleData(vehicleData: VehicleData) {
        vehicleView?.carImage = vehicleData.image
        vehicleView?.name = vehicleData.name
        vehicleView?.year = vehicleData.year
        vehicleView?.carState = vehicleData.state
    }

    /**
     * The formatter builds the shown text from the slot's start, end and type together.
     */
    protected open fun setTimeSlot(timeSlot: TimeSlot) {
        timeslotView?.setText(formatter.formatTimeslots(timeSlot.start, timeSlot.end, timeSlot.type))
    }

    /**
     * The replacement type decides which controls are visible. NONE hides the toggle and the radio
     * buttons, TAXI_ONLY and CAR_ONLY show only the toggle, and FULL also shows the radio buttons
     * while replacement is enabled. For example, FULL with isEnabled false shows an unchecked
     * toggle and a hidden radio container, though the buttons are still set from isTaxi and isCar.
     */
    protected open fun setReplacement(replacement: Replacement) {
        when (replacement.type) {
            ReplacementType.NONE -> {
                replacementToggleView?.isVisible = false
                radioButtonContainerView?.isVisible = false
            }

            ReplacementType.TAXI_ONLY, ReplacementType.CAR_ONLY -> {
                replacementToggleView?.isVisible = true
                replacementToggleView?.isChecked = replacement.isEnabled
                // The description extension yields a string resource id for the replacement,
                // resolved here.
                replacementToggleView?.description = getString(replacement.description)

                radioButtonContainerView?.isVisible = false
            }

            ReplacementType.FULL -> {
                replacementToggleView?.isVisible = true
                replacementToggleView?.isChecked = replacement.isEnabled
                replacementToggleView?.description = getString(replacement.description)

                radioButtonContainerView?.isVisible = replacement.isEnabled

                // A button is written only when its state differs from the stream value; a write
                // fires its checked-change listener, which sends the value back to onTaxiChosen or
                // onTemporaryCarChosen.
                if (taxiRadioButtonView != null && replacement.isTaxi != taxiRadioButtonView!!.isChecked) {
                    taxiRadioButtonView?.isChecked = replacement.isTaxi
                }

                if (temporaryVehicleRadioButtonView != null && replacement.isCar != temporaryVehicleRadioButtonView!!.isChecked) {
                    temporaryVehicleRadioButtonView?.isChecked = replacement.isCar
                }
            }
        }
    }

    protected open fun setDescription(description: String) {
        requestDetailsView?.setText(description)
    }

    protected open fun setLeftToAdd(leftToAdd: Int) {
        attachmentsView?.setFilesAmount(leftToAdd)
    }

    /**
     * TakePhotoError shows a generic failure dialog, while UploadFailed offers retry or removal
     * for the attachment it carries.
     */
    protected open fun handlePopupEvent(popupEvent: RepairDetailsEvent) {
        when (popupEvent) {
            is RepairDetailsEvent.TakePhotoError -> showFailLoadDialog()
            is RepairDetailsEvent.UploadFailed -> showRetryOrDeleteFileDialog(popupEvent.attachment)
        }
    }

    /**
     * Shows the retry_or_delete menu, mapping the retry item to onAttachmentRetryClick and the
     * delete item to onAttachmentRemoveClick for the same attachment; any other item id does
     * nothing.
     */
    protected fun showRetryOrDeleteFileDialog(attachment: Attachment) {
        BottomMenu(activity, R.menu.retry_or_delete, { menuItem ->
            if (menuItem.itemId == R.id.retry) {
                viewModel.onAttachmentRetryClick(attachment)
            } else if (menuItem.itemId == R.id.delete) {
                viewModel.onAttachmentRemoveClick(attachment)
            }

            false
        })
                .show()
    }

    /**
     * Builds the dialog only while the fragment has an activity; when it is detached, the call
     * does nothing.
     */
    protected fun showFailLoadDialog() {
        activity?.let { activity ->
            BaseDialog.Builder(activity)
                    .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
                    .background(ContextCompat.getColor(activity, R.color.notify_alert))
                    .title(activity.getString(R.string.couldnt_attach_file))
                    .description(activity.getString(R.string.attach_file_try_again))
                    .positiveText(R.string.ok)
                    .build()
                    .show()
        }
    }
}
