/*
 * Renders an observable list of attachments as a vertical stack of AttachmentView rows, keeping
 * one container child per list item at the same index. setAttachments stores the list, rebuilds
 * every row and then registers this view as the list's listener, after which range and item
 * callbacks patch the matching children in place. Row taps are mapped back to their attachment by
 * finding the tapped child's index in the container, then forwarded to the current
 * AttachmentsListener. A read-only flag read from XML hides the add controls and shows rows
 * without any state indicator.
 */
package com.ralvadex.dm.lib.commons.ui

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentState
import com.ralvadex.dm.lib.features.services.attachments.LocalAttachment
import com.ralvadex.dm.lib.features.services.attachments.UploadedAttachment

class AttachmentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ObservableList.Listener<Attachment> {

    /**
     * Image size shared by every row, computed once in init; the height is the width divided by
     * 1.7.
     */
    private lateinit var viewSize: Point
    private lateinit var titleView: TextView
    private lateinit var attachIconView: ImageView
    private lateinit var filesContainerView: LinearLayout
    private var attachmentsListener: AttachmentsListener? = null

    /**
     * Null until setAttachments runs. The !! reads in the range callbacks rely on the listener
     * being registered only after this is set.
     */
    private var photos: ObservableList<Attachment>? = null

    private val isReadOnly: Boolean

    init {
        inflate(context, R.layout.view_attach_files, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.AttachmentsView)
        // Fixed at construction because the field is a val; a view cannot switch between editable
        // and read-only later.
        isReadOnly = a.getBoolean(R.styleable.AttachmentsView_a_isReadOnly, false)
        a.recycle()

        filesContainerView = findViewById(R.id.files_container)
        titleView = findViewById(R.id.attach_title)
        attachIconView = findViewById(R.id.attach_icon)
        // If the screen width minus the icon_88 dimension comes to 850 px, the row image is 850 x
        // 500 px, since 850 / 1.7 = 500.
        val screenWidth = UIUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.icon_88)
        viewSize = Point(screenWidth, (screenWidth / 1.7).toInt())
        minimumHeight = resources.getDimensionPixelSize(R.dimen.item_height_56)
        setupPadding(attrs)

