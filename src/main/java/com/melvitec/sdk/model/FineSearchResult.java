/*
 * Gson holder for a fine search reply: a list of Fine entries plus the flag from the
 * externalSearchPerformed key.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FineSearchResult implements Serializable {

    @SerializedName("externalSearchPerformed")
    private Boolean externalSearchPerformed;

    @SerializedName("result")
    private List<Fine> result;

    public FineSearchResult() {
    }

    /**
     * For building results by hand; Gson creates instances through the no-argument constructor
     * instead.
     */
    public FineSearchResult(Boolean externalSearchPerformed, List<Fine> result) {
        this.externalSearchPerformed = externalSearchPerformed;
        this.result = result;
    }

    public Boolean isExternalSearchPerformed() {
        return externalSearchPerformed;
    }

    public void setExternalSearchPerformed(Boolean externalSearchPerformed) {
        this.externalSearchPerformed = externalSearchPerformed;
    }

    public List<Fine> getResult() {
        return result;
    }

    public void setResult(List<Fine> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FineSearchResult {" +
                "externalSearchPerformed='" + isExternalSearchPerformed() + "'" +
                ", result='" + getResult() + "'" +
                "}";
    }
}
