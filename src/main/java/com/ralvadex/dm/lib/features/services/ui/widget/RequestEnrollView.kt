/*
 * Shows a description text above a button on a vertical panel with the bg_ui color. Both texts
 * come from the re_description and re_actionTitle XML attributes, or later from the two
 * properties. The constructor inflates the layout into this view and finds the children before it
 * reads attributes. Button clicks go to whichever listener is stored when the click happens.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvadex.dm.lib.R

class RequestEnrollView : LinearLayout {

    private val descriptionView: TextView
    private val enrollButtonView: Button

    /**
     * Null means a click does nothing; setOnEnrollClickListener replaces or clears it.
     */
    private var onErrolClickListener: (() -> Unit)? = null

    var description: CharSequence?
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
        }

    var enrollTitle: CharSequence?
        get() = enrollButtonView.text
        set(value) {
            enrollButtonView.text = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        this.background = ColorDrawable(ContextCompat.getColor(context, R.color.bg_ui))
        LinearLayout.inflate(context, R.layout.view_service_request_enroll, this)

        descriptionView = findViewById(R.id.description)
        enrollButtonView = findViewById(R.id.enroll_button)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RequestEnrollView, 0, 0)

        descriptionView.text = styledAttributes.getText(R.styleable.RequestEnrollView_re_description)
        enrollButtonView.text = styledAttributes.getText(R.styleable.RequestEnrollView_re_actionTitle)

        styledAttributes.recycle()

        // The lambda reads the field on each click, so a listener set after construction still
        // takes effect.
        enrollButtonView.setOnClickListener { onErrolClickListener?.invoke() }
    }

    fun setOnEnrollClickListener(listener: (() -> Unit)?) {
        onErrolClickListener = listener
    }

}
