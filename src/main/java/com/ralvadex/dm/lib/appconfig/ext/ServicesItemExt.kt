/*
 * Maps each ServicesItem to a dealer availability flag, a string resource id for its name and a
 * drawable resource id for its icon. Each mapping is an exhaustive when with no else branch, so a
 * new ServicesItem constant without a branch here fails to compile. The two isAvailable overloads
 * read the same flag names, either from a Dealer or from a RequestAvailabilitySettings.
 * ServicesItemExt wraps the title and icon properties as static methods.
 */
package com.ralvadex.dm.lib.appconfig.ext

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.RequestAvailabilitySettings
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem

/**
 * Возвращает, доступен ли сервис у дилера
 */
fun ServicesItem.isAvailable(dealer: Dealer): Boolean = when (this) {
    ServicesItem.TEST_DRIVE -> dealer.isTestDriveAvailable
    // LOAN reads the credit flag; no flag here is named after loans.
    ServicesItem.LOAN -> dealer.isCreditAvailable
    ServicesItem.LIFESTYLE -> dealer.isLifestyleAvailable
    // REPAIR reads isServiceAvailable, while MAINTENANCE has its own separate flag.
    ServicesItem.REPAIR -> dealer.isServiceAvailable
    ServicesItem.MAINTENANCE -> dealer.isMaintenanceAvailable
    ServicesItem.INSURANCE -> dealer.isInsuranceAvailable
    ServicesItem.SPARE_PARTS -> dealer.isPartsAvailable
}

/**
 * Same branch-for-branch mapping as the Dealer overload, read from request availability settings
 * instead; a change to one mapping needs the same change in the other.
 */
fun ServicesItem.isAvailable(availabilitySettings: RequestAvailabilitySettings): Boolean = when (this) {
    ServicesItem.TEST_DRIVE -> availabilitySettings.isTestDriveAvailable
    ServicesItem.LOAN -> availabilitySettings.isCreditAvailable
    ServicesItem.LIFESTYLE -> availabilitySettings.isLifestyleAvailable
    ServicesItem.REPAIR -> availabilitySettings.isServiceAvailable
    ServicesItem.MAINTENANCE -> availabilitySettings.isMaintenanceAvailable
    ServicesItem.INSURANCE -> availabilitySettings.isInsuranceAvailable
    ServicesItem.SPARE_PARTS -> availabilitySettings.isPartsAvailable
}

/**
 * Возвращет id названия сервиса
 */
val ServicesItem.title get() = when (this) {
    ServicesItem.TEST_DRIVE -> R.string.service_test_drive
    // LOAN uses the credit string, matching the credit flag in isAvailable.
    ServicesItem.LOAN -> R.string.service_credit
    ServicesItem.LIFESTYLE -> R.string.service_lifestyle
    ServicesItem.REPAIR -> R.string.service_repair
    ServicesItem.MAINTENANCE -> R.string.service_maintenance
    ServicesItem.INSURANCE -> R.string.service_insurance
    ServicesItem.SPARE_PARTS -> R.string.service_spareparts
}

/**
 * Возвращет id иконки сервиса
 */
val ServicesItem.icon get() = when (this) {
    // The branch order differs from title, but when matches by value, so the order has no effect
    // on the result.
    ServicesItem.REPAIR -> R.drawable.ic_repair_grey
    ServicesItem.TEST_DRIVE -> R.drawable.ic_small_test_grey
    ServicesItem.MAINTENANCE -> R.drawable.ic_service_grey
    ServicesItem.SPARE_PARTS -> R.drawable.ic_small_spareparts_grey
    ServicesItem.INSURANCE -> R.drawable.ic_small_insurance_grey
    ServicesItem.LOAN -> R.drawable.ic_small_credit_grey
    ServicesItem.LIFESTYLE -> R.drawable.ic_small_lifestyle_grey
}

/**
 * Static access to the mappings above, for Java callers.
 */
object ServicesItemExt {
    @JvmStatic
    fun getIcon(item: ServicesItem) = item.icon

    @JvmStatic
    fun getTitle(item: ServicesItem) = item.title
}
