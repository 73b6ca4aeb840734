/*
 * Serializable Gson wrapper that holds the list of push subscriptions read from the JSON key
 * "result". The same list reference is stored and returned, so changes a caller makes to it show
 * through this object; it stays null until it is set or filled.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model used for push subscriptions
 */
public class PushSubscriptionResponse implements Serializable {

    @SerializedName("result")
    private List<PushSubscription> result;

    public PushSubscriptionResponse() {
    }

    public PushSubscriptionResponse(List<PushSubscription> result) {
        this.result = result;
    }

    public List<PushSubscription> getResult() {
        return result;
    }

    public void setResult(List<PushSubscription> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PushSubscriptionResponse {" +
                "result='" + getResult() + "'" +
                '}';
    }
}
