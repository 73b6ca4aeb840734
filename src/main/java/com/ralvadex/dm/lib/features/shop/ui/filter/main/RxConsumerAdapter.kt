/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it with each value given to accept.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import io.reactivex.functions.Consumer

internal class RxConsumerAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {
	override fun accept(t: T) = function.invoke(t)
}
