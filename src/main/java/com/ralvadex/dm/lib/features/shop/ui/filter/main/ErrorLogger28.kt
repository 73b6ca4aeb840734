/*
 * Logs any Throwable passed to invoke as an error through Timber.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import timber.log.Timber

internal object ErrorLogger28 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
