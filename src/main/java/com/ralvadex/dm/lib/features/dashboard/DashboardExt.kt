/*
 * Returns true only for non-null info whose tirePressureStatus is set and is not UNKNOWN; Java
 * code calls it through DashboardExt.
 */
@file:JvmName("DashboardExt")

package com.ralvadex.dm.lib.features.dashboard

import com.melvitec.sdk.model.TirePressureInfo
import com.melvitec.sdk.model.TirePressureStatusType

fun TirePressureInfo?.isNotNullAndUnknown(): Boolean =
    this != null
            && this.tirePressureStatus != null
            && this.tirePressureStatus != TirePressureStatusType.UNKNOWN
