/*
 * Shows an icon, title and description beside a switch in a horizontal row, filled from XML
 * attributes. Switch changes made by the user are passed to a single stored listener. Changes made
 * through isChecked are hidden from that listener by the isValueSet flag, which is raised around
 * the write.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.ralvadex.dm.lib.R

class ServiceToggleView : LinearLayout {

    private val iconView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val toggleView: Switch

    private var onToggleChangedListener: ((Boolean) -> Unit)? = null

    // Set while the state is changed from code, so the listener is not notified
    private var isValueSet = false

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var description: CharSequence?
        get() = descriptionView.text
        set(value) {
            descriptionView.text = value
        }

    var isChecked: Boolean
        get() = toggleView.isChecked
        set(value) {
            // The switch runs its checked-change callback synchronously inside the assignment, so
            // the flag is still true when the guard installed in the constructor checks it. An
            // unchanged value triggers no callback at all.
            isValueSet = true
            toggleView.isChecked = value
            isValueSet = false
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = HORIZONTAL
        LinearLayout.inflate(context, R.layout.view_service_toggle, this)

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        toggleView = findViewById(R.id.toggle)

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ServiceToggleView, 0, 0)

        // A missing st_icon yields null, which clears the image.
        iconView.setImageDrawable(styledAttributes.getDrawable(R.styleable.ServiceToggleView_st_icon))
        titleView.text = styledAttributes.getText(R.styleable.ServiceToggleView_st_title)
        descriptionView.text = styledAttributes.getText(R.styleable.ServiceToggleView_st_description)

        styledAttributes.recycle()

        // Only user-driven changes reach the listener; with no listener set, the change is
        // ignored.
        toggleView.setOnCheckedChangeListener { _, isChecked -> if (!isValueSet) onToggleChangedListener?.invoke(isChecked) }
    }

    fun setOnToggleChangedListener(listener: ((Boolean) -> Unit)?) {
        onToggleChangedListener = listener
    }

}
