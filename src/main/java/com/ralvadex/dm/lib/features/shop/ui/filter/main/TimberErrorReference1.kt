/*
 * Error callback that logs any throwable it receives through Timber.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import timber.log.Timber

object TimberErrorReference1 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
