/*
 * Holds only a read-only id string that Gson reads from JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateResponse implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
