/*
 * Engine type with a read-only id and name, filled by Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EngineType implements Serializable {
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
     * Returns a new EngineType with the same id and name; the strings are immutable shared
     * objects, so the copy is independent.
     */
    public EngineType copy() {
        EngineType engineType = new EngineType();
        engineType.id = id;
        engineType.name = name;
        return engineType;
    }
}
