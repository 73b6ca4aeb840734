/*
 * Pairs a scale indicator type with its integer value and decides whether there is anything to
 * show.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.RemoteCarControlScaleIndicator;

public class ScaleIndicator {

    /**
     * Type of indicator to display
     */
    public final RemoteCarControlScaleIndicator type;

    /**
     * Value associated with given indicator type
     */
    public final Integer value;

    public ScaleIndicator(RemoteCarControlScaleIndicator type, Integer value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Returns null rather than an instance, so callers must null-check before calling isEmpty.
     */
    public static ScaleIndicator empty() {
        return null;
    }

    /**
     * True when the type is missing or NONE, or when the value is null; for example, (NONE, 5) is
     * empty.
     */
    public boolean isEmpty(){
        return type == null || type == RemoteCarControlScaleIndicator.NONE || value == null;
    }
}
