/*
 * Request body naming the employee to contact and the message to send; the constructor sets both
 * fields, and the class exposes no accessors for them.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactEmployeeCreateRequest implements Serializable {
    @SerializedName("employeeId")
    private String employeeId;

    @SerializedName("message")
    private String message;

    public ContactEmployeeCreateRequest(String employeeId, String message) {
        this.employeeId = employeeId;
        this.message = message;
    }
}
