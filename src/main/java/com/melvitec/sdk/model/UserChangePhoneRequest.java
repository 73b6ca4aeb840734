/*
 * Write-only request carrying newPhone, set by the constructor and read only through JSON
 * serialization.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserChangePhoneRequest implements Serializable {
    @SerializedName("newPhone")
    private String newPhone;

    public UserChangePhoneRequest(String newPhone) {
        this.newPhone = newPhone;
    }
}
