/*
 * Pairs a history item id with a HistoryItemCategory value.
 */
package com.ralvadex.dm.lib.features.cars.model

import com.melvitec.sdk.model.HistoryItemCategory

data class HistoryItemCategoryChangedEvent(
    val historyItemId: String,
    val historyItemCategory: HistoryItemCategory
)
