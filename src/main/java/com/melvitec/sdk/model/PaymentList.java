/*
 * Wraps the items list of Payment objects, and its getter returns that stored list itself.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentList implements Serializable {
    @SerializedName("items")
    private List<Payment> items;

    public List<Payment> getItems() {
        return items;
    }
}
