/*
 * Holds two optional LocalDate bounds for filtering service history, either of which may be null.
 * Equality and hashing compare both dates, so two filters with the same bounds are
 * interchangeable, for example when checking whether a filter has changed.
 */
package com.ralvadex.dm.lib.features.servicehistory.data.models;

import java.util.Objects;

import org.threeten.bp.LocalDate;

public class ServiceHistoryFilter {

    public final LocalDate startDate;
    public final LocalDate endDate;

    public ServiceHistoryFilter(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Only a null start and a null end together count as empty; a filter with just one bound set
     * is not empty.
     */
    public boolean isEmpty() {
        return startDate == null && endDate == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceHistoryFilter that = (ServiceHistoryFilter) o;
        return Objects.equals(this.startDate, that.startDate) &&
                Objects.equals(this.endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.startDate, this.endDate);
    }

    @Override
    public String toString() {
        return "ServiceHistoryFilter{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
