package com.ralvadex.dm.lib.commons.model;

/**
 * Units of distances, speeds and temperatures shown to the user.
 */
public enum MeasurementSystem {
    Metric,
    Imperial
}
