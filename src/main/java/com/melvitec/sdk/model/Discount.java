/*
 * Records whether a discount applies, a time under the key "lastDate" and an integer under the
 * JSON key "persent", all filled by Gson. The fields are boxed, so each is null when its key is
 * absent, and unboxing isHasDiscount() in a condition then throws NullPointerException. toString
 * wraps every value in quotes, printing 'null' for unset ones.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Discount implements Serializable {
    @SerializedName("hasDiscount")
    private Boolean hasDiscount;
    @SerializedName("lastDate")
    private ZonedDateTime lastDate;
    @SerializedName("persent")
    private Integer persent;

    public Discount(){}

    public Discount(Boolean hasDiscount, ZonedDateTime lastDate, Integer persent) {
        this.hasDiscount = hasDiscount;
        this.lastDate = lastDate;
        this.persent = persent;
    }

    public Boolean isHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(Boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public ZonedDateTime getLastDate() {
        return lastDate;
    }

    public void setLastDate(ZonedDateTime lastDate) {
        this.lastDate = lastDate;
    }

    public Integer getPersent() {
        return persent;
    }

    public void setPersent(Integer persent) {
        this.persent = persent;
    }

    @Override
    public String toString() {
        return "Discount {" +
                "hasDiscount='" + isHasDiscount() + '\'' +
                ", lastDate='" + getLastDate() + '\'' +
                ", persent='" + getPersent() + '\'' +
                '}';
    }
}
