/*
 * Reduces a tire pressure reading to a single status. It gathers the overall status and those of
 * the four wheels that are present, then returns the one with the highest enum ordinal, or null
 * when none is set.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureStatusType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TirePressureExt {
    public static TirePressureStatusType calculatePressureStatus(TirePressure tirePressure) {

        // Nulls are left out of the list, so a reading with no statuses produces an empty list and
        // a null result.
        List<TirePressureStatusType> results = new ArrayList<>();
        if (tirePressure.getOverallStatus() != null) {
            results.add(tirePressure.getOverallStatus());
        }

        // Each wheel object must be non-null; only its status may be missing.
        if (tirePressure.getLeftFore().getTirePressureStatus() != null) {
            results.add(tirePressure.getLeftFore().getTirePressureStatus());
        }
        if (tirePressure.getLeftRear().getTirePressureStatus() != null) {
            results.add(tirePressure.getLeftRear().getTirePressureStatus());
        }
        if (tirePressure.getRightFore().getTirePressureStatus() != null) {
            results.add(tirePressure.getRightFore().getTirePressureStatus());
        }
        if (tirePressure.getRightRear().getTirePressureStatus() != null) {
            results.add(tirePressure.getRightRear().getTirePressureStatus());
        }

        // The winner follows the declaration order of TirePressureStatusType, e.g. statuses with
        // ordinals 0, 2 and 1 give the one at 2, so reordering the enum changes the result.
        return !results.isEmpty() ? Collections.max(results, (Comparator<TirePressureStatusType>) (lhs, rhs) -> lhs.ordinal() - rhs.ordinal()) : null;
    }
}
