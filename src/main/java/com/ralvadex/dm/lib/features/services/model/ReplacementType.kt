/*
 * Lists four replacement transport options; FULL means both taxi and car.
 */
package com.ralvadex.dm.lib.features.services.model

enum class ReplacementType {
    NONE,
    TAXI_ONLY,
    CAR_ONLY,
    FULL
}
