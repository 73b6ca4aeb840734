/*
 * Adds a typed code, a text description and a numeric support code to what it inherits from
 * ErrorInfo. ProofOfOwnershipPullErrorResponse holds it under its error key. Gson fills the three
 * fields by their JSON keys and leaves any missing one null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ProofOfOwnershipPullErrorInfo extends ErrorInfo {

    @SerializedName("code")
    private ProofOfOwnershipPullErrorCode code;

    @SerializedName("errorDescription")
    private String errorDescription;

    /**
     * Boxed Integer, so a support code missing from the JSON stays null instead of reading as 0.
     */
    @SerializedName("supportCode")
    private Integer supportCode;

    public ProofOfOwnershipPullErrorCode getCode() {
        return code;
    }

    public void setCode(ProofOfOwnershipPullErrorCode code) {
        this.code = code;
    }

    public Integer getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(Integer supportCode) {
        this.supportCode = supportCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipPullErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                '}';
    }
}
