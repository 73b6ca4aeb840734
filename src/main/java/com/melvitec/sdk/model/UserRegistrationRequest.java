/*
 * Request body for registering a user: a phone, a session token and a sales company id, written by
 * Gson under the JSON keys in the annotations. It has the same phone and company fields as
 * UserCreationRequest plus the session token. The class performs no checks of its own on any of
 * the three values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRegistrationRequest implements Serializable {
    @SerializedName("phone")
    private String phone;

    @SerializedName("sessionToken")
    private String sessionToken;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    /**
     * Starts with all three fields null. Use the three-argument constructor or the setters before
     * the request is sent.
     */
    public UserRegistrationRequest() {}

    /**
     * Arguments are stored in the order phone, sessionToken, nationalSalesCompanyId. All three are
     * Strings, so a swapped pair compiles without error.
     */
    public UserRegistrationRequest(
            String phone,
            String sessionToken,
            String nationalSalesCompanyId) {

        this.phone = phone;
        this.sessionToken = sessionToken;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Номер телефона.
     * 
     * @return phone
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * Http сессия.
     * @return sessionToken
     */
    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String value) {
        this.sessionToken = value;
    }

    /**
     * Id операционной компании (ОК), на которую установлено оборудование.
     * 
     * @return nationalSalesCompanyId
     */
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String value) {
        this.nationalSalesCompanyId = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserRegistrationRequest {");
        sb.append("phone='").append(getPhone()).append("', ");
        sb.append("sessionToken='").append(getSessionToken()).append("', ");
        sb.append("nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
