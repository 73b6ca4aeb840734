/*
 * Holds a fixed start and end as zoned moments; both are set once in the constructor and only read
 * afterwards, with no order imposed between them.
 */
package com.ralvadex.dm.lib.features.statistic.models;

import org.threeten.bp.ZonedDateTime;

/**
 * Period between two zoned moments, e.g. a statistics week.
 */
public class ZonedPeriod {

    private final ZonedDateTime start;
    private final ZonedDateTime end;

    public ZonedPeriod(ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    public ZonedDateTime getStart() {
        return start;
    }

    public ZonedDateTime getEnd() {
        return end;
    }
}
