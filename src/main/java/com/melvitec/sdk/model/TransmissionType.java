/*
 * Id and name pair read from JSON, with no setters; copy is the only way to build one outside
 * deserialization.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransmissionType implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    /**
     * Builds a new instance holding the same id and name strings; since Java strings are
     * immutable, changing neither object can affect the other.
     */
    public TransmissionType copy() {
        TransmissionType transmissionType = new TransmissionType();
        transmissionType.id = id;
        transmissionType.name = name;
        return transmissionType;
    }
}
