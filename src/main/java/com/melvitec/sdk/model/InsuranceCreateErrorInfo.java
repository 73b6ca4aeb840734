package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class describes the model of the error object in the response to the request to creating an insurance request.
 */
public class InsuranceCreateErrorInfo extends ErrorInfo {

    /**
     * Limits the code to insurance-creation codes. A code string not listed in
     * InsuranceCreateErrorCode is read by Gson as null.
     */
    @SerializedName(value = "code")
    private InsuranceCreateErrorCode code;

    public InsuranceCreateErrorCode getCode() {
        return code;
    }

    public void setCode(InsuranceCreateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "InsuranceCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
