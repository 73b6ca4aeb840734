/*
 * Holds one maintenance grid entry that Gson fills from the JSON keys named in each
 * @SerializedName. Every field is read-only, with no setters and no constructor besides the
 * default.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceGridItem implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private Integer number;

    /**
     * Boxed Integers stay null when the JSON omits a key, so callers must check before unboxing,
     * for example before computing mileageEnd minus mileageStart.
     */
    @SerializedName("mileageStart")
    private Integer mileageStart;

    @SerializedName("mileageEnd")
    private Integer mileageEnd;

    @SerializedName("monthCount")
    private Integer monthCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getMileageStart() {
        return mileageStart;
    }

    public Integer getMileageEnd() {
        return mileageEnd;
    }

    public Integer getMonthCount() {
        return monthCount;
    }
}
