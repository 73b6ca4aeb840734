/*
 * A rating with a message. The no-argument constructor leaves both fields null for Gson to fill,
 * and the two-argument constructor sets both. No range is checked on the rating value.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmployeeRating implements Serializable {
    @SerializedName("message")
    private String message;

    @SerializedName("rating")
    private Integer rating;

    public EmployeeRating() {
    }

    public EmployeeRating(String message, Integer rating) {
        this.message = message;
        this.rating = rating;
    }

    public String getMessage() {
        return message;
    }

    public Integer getRating() {
        return rating;
    }
}
