package com.melvitec.sdk.api;

import org.threeten.bp.ZonedDateTime;

/**
 * Date-time query parameter that RemotoZonedDateTimeQueryConverter writes in the compact
 * "yyyyMMdd'T'HHmm" form instead of the ISO instant used for plain ZonedDateTime.
 */
public class RemotoZonedDateTime {

    private final ZonedDateTime dateTime;

    public RemotoZonedDateTime(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    @Override
    public String toString() {
        return String.valueOf(dateTime);
    }
}
