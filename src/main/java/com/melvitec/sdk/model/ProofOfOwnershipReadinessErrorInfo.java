/*
 * Has the same shape as the pull error info but uses ProofOfOwnershipReadinessErrorCode. Its
 * toString puts the message it gets from ErrorInfo through getMessage first. Gson sets code,
 * errorDescription and supportCode from their JSON keys and leaves any missing one null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ProofOfOwnershipReadinessErrorInfo extends ErrorInfo {

    /**
     * A code string that matches none of the enum's SerializedName values leaves this field null,
     * and a switch on a null enum throws NullPointerException, so check for null first.
     */
    @SerializedName("code")
    private ProofOfOwnershipReadinessErrorCode code;

    @SerializedName("errorDescription")
    private String errorDescription;

    @SerializedName("supportCode")
    private Integer supportCode;

    public ProofOfOwnershipReadinessErrorCode getCode() {
        return code;
    }

    public void setCode(ProofOfOwnershipReadinessErrorCode code) {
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
        return  "ProofOfOwnershipReadinessErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                '}';
    }
}
