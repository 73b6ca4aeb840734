/*
 * Holds the two values sent to create a user: a phone and a sales company id. Gson writes them
 * under the JSON keys named in the annotations. It is a plain mutable bean, built either with the
 * full constructor or with the empty one followed by the setters.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCreationRequest implements Serializable {
    @SerializedName("phone")
    private String phone;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    /**
     * Leaves both fields null until Gson or the setters assign them.
     */
    public UserCreationRequest() {}

    public UserCreationRequest(
            String phone,
            String nationalSalesCompanyId) {

        this.phone = phone;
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
        // Null fields print as the text null inside the quotes. For example, phone "123" with no
        // company gives UserCreationRequest {phone='123', nationalSalesCompanyId='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("UserCreationRequest {");
        sb.append("phone='").append(getPhone()).append("', ");
        sb.append("nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
