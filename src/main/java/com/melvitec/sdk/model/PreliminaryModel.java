/*
 * Holds only a read-only id, filled from the id JSON key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreliminaryModel implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
