package com.ralvadex.dm.lib.features.shop.ui.detail

import io.reactivex.functions.Consumer

/**
 * To facilitate method references for RX consumers
 */
private class RxConsumerWrapper(private val function:(t:Any?) -> Unit) : Consumer<Any?> {
    /**
     * Forwards every value, null included, unchanged to the lambda.
     */
    override fun accept(p0: Any?) = function(p0)
}
