/*
 * Extends ErrorInfo with a typed start error code, a description, a support code and a nested
 * ProofOfOwnershipDeviceReadinessInfo. Gson fills all four from the keys named in their
 * annotations. Unlike the pull and readiness error infos, it also carries the device flags for
 * ready, online and engine off, so a caller can read which of them the server reported. Any of the
 * four fields may be null when its key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ProofOfOwnershipStartErrorInfo extends ErrorInfo {

    @SerializedName("code")
    private ProofOfOwnershipStartErrorCode code;

    /**
     * Null when the error JSON has no deviceReadiness key, so check it before reading its flags.
     */
    @SerializedName("deviceReadiness")
    private ProofOfOwnershipDeviceReadinessInfo deviceReadiness;

    @SerializedName("errorDescription")
    private String errorDescription;

    @SerializedName("supportCode")
    private Integer supportCode;

    public ProofOfOwnershipStartErrorCode getCode() {
        return code;
    }

    public void setCode(ProofOfOwnershipStartErrorCode code) {
        this.code = code;
    }

    public Integer getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(Integer supportCode) {
        this.supportCode = supportCode;
    }

    public ProofOfOwnershipDeviceReadinessInfo getDeviceReadiness() {
        return deviceReadiness;
    }

    public void setDeviceReadiness(ProofOfOwnershipDeviceReadinessInfo deviceReadiness) {
        this.deviceReadiness = deviceReadiness;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipStartErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                ", errorDescription='" + getErrorDescription() + '\'' +
                ", deviceReadiness='" + getDeviceReadiness() + '\'' +
                '}';
    }
}
