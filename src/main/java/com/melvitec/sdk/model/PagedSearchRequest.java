/*
 * Paging window made of take and skip counts. Both are read-only, and no constructor sets them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PagedSearchRequest implements Serializable {
    /**
     * Boxed, so take and skip are null rather than 0 when the JSON omits them.
     */
    @SerializedName("take")
    private Integer take;

    @SerializedName("skip")
    private Integer skip;

    public Integer getTake() {
        return take;
    }

    public Integer getSkip() {
        return skip;
    }
}
