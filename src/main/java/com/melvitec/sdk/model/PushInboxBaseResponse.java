/*
 * Receives push inbox messages as the JSON array items, each parsed into PushInboxMessageFull. If
 * the key is absent, the list is null rather than empty, so a caller must check it before
 * iterating.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushInboxBaseResponse implements Serializable {

    @SerializedName("items")
    private List<PushInboxMessageFull> items;

    public PushInboxBaseResponse() {

    }

    public PushInboxBaseResponse(List<PushInboxMessageFull> items){
        this.items = items;
    }

    public List<PushInboxMessageFull> getItems() {
        return items;
    }

    public void setItems(List<PushInboxMessageFull> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return  "PushInboxBaseResponse {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
