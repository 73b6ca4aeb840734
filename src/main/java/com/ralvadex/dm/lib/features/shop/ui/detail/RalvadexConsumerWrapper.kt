/*
 * Adapts a Kotlin lambda to the app's Consumer interface, passing each accepted value on
 * unchanged.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.sys.function.Consumer

private class RalvadexConsumerWrapper(private val function:(t:Any?) -> Unit) : Consumer<Any?> {
    override fun accept(p0: Any?) = function(p0)
}
