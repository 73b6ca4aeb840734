/*
 * Wraps a list of ContactEmployeeInfo entries under the JSON key "result". The list is stored and
 * returned by reference, so changes made through getResult() show up in this object, and the field
 * stays null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactEmployeeResponse implements Serializable {
    @SerializedName("result")
    private List<ContactEmployeeInfo> result;

    public ContactEmployeeResponse() {
    }

    public ContactEmployeeResponse(List<ContactEmployeeInfo> result) {
        this.result = result;
    }

    public List<ContactEmployeeInfo> getResult() {
        return result;
    }

    public void setResult(List<ContactEmployeeInfo> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ContactEmployeeResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }
}
