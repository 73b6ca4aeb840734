/*
 * Holds only an id; copy returns a new Office with the same id string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Office implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }


    public Office copy() {
        Office office = new Office();
        office.id = id;
        return office;
    }
}
