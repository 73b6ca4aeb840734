/*
 * Null-safe checks on an employee search item: a null rating counts as zero, and a blank position
 * counts as absent.
 */
@file:JvmName("EmployeeSearchItemExt")

package com.ralvadex.dm.lib.features.model.ext

import com.melvitec.sdk.model.EmployeeSearchItem

fun EmployeeSearchItem.hasRating(): Boolean {
    return (rating ?: 0) > 0
}

fun EmployeeSearchItem.hasPosition(): Boolean {
    return !position.isNullOrBlank()
}
