/*
 * Write-only request bundling phone, otpOperationTicket, pin and vin, all fixed by the constructor
 * and read only through JSON serialization.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSetPinRequest implements Serializable {
    @SerializedName("phone")
    private String phone;

    @SerializedName("otpOperationTicket")
    private String otpOperationTicket;

    @SerializedName("pin")
    private String pin;

    @SerializedName("vin")
    private String vin;

    /**
     * All four parameters are plain strings, so swapped arguments compile without complaint.
     */
    public UserSetPinRequest(String phone, String otpOperationTicket, String pin, String vin) {
        this.phone = phone;
        this.otpOperationTicket = otpOperationTicket;
        this.pin = pin;
        this.vin = vin;
    }
}
