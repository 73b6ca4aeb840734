/*
 * Base search result with an id and a searchType tag; EmployeeSearchItem extends it with personal
 * and contact details.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonSearchItem implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Has a getter but no setter, so only deserialization sets searchType.
     */
    @SerializedName("searchType")
    private CommonSearchItemType searchType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CommonSearchItemType getSearchType() {
        return searchType;
    }
}
