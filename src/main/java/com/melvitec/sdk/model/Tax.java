/*
 * Read-only tax charge read from JSON: an amount with and without a fee, billing and expiry
 * timestamps as threetenbp ZonedDateTime, an authority string and a PaymentStatus.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Tax implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private Double amount;

    /**
     * Both amounts are nullable Doubles; amountWithFee is its own key and is not derived from
     * amount here.
     */
    @SerializedName("amountWithFee")
    private Double amountWithFee;

    /**
     * Gson ships no adapter for threetenbp types, so parsing a date string into these fields
     * depends on one registered on the Gson instance in use.
     */
    @SerializedName("dateBill")
    private ZonedDateTime dateBill;

    @SerializedName("validUntil")
    private ZonedDateTime validUntil;

    @SerializedName("authority")
    private String authority;

    @SerializedName("status")
    private PaymentStatus status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getAmountWithFee() {
        return amountWithFee;
    }

    public ZonedDateTime getDateBill() {
        return dateBill;
    }

    public ZonedDateTime getValidUntil() {
        return validUntil;
    }

    public String getAuthority() {
        return authority;
    }

    public PaymentStatus getStatus() {
        return status;
    }
}
