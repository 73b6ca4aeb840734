/*
 * Pairs a RepairRecord with a hasPoo flag that defaults to true.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.features.repair.model.RepairRecord

internal data class InitializationResult(
    val record: RepairRecord,
    val hasPoo: Boolean = true
)
