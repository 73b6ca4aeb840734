/*
 * Pairs a currency string with a Double amount. The no-argument constructor leaves both null, and
 * the two-argument one sets them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Money implements Serializable {
    @SerializedName("currency")
    private String currency;

    /**
     * Boxed Double, so a missing amount reads as null rather than 0.
     */
    @SerializedName("amount")
    private Double amount;

    public Money() {
    }

    public Money(String currency, Double amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getAmount() {
        return amount;
    }
}
