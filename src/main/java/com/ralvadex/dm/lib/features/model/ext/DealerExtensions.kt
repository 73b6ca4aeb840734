package com.ralvadex.dm.lib.features.model.ext

import com.melvitec.sdk.model.Dealer

/**
 * Kotlin forms of DealerExt; a null dealer has no servicemen.
 */
fun Dealer?.hasServicemen(): Boolean = DealerExt.hasServicemen(this)

fun Dealer.hasBrandById(brandId: String?): Boolean = DealerExt.hasBrandById(this, brandId)
