/*
 * Holds only a read-only id string that Gson reads from the JSON key id.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateRequestResponse implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
