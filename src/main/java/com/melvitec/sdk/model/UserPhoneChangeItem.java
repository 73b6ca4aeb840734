/*
 * Read-only record from JSON of one phone change, holding the previous and new numbers as plain
 * strings with no format check.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPhoneChangeItem implements Serializable {
    @SerializedName("previousPhone")
    private String previousPhone;

    @SerializedName("newPhone")
    private String newPhone;

    public String getPreviousPhone() {
        return previousPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }
}
