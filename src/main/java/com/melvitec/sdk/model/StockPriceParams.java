/*
 * Same shape as the mileage filter, but for price: min and max are the bounds, start and end the
 * current selection, and isAvailable whether either bound exists.
 */
package com.melvitec.sdk.model;

import java.io.Serializable;
import java.util.Objects;

public class StockPriceParams implements Serializable {

    /**
     * Delegates with the bounds repeated as start and end, so (5000, null) selects 5000 to null
     * and is available.
     */
    public StockPriceParams(Integer minPrice, Integer maxPrice) {
        this(minPrice, maxPrice, minPrice, maxPrice);
    }

    public StockPriceParams(Integer minPrice, Integer maxPrice, Integer startPrice, Integer endPrice) {
        // Set only at construction; the chained setters and direct field writes leave it
        // untouched.
        isAvailable = maxPrice != null || minPrice != null;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
    }

    public boolean isAvailable;
    public Integer minPrice;
    public Integer maxPrice;

    public Integer startPrice;
    public Integer endPrice;

    public StockPriceParams setStartPrice(Integer startPrice) {
        this.startPrice = startPrice;
        return this;
    }

    public StockPriceParams setEndPrice(Integer endPrice) {
        this.endPrice = endPrice;
        return this;
    }

    /**
     * (5000, 5000) returns true, as does (null, null); (5000, null) returns false.
     */
    public boolean priceEquals() {
        return Objects.equals(maxPrice, minPrice);
    }

    @Override
    public boolean equals(Object o) {
        // isAvailable is not compared, so it never makes two otherwise equal objects differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StockPriceParams that = (StockPriceParams) o;
        if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) return false;
        if (maxPrice != null ? !maxPrice.equals(that.maxPrice) : that.maxPrice != null) return false;
        if (startPrice != null ? !startPrice.equals(that.startPrice) : that.startPrice != null) return false;
        return endPrice != null ? endPrice.equals(that.endPrice) : that.endPrice == null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minPrice, maxPrice, startPrice, endPrice);
    }

}