        // View.foreground is only available from API 23, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ColorDrawable(ResourcesCompat.getColor(resources, R.color.transparent, null))
        }

        // In read-only mode the title, which is the only add trigger, is hidden, so onAddClick
        // cannot fire.
        attachIconView.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        titleView.visibility = if (isReadOnly) View.GONE else View.VISIBLE

        titleView.setOnClickListener {
            attachmentsListener?.onAddClick()
        }
    }

    private fun setupPadding(attrs: AttributeSet?) {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.offset_16)
        // Each value is read by its position in this int array: 0 is start, 1 top, 2 bottom and 3
        // end; a missing attribute falls back to offset_16.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(
                android.R.attr.paddingStart, android.R.attr.paddingTop,
                android.R.attr.paddingBottom, android.R.attr.paddingEnd))
        val attrPaddingStart = typedArray.getDimensionPixelOffset(0, defaultPadding)
        val attrPaddingTop = typedArray.getDimensionPixelOffset(1, defaultPadding)
        val attrPaddingBottom = typedArray.getDimensionPixelSize(2, defaultPadding)
        val attrPaddingEnd = typedArray.getDimensionPixelOffset(3, defaultPadding)
        typedArray.recycle()
        // setPadding takes left, top, right and bottom, so the start and end values are applied as
        // left and right.
        setPadding(attrPaddingStart, attrPaddingTop, attrPaddingEnd, attrPaddingBottom)
    }

    /**
     * Rows are built before the listener is attached, so the current contents appear at once and
     * later changes arrive as incremental callbacks.
     */
    fun setAttachments(photos: ObservableList<Attachment>) {
        this.photos = photos
        onListChanged()
        photos.setListener(this)
    }

    private fun notifyItemClicked(photo: Attachment) {
        attachmentsListener?.onItemClick(photo)
    }

    private fun notifyErrorClicked(photo: Attachment) {
        attachmentsListener?.onErrorClick(photo)
    }

    private fun notifyRemoveClicked(photo: Attachment) {
        attachmentsListener?.onRemoveClick(photo)
    }

    fun setAttachmentsListener(listener: AttachmentsListener?) {
        this.attachmentsListener = listener
    }

    /**
     * Each lambda is optional; a null one turns the matching callback into a no-op. This replaces
     * any listener set earlier.
     */
    fun setAttachmentsListener(
            onAddClick: (() -> Unit)? = null,
            onItemClick: ((Attachment) -> Unit)? = null,
            onErrorClick: ((Attachment) -> Unit)? = null,
            onRemoveClick: ((Attachment) -> Unit)? = null
    ) {
        attachmentsListener = object : AttachmentsListener {
            override fun onAddClick() {
                onAddClick?.invoke()
            }

            override fun onItemClick(attachment: Attachment) {
                onItemClick?.invoke(attachment)
            }

            override fun onErrorClick(attachment: Attachment) {
                onErrorClick?.invoke(attachment)
            }

            override fun onRemoveClick(attachment: Attachment) {
                onRemoveClick?.invoke(attachment)
            }
        }
    }

    override fun onListChanged() {
        // Full rebuild: every old row is dropped and a fresh view is created and bound for each
        // item.
        filesContainerView.removeAllViews()
        photos?.forEach {
            val view = createView()
            filesContainerView.addView(view)
            bindData(view, it)
        }
    }

    private fun generateLayoutParams() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onItemRangeRemoved(startIndex: Int, itemsCount: Int) {
        // Child indices equal list indices, so the same range is removed from the container.
        filesContainerView.removeViews(startIndex, itemsCount)
    }

    override fun onItemRangeInserted(startIndex: Int, itemsCount: Int) {
        // Views are added in ascending order, each at its own index. For start 2 and count 3,
        // inserts go at 2, 3 and 4, pushing later rows right so the order matches the list.
        for (index in startIndex until startIndex + itemsCount) {
            val view = createView()
            filesContainerView.addView(view, index)
            bindData(view, photos!![index])
        }
    }

    override fun onItemRangeChanged(startIndex: Int, itemsCount: Int) {
        for (index in startIndex until startIndex + itemsCount) {
            // The cast holds because createView is the only source of children.
            bindData(filesContainerView.getChildAt(index) as AttachmentView, photos!![index])
        }
    }

    override fun onItemUpdated(index: Int, item: Attachment?) {
        val child = filesContainerView.getChildAt(index)
        // An index with no child, or a null item, is ignored instead of failing.
        if (child != null && item != null) {
            bindData(child as AttachmentView, item)
        }
    }

    private fun getItemWith(view: View): Attachment? {
        // The container index is used as the list index; a row that is no longer in the container
        // yields null.
        val position = getChildPosition(view)
        return if (position != NO_POSITION) photos!![position] else null
    }

    private fun getChildPosition(view: View): Int {
        val childCount = filesContainerView.childCount
        for (i in 0 until childCount) {
            val child = filesContainerView.getChildAt(i)
            if (view == child) {
                return i
            }
        }
        return NO_POSITION
    }

    private fun createView(): AttachmentView {
        val view = AttachmentView(context)
        view.setAttachmentViewCallbacks(object : AttachmentView.AttachmentViewCallbacks {
            override fun onViewClick(view: AttachmentView) {
                // The elvis return drops taps on rows that have already been removed, so the host
                // never gets a stale item.
                notifyItemClicked(getItemWith(view) ?: return)
            }

            override fun onDeleteClick(view: AttachmentView) {
                notifyRemoveClicked(getItemWith(view) ?: return)
            }

            // A tap on the progress indicator is reported as a remove request, like the delete
            // button.
            override fun onProgressClick(view: AttachmentView) {
                notifyRemoveClicked(getItemWith(view) ?: return)
            }

            override fun onErrorClick(view: AttachmentView) {
                notifyErrorClicked(getItemWith(view) ?: return)
            }
        })
        view.layoutParams = generateLayoutParams()
        return view
    }

    private fun bindData(itemView: AttachmentView, attachment: Attachment) {
        itemView.setFileName(attachment.name)
        // Local attachments load from their file and uploaded ones from their image info; any
        // other subtype keeps whatever image the view already has.
        when (attachment) {
            is LocalAttachment -> itemView.setImage(AttachedPhoto(attachment.file), viewSize)
            is UploadedAttachment -> itemView.setImage(AttachedPhoto(attachment.imageInfo), viewSize)
        }
        when {
            // The first matching branch wins. Read-only overrides everything, uploaded items show
            // delete, local items in ERROR show error, and all remaining cases show progress.
            isReadOnly -> itemView.showNoState()
            attachment is UploadedAttachment -> itemView.showDelete()
            (attachment is LocalAttachment) && (attachment.state == AttachmentState.ERROR) -> {
                itemView.showError()
            }
            else -> itemView.showProgress()
        }
    }

    fun setFilesAmount(amount: Int) {
        // The count is passed as text into the add_attachment_with_count_left format string.
        titleView.text = context.getString(R.string.add_attachment_with_count_left, amount.toString())
    }

    companion object {
        // Returned when a view is not among the container's children
        private const val NO_POSITION = -1
    }
}
