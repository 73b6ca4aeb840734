/*
 * Read-only bonus card that Gson fills; each getter returns its field as stored, so any key
 * missing from the response gives null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BonusCard implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("number")
    private String number;

    /**
     * Boxed, so a missing amount is null rather than 0.
     */
    @SerializedName("amount")
    private Double amount;

    @SerializedName("content")
    private String content;

    /**
     * Gson reads this nested object with BonusCardLevel's own names.
     */
    @SerializedName("level")
    private BonusCardLevel level;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public Double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public BonusCardLevel getLevel() {
        return level;
    }
}
