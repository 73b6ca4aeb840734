/*
 * Write-only pair of ZonedDateTime bounds fixed by the constructor; with no getters only
 * serialization reads them, and their order is not checked.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class TimeUpdateRequest implements Serializable {
    @SerializedName("dateStart")
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    public TimeUpdateRequest(ZonedDateTime dateStart, ZonedDateTime dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }
}
