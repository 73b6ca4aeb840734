/*
 * Renders a clickable vehicle row with a picture, name, year and a state badge inside a constraint
 * layout. The picture and badge setters update the image views and then store the value, so their
 * getters return the last value assigned rather than reading the views. The constructor sets the
 * background, minimum height and click state before it inflates the layout and finds the children.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState

class ServiceVehicleView : ConstraintLayout {

    private val carImageView: ImageView
    private val nameView: TextView
    private val yearView: TextView
    private val carBadgeView: ImageView

    /**
     * The null initializer writes the backing field without running the setter, so no view is
     * touched before the constructor finds them.
     */
    var carImage: String? = null
        set(value) {
            val placeholderDrawable = context.getDrawable(R.drawable.ic_placeholder_vehicle_list)
            // Null shows the placeholder at once; any other string goes to ImageDownloadHelper
            // with the same placeholder.
            if (value == null) {
                carImageView.setImageDrawable(placeholderDrawable)
            } else {
                ImageDownloadHelper.loadRoundImageWithoutCache(carImageView, value, placeholderDrawable)
            }

            field = value
        }

    var carState: UserVehicleState? = null
        set(value) {
            if (value != null) carBadgeView.setImageResource(value.badgeResId) else carBadgeView.setImageDrawable(null)

            field = value
        }

    var name: CharSequence?
        get() = nameView.text
        set(value) {
            nameView.text = value
        }

    var year: CharSequence?
        get() = yearView.text
        set(value) {
            yearView.text = value
        }

    constructor(context: Context) : this(context, attrs = null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // From API 23 the theme's selectableItemBackground is drawn as the foreground over
        // bg_item; below that, only bg_item_ripple is set as the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = context.theme.selectableItemBackground
            setBackgroundResource(R.drawable.bg_item)
        } else {
            setBackgroundResource(R.drawable.bg_item_ripple)
        }

        minHeight = resources.getDimensionPixelSize(R.dimen.item_height_72)

        isClickable = true

        ConstraintLayout.inflate(context, R.layout.view_service_vehicle, this)

        carImageView = findViewById(R.id.car_image)
        nameView = findViewById(R.id.name)
        yearView = findViewById(R.id.year)
        carBadgeView = findViewById(R.id.car_badge)
    }

}

// Resolves the theme's ?android:attr/selectableItemBackground drawable
private val Resources.Theme.selectableItemBackground: Drawable
    get() {
        val value = TypedValue()
        // Passing true resolves references, so resourceId holds the drawable to load.
        resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        return getDrawable(value.resourceId)
    }
