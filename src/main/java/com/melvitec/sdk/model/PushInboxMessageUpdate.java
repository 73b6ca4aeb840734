/*
 * Request body with a single boxed read flag, set once through the constructor.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushInboxMessageUpdate implements Serializable {
    @SerializedName("read")
    private Boolean read;

    public PushInboxMessageUpdate(Boolean read) {
        this.read = read;
    }
}
