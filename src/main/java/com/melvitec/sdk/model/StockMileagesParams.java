/*
 * Describes a mileage filter. Min and max bound the range, start and end hold the chosen
 * sub-range, and isAvailable records whether any bound was given. All fields are public and carry
 * no Gson annotations.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;
import java.util.Objects;

public class StockMileagesParams implements Serializable {

    /**
     * Starts the selection at the full range, e.g. (10000, 50000) gives start 10000 and end 50000.
     */
    public StockMileagesParams(Integer minMileage, Integer maxMileage) {
        this(minMileage, maxMileage, minMileage, maxMileage);
    }

    public StockMileagesParams(Integer minMileage, Integer maxMileage, Integer startMileage, Integer endMileage) {
        // Computed once here; later writes to minMileage or maxMileage do not update it, and
        // (null, null) gives false.
        isAvailable = maxMileage != null || minMileage != null;
        this.minMileage = minMileage;
        this.maxMileage = maxMileage;
        this.startMileage = startMileage;
        this.endMileage = endMileage;
    }

    public boolean isAvailable;
    public Integer minMileage;
    public Integer maxMileage;

    public Integer startMileage;
    public Integer endMileage;

    /**
     * Returns this so calls chain, as in setStartMileage(a).setEndMileage(b).
     */
    public StockMileagesParams setStartMileage(Integer startMileage) {
        this.startMileage = startMileage;
        return this;
    }

    public StockMileagesParams setEndMileage(Integer endMileage) {
        this.endMileage = endMileage;
        return this;
    }

    /**
     * True when both bounds match, including when both are null.
     */
    public boolean mileageEquals() {
        return Objects.equals(maxMileage, minMileage);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the four numeric fields and ignores isAvailable; hashCode uses the same four.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockMileagesParams that = (StockMileagesParams) o;
        if (minMileage != null ? !minMileage.equals(that.minMileage) : that.minMileage != null) return false;
        if (maxMileage != null ? !maxMileage.equals(that.maxMileage) : that.maxMileage != null) return false;
        if (startMileage != null ? !startMileage.equals(that.startMileage) : that.startMileage != null) return false;
        return endMileage != null ? endMileage.equals(that.endMileage) : that.endMileage == null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minMileage, maxMileage, startMileage, endMileage);
    }

}
