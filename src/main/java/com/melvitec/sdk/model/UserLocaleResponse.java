/*
 * Response envelope whose JSON key result holds a list of UserLocale entries. The list is stored
 * and returned by reference, so changes made through getResult change this response.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLocaleResponse implements Serializable {
    @SerializedName("result")
    private List<UserLocale> result;

    public UserLocaleResponse() {}

    /**
     * Stores the given list reference without copying it.
     */
    public UserLocaleResponse(List<UserLocale> result) {
        this.result = result;
    }

    public List<UserLocale> getResult() {
        return result;
    }

    public void setResult(List<UserLocale> value) {
        this.result = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserLocaleResponse {");
        // A null list prints as result='null'; otherwise the list's own toString text is inserted.
        sb.append("result='").append(getResult()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
