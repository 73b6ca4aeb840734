/*
 * Wraps a list of row indicators in a read-only view and reports whether any exist.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import java.util.Collections;
import java.util.List;

public class RowIndicatorsData {

    /**
     * List of row indicators to be used during showing
     */
    public final List<RowIndicator> indicators;

    /**
     * The view still reflects later changes made to the passed list, and a null list throws
     * NullPointerException here.
     */
    public RowIndicatorsData(List<RowIndicator> indicators){
        this.indicators = Collections.unmodifiableList(indicators);
    }

    /**
     * Builds an instance with no indicators, for which hasIndicators returns false.
     */
    public static RowIndicatorsData empty(){
        return new RowIndicatorsData(Collections.emptyList());
    }

    public boolean hasIndicators(){
        return !indicators.isEmpty();
    }
}
