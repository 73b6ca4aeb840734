/*
 * Wraps the list of PrivacyPolicy objects that arrives under the JSON key result. The list is kept
 * as given, not copied, and stays null when the key is missing or the object is built empty.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrivacyPolicyResponse implements Serializable {
    @SerializedName("result")
    private List<PrivacyPolicy> result;

    public PrivacyPolicyResponse() {
    }

    public PrivacyPolicyResponse(List<PrivacyPolicy> result) {
        this.result = result;
    }

    public List<PrivacyPolicy> getResult() {
        return result;
    }

    public void setResult(List<PrivacyPolicy> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyResponse " +
                "{result='" + getResult() + '\'' +
                '}';
    }
}
