/*
 * Carries the outcome of a credential check, a boolean result and an account id, both read from
 * JSON by Gson through their annotated keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyAccountCredentialsResponse implements Serializable {
    @SerializedName("verifyResult")
    private Boolean verifyResult;

    @SerializedName("accountId")
    private String accountId;


    public VerifyAccountCredentialsResponse() {

    }

    public VerifyAccountCredentialsResponse(Boolean verifyResult, String accountId) {
        this.verifyResult = verifyResult;
        this.accountId = accountId;
    }

    /**
     * Returns the boxed value, which is null when the key was absent, so testing it directly in an
     * if condition can throw NullPointerException.
     */
    public Boolean isVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(Boolean verifyResult) {
        this.verifyResult = verifyResult;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        return "VerifyAccountCredentialsResponse {" +
                "verifyResult='" + isVerifyResult() + '\'' +
                ", accountId='" + getAccountId() + '\'' +
                '}';
    }
}
