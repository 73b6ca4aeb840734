/*
 * Describes a started payment by id, payment URL and status. The id and status can be replaced
 * through setters, but the URL is read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStartResponse implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("paymentUrl")
    private String paymentUrl;

    /**
     * Null when the JSON has no status key, until setStatus assigns one.
     */
    @SerializedName("status")
    private PaymentStatus status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public PaymentStatus getStatus() {
        return status;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }
}
