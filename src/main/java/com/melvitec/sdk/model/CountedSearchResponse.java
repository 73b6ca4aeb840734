/*
 * Carries only totalCount from JSON, an Integer that stays null when the key is missing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountedSearchResponse implements Serializable {
    @SerializedName("totalCount")
    private Integer totalCount;

    public Integer getTotalCount() {
        return totalCount;
    }
}
