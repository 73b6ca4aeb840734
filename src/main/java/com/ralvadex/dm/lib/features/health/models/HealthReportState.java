package com.ralvadex.dm.lib.features.health.models;

/**
 * State of the health report: not known yet, being prepared, or ready to view.
 */
public enum HealthReportState {
    UNKNOWN,
    PROCESSING,
    VIEW
}
