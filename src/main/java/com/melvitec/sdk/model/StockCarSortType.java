/*
 * Lists the ten sort orders for stock car results, each bound by Gson to a PascalCase JSON string.
 * The enum also declares Serializable, which every Java enum already is.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum StockCarSortType implements Serializable {
    @SerializedName("Default")
    DEFAULT,
    @SerializedName("PopularFirst")
    POPULAR_FIRST,
    @SerializedName("NewestFirst")
    NEWEST_FIRST,
    @SerializedName("CheapFirst")
    CHEAP_FIRST,
    @SerializedName("ExpensiveFirst")
    EXPENSIVE_FIRST,
    @SerializedName("OldYearFirst")
    OLD_YEAR_FIRST,
    @SerializedName("NewYearFirst")
    NEW_YEAR_FIRST,
    @SerializedName("LowMileageFirst")
    LOW_MILEAGE_FIRST,
    @SerializedName("HighMileageFirst")
    HIGH_MILEAGE_FIRST,
    @SerializedName("Name")
    NAME
}
