package com.ralvadex.dm.lib.features.services.model;

/**
 * Record that keeps the replacement transport choice: a taxi or a replacement car.
 */
public interface ReplacementCarProvider {

    boolean isTaxiEnabled();

    void setTaxiEnabled(boolean taxiEnabled);

    boolean isReplacementCarEnabled();

    void setReplacementCarEnabled(boolean replacementCarEnabled);
}
