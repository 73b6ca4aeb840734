/*
 * Displays a title over a value on a vertical panel with the bg_ui color. Both come from the
 * rp_title and rp_value XML attributes and are exposed as properties that read and write the text
 * views directly.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvadex.dm.lib.R

class RequestPropertyView : LinearLayout {

    private val titleView: TextView
    private val valueView: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        this.background = ColorDrawable(ContextCompat.getColor(context, R.color.bg_ui))
        LinearLayout.inflate(context, R.layout.view_request_property, this)

        titleView = findViewById(R.id.title)
        valueView = findViewById(R.id.value)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RequestPropertyView, 0, 0)
        // Uses the property setters, which work here because the text views were assigned just
        // above; a missing attribute sets null text.
        title = styledAttributes.getText(R.styleable.RequestPropertyView_rp_title)
        value = styledAttributes.getText(R.styleable.RequestPropertyView_rp_value)
        styledAttributes.recycle()
    }

    /**
     * No backing field: the text view is the only storage, so the getter returns whatever the view
     * currently shows.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var value: CharSequence?
        get() = valueView.text
        set(value) {
            valueView.text = value
        }

}
