package com.ralvadex.dm.lib.features.services.model

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.ServiceRequest

data class Replacement(val type: ReplacementType, val isEnabled : Boolean = false, val isTaxi :Boolean=false,val isCar : Boolean = false) {

    companion object {
        /**
         * FULL is checked before either flag alone, so a dealer offering both never ends up as
         * TAXI_ONLY. A null dealer falls through to NONE. Only the type is set here; isEnabled
         * keeps its false default.
         */
        fun create(dealer: Dealer?): Replacement {
            return when {
                // Dealer available both
                dealer?.isAvailableTaxi == true && dealer.isAvailableReplacementCar == true -> Replacement(ReplacementType.FULL)

                // Dealer available only taxi
                dealer?.isAvailableTaxi == true -> Replacement(ReplacementType.TAXI_ONLY)

                // Dealer available only car
                dealer?.isAvailableReplacementCar == true -> Replacement(ReplacementType.CAR_ONLY)

                // Dealer available neither taxi or car
                else -> Replacement(ReplacementType.NONE)
            }
        }

        /**
         * Taxi is checked first, so a request with both flags set maps to TAXI_ONLY. FULL never
         * comes from a request.
         */
        fun create(repairRequest: ServiceRequest): Replacement {
            return when {
                // User want only taxi
                repairRequest.isTaxiOrdered -> Replacement(ReplacementType.TAXI_ONLY, isEnabled = true)

                // User want car
                repairRequest.isReplacementCarOrdered -> Replacement(ReplacementType.CAR_ONLY, isEnabled = true)

                // User doesn't want neither taxi or car
                else -> Replacement(ReplacementType.NONE)
            }
        }
    }
}
