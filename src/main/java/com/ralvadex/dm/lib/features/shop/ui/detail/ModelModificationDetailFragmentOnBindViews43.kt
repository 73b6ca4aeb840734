/*
 * Error callback that logs each received Throwable through Timber.e.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import timber.log.Timber

internal object ModelModificationDetailFragmentOnBindViews43 : (Throwable) -> Unit{
  override fun invoke(error: Throwable) = Timber.e(error)
}
