/*
 * Holds four nullable year values as public, mutable fields, with value-based equality and hashing
 * over all four.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;

public class StockYearParams implements Serializable {

    public Integer minYear;

    public Integer maxYear;

    public Integer startYear;

    public Integer endYear;

    /**
     * Copies the bounds into the start and end years, so new StockYearParams(2010, 2020) yields
     * start 2010 and end 2020.
     */
    public StockYearParams(Integer minYear, Integer maxYear) {
        this(minYear, maxYear, minYear, maxYear);
    }

    public StockYearParams(Integer minYear, Integer maxYear, Integer startYear, Integer endYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * Replaces only the start and end years and returns this instance, so calls can be chained.
     */
    public StockYearParams setStartEndYears(Integer startYear, Integer endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        StockYearParams that = (StockYearParams) obj;

        // Each field is compared null-safely: two nulls match, a null and a value do not.
        if (minYear != null ? !minYear.equals(that.minYear) : that.minYear != null) return false;
        if (maxYear != null ? !maxYear.equals(that.maxYear) : that.maxYear != null) return false;
        if (startYear != null ? !startYear.equals(that.startYear) : that.startYear != null) return false;
        return endYear != null ? endYear.equals(that.endYear) : that.endYear == null;

    }

    @Override
    public int hashCode() {
        // Combines the four hashes with the multiplier 31, counting a null field as 0, in the same
        // field order as equals.
        int result = minYear != null ? minYear.hashCode() : 0;
        result = 31 * result + (maxYear != null ? maxYear.hashCode() : 0);
        result = 31 * result + (startYear != null ? startYear.hashCode() : 0);
        result = 31 * result + (endYear != null ? endYear.hashCode() : 0);
        return result;
    }
}
