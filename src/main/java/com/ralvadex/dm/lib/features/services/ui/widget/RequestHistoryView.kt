/*
 * Renders a list of request status entries as one inflated text row per entry, stacked vertically.
 * Each call to setItems rebuilds the rows from scratch.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt

class RequestHistoryView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
    }

    fun setItems(items: List<RequestStatus>) {
        // Old rows are dropped first, so an empty list leaves the view blank and repeated calls
        // never stack rows.
        removeAllViews()

        items.forEach { requestStatus ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_request_history_item, this, false)
            val labelView: TextView = itemView.findViewById(R.id.label)
            // Each label reads the formatted date, then " - ", then the status text resolved with
            // the row's context.
            labelView.text = DateFormatUtils.getDate(requestStatus.dateTime) + " - " + RequestStateExt.formatStatus(requestStatus.status, labelView.context)

            addView(itemView)
        }
    }
}
