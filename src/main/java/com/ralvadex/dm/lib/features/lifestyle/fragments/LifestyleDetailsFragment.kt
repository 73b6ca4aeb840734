/*
 * Shows a screen where the user edits a lifestyle description and manages attachments, with save
 * and cancel routed through the accept-or-not base fragment. The view model holds the screen
 * state. The fragment forwards text edits, attachment clicks, confirm and back to it. In return,
 * it renders the view model's description, confirm availability, remaining attachment count and
 * popup events. The bindings in createModule supply the view model and the attachment manager
 * implementation.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog
import com.ralvadex.dm.lib.commons.fragments.AcceptOrNotFragment
import com.ralvadex.dm.lib.commons.ui.AttachmentsListener
import com.ralvadex.dm.lib.commons.ui.AttachmentsView
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleDetailsEvent
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleDetailsViewModel
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManagerImpl
import com.ralvadex.dm.lib.features.services.ui.widget.ServiceDetailsView

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

import toothpick.config.Module

open class LifestyleDetailsFragment : AcceptOrNotFragment() {
  /**
   * This is lateinit, so reading it before the member injector sets it throws.
   */
  @Inject lateinit var viewModel: LifestyleDetailsViewModel

  /**
   * These stay null until onViewCreated looks them up, and calls on them go through ?. so a
   * missing view is skipped.
   */
  private var detailsView: ServiceDetailsView? = null
  private var attachmentsView: AttachmentsView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Init runs only on a fresh creation. When state is being restored, savedInstanceState is
    // non-null and init is skipped.
    if (savedInstanceState == null) {
      viewModel.init(arguments)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    detailsView = view.findViewById(R.id.details)
    attachmentsView = view.findViewById(R.id.attachments)
    // The current attachment list is shown before the listener is attached. Each callback only
    // forwards the attachment to the matching view model method.
    attachmentsView?.setAttachments(viewModel.attachments)
    attachmentsView?.setAttachmentsListener(object : AttachmentsListener {
      override fun onAddClick() {
        viewModel.onAddClick()
      }

      override fun onItemClick(attachment: Attachment) {
        viewModel.onAttachmentClick(attachment)
      }

      override fun onErrorClick(attachment: Attachment) {
        viewModel.onErrorClick(attachment)
      }

      override fun onRemoveClick(attachment: Attachment) {
        viewModel.onRemoveClick(attachment)
      }
    })
    // Each edit is passed to the view model, which can feed it back through the description stream
    // filtered below.
    detailsView?.setOnTextChangedListener { s -> viewModel.onDescriptionChanged(s) }

    // All four streams are switched to the main thread because their handlers touch views. An
    // error is only logged, and it ends that one stream's subscription.
    registerDisposable(
        viewModel.description
            // skip values that already match the field, so typing is not echoed back
            .filter { it != detailsView?.text }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setDescription(it) }, { Timber.e(it) }),

        viewModel.isConfirmAvailable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setSaveEnable(it) }, { Timber.e(it) }),

        viewModel.leftToAdd
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setLeftToAdd(it) }, { Timber.e(it) }),

        viewModel.popupEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handlePopupEvent(it) }, { Timber.e(it) })
    )
  }

  override fun getContentRes(): Int = R.layout.fragment_lifestyle_details

  override fun getTitleRes(): Int = R.string.service_lifestyle_details_title

  /**
   * Whatever onConfirm returns is passed straight back to the base fragment.
   */
  override fun save() = viewModel.onConfirm()

  override fun cancel() {
    viewModel.onBack()
  }

  override fun getScreenNameResId(): Int? = R.string.Screen_Lifestyle_Details

  /**
   * The view model decides whether the back press is reported as handled.
   */
  override fun onBackPressed(): Boolean = viewModel.onBack()

  protected open fun setDescription(description: String) {
    detailsView?.setText(description)
  }

  protected open fun setLeftToAdd(left: Int) {
    attachmentsView?.setFilesAmount(left)
  }

  protected open fun handlePopupEvent(event: LifestyleDetailsEvent) {
    // Only two event types get a dialog here. An upload failure carries its attachment, so retry
    // or delete can act on that same item.
    when (event) {
      is LifestyleDetailsEvent.TakePhotoError -> showFailLoadDialog()
      is LifestyleDetailsEvent.UploadFailed -> showRetryOrDeleteFileDialog(event.attachment)
    }
  }

  protected fun showRetryOrDeleteFileDialog(attachment: Attachment) {
    val menu = BottomMenu(activity, R.menu.retry_or_delete, MenuItem.OnMenuItemClickListener { item ->
      if (item.itemId == R.id.retry) {
        viewModel.onRetryClick(attachment)
      } else if (item.itemId == R.id.delete) {
        viewModel.onRemoveClick(attachment)
      }
      // False is returned for every item, including ids other than retry and delete, which do
      // nothing.
      return@OnMenuItemClickListener false
    })
    menu.show()
  }

  protected fun showFailLoadDialog() {
    // No dialog is shown while the fragment has no activity.
    activity?.let {
      BaseDialog.Builder(it)
          .icon(it.getDrawable(R.drawable.ic_72_sad_light))
          .background(ContextCompat.getColor(it, R.color.notify_alert))
          .title(it.getString(R.string.couldnt_attach_file))
          .description(it.getString(R.string.attach_file_try_again))
          .positiveText(R.string.ok)
          .build()
          .show()
    }
  }

  override fun createModule(): Module {
    // This starts from the base module so its bindings are kept. The view model is bound to its
    // own class, and AttachmentManager requests are given AttachmentManagerImpl.
    val module = super.createModule()
    module.bind(LifestyleDetailsViewModel::class.java)
    module.bind(AttachmentManager::class.java).to(AttachmentManagerImpl::class.java)
    return module
  }
}
