/*
 * Derives toggled copies, a completeness check, a label resource and ordered-vehicle flags from a
 * Replacement according to its ReplacementType.
 */
package com.ralvadex.dm.lib.features.services.ext

import androidx.annotation.StringRes

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.model.ReplacementType

/**
 * NONE returns the same instance unchanged, so its enabled flag cannot be set through this call.
 */
fun Replacement.toggleEnabled(checked: Boolean): Replacement {
    return when (type) {
        ReplacementType.NONE -> this
        else -> copy(isEnabled = checked)
    }
}

/**
 * Taxi and car stay mutually exclusive: toggleTaxi(false) gives isTaxi=false and isCar=true.
 */
fun Replacement.toggleTaxi(checked: Boolean): Replacement {
    return copy(isTaxi = checked, isCar = !checked)
}

fun Replacement.toggleCar(checked: Boolean): Replacement {
    return copy(isTaxi = !checked, isCar = checked)
}

/**
 * False only for an enabled FULL replacement with neither taxi nor car picked.
 */
fun Replacement.isFilled(): Boolean {
    return type != ReplacementType.FULL || !isEnabled || (isEnabled && (isTaxi || isCar))
}

/**
 * An enabled replacement maps to the off string and a disabled one to the on string; any other
 * type yields 0, which is not a valid resource id.
 */
@get:StringRes
val Replacement.description: Int
    get() = when (type) {
        ReplacementType.TAXI_ONLY -> if (isEnabled) R.string.replacement_off_taxi else R.string.replacement_on_taxi
        ReplacementType.CAR_ONLY -> if (isEnabled) R.string.replacement_off_car else R.string.replacement_on_car
        ReplacementType.FULL -> if (isEnabled) R.string.replacement_off_car_taxi else R.string.replacement_on_car_taxi
        else -> 0
    }

val Replacement.isTaxiOrdered: Boolean
    get() = when (type) {
        ReplacementType.TAXI_ONLY -> isEnabled
        ReplacementType.FULL -> isEnabled && isTaxi
        else -> false
    }

val Replacement.isCarOrdered: Boolean
    get() = when (type) {
        ReplacementType.CAR_ONLY -> isEnabled
        ReplacementType.FULL -> isEnabled && isCar
        else -> false
    }
