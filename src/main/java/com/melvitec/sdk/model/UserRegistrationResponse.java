/*
 * Response to a registration, with a single boxed flag read by Gson from the JSON key
 * cleanSession.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRegistrationResponse implements Serializable {
    @SerializedName("cleanSession")
    private Boolean cleanSession;

    public UserRegistrationResponse() {}

    public UserRegistrationResponse(Boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    /**
     * Признак того, что сессия для данного номера телефона никогда не использовалась.
     * @return cleanSession
     */
    public Boolean isCleanSession() {
        // Returns the stored value as is, so null if the key was missing; Boolean.TRUE.equals on
        // the result treats that null as false.
        return cleanSession;
    }

    public void setCleanSession(Boolean value) {
        this.cleanSession = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserRegistrationResponse {");
        sb.append("cleanSession='").append(isCleanSession()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
