/*
 * Row model pairing a Region with its checked state; it is serializable.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import com.melvitec.sdk.model.Region
import java.io.Serializable

data class RegionSelectable(val region: Region, val isSelected: Boolean) : Serializable
