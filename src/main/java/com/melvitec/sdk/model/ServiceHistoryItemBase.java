/*
 * Read-only header of a service history entry: id, number, date, dealer, a total sum and a
 * currency code.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryItemBase implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * Kept as a String, unlike the Integer number in MaintenanceGridItem, so leading zeros or
     * letters survive.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("date")
    private ZonedDateTime date;

    @SerializedName("dealer")
    private DealerShort dealer;

    /**
     * Boxed Double, null when absent. It is a plain number, with currencyCode stored separately
     * rather than both held in a Money.
     */
    @SerializedName("totalSum")
    private Double totalSum;

    @SerializedName("currencyCode")
    private String currencyCode;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public ZonedDateTime getDate() {
        return date;
    }

    public DealerShort getDealer() {
        return dealer;
    }

    public Double getTotalSum() {
        return totalSum;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
