/*
 * Reports whether the app info's request flags mark at least one service (parts, credit,
 * insurance, lifestyle, maintenance, service or test drive) as available.
 */
@file:JvmName("AppInfoExt")

package com.ralvadex.dm.lib.features.model.ext

import com.melvitec.sdk.model.AppInfo

fun AppInfo.hasAvailableServices(): Boolean {
    return requests.isPartsAvailable  || requests.isCreditAvailable || requests.isInsuranceAvailable ||
                requests.isLifestyleAvailable  || requests.isPartsAvailable || requests.isMaintenanceAvailable ||
                requests.isServiceAvailable || requests.isTestDriveAvailable
}
