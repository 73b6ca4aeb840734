/*
 * Builds a vertical header with an icon, a service name and a request status line, each settable
 * from XML attributes or from code. Text and color for the two labels go through the same pair of
 * setters. They accept either resource ids or resolved values and leave a label untouched for any
 * argument that ends up null. The private getColor resolves colors against this view's context.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralvadex.dm.lib.R

class RequestHeaderView : LinearLayout {

    private val iconView: ImageView
    private val serviceNameView: TextView
    private val requestStatusView: TextView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        this.background = ColorDrawable(ContextCompat.getColor(context, R.color.bg_ui))
        LinearLayout.inflate(context, R.layout.view_service_request_header, this)

        iconView = findViewById(R.id.service_img)
        serviceNameView = findViewById(R.id.service_name)
        requestStatusView = findViewById(R.id.request_status)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RequestHeaderView, 0, 0)

        // The icon is replaced only when the attribute is present; otherwise the layout's own
        // image stays.
        styledAttributes.getDrawable(R.styleable.RequestHeaderView_srh_icon)?.let { setIconDrawable(it) }

        // A missing srh_title leaves the layout text, but the color falls back to txt_primary, so
        // a color is always applied here.
        setServiceName(
                text = styledAttributes.getText(R.styleable.RequestHeaderView_srh_title),
                color = styledAttributes.getColor(R.styleable.RequestHeaderView_srh_titleColor, getColor(R.color.txt_primary))
        )

        setRequestStatus(
                text = styledAttributes.getText(R.styleable.RequestHeaderView_srh_status),
                color = styledAttributes.getColor(R.styleable.RequestHeaderView_srh_statusColor, getColor(R.color.txt_secondary))
        )

        styledAttributes.recycle()
    }

    fun setIconResource(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
    }

    fun setIconDrawable(iconDrawable: Drawable) {
        iconView.setImageDrawable(iconDrawable)
    }

    /**
     * Defaults are computed from earlier parameters: a call with only textId loads that string,
     * passing text directly skips textId, and colorId is resolved only when color is not given.
     */
    fun setServiceName(@StringRes textId: Int? = null,
                       text: CharSequence? = textId?.let(context::getString),
                       @ColorRes colorId: Int? = null,
                       color: Int? = colorId?.let(::getColor)) {
        text?.let(serviceNameView::setText)
        color?.let(serviceNameView::setTextColor)
    }

    /**
     * Same defaulting and null handling as setServiceName, applied to the status label.
     */
    fun setRequestStatus(@StringRes textId: Int? = null,
                         text: CharSequence? = textId?.let(context::getString),
                         @ColorRes colorId: Int? = null,
                         color: Int? = colorId?.let(::getColor)) {
        text?.let(requestStatusView::setText)
        color?.let(requestStatusView::setTextColor)
    }

    private fun getColor(@ColorRes color: Int) = ContextCompat.getColor(context, color)

}
