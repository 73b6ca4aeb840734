package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.RemoteCarControlRowIndicator;

/**
 * value is a Number, so whole and fractional readings share one field and callers choose the
 * conversion.
 */
public class RowIndicator {

    /**
     * Type of row indicator
     */
    public final RemoteCarControlRowIndicator type;

    /**
     * Value associated with given indicator type
     */
    public final Number value;

    public RowIndicator(RemoteCarControlRowIndicator type, Number value) {
        this.type = type;
        this.value = value;
    }
}
