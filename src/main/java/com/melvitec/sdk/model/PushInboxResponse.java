/*
 * Wraps the items list of PushInboxMessageFull entries; the list is null when the JSON has no
 * items key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushInboxResponse implements Serializable {
    @SerializedName("items")
    private List<PushInboxMessageFull> items;

    public List<PushInboxMessageFull> getItems() {
        return items;
    }
}
