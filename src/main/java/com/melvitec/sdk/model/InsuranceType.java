/*
 * Pairs a name with an id that is an InsuranceCategory rather than a string, so Gson must map the
 * JSON id onto that type.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceType implements Serializable {
    @SerializedName("id")
    private InsuranceCategory id;

    @SerializedName("name")
    private String name;

    public InsuranceCategory getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
