package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response of a tax search.
 */
public class TaxSearchResponse implements Serializable {

    public TaxSearchResponse() { }

    /**
     * Both values are stored as given, without checks or copies.
     */
    public TaxSearchResponse(Boolean externalSearchPerformed, List<Tax> result) {
        this.externalSearchPerformed = externalSearchPerformed;
        this.result = result;
    }

    /**
     * Boxed, so a missing key leaves it null. Unboxing the result of isExternalSearchPerformed
     * into a boolean then throws NullPointerException.
     */
    @SerializedName("externalSearchPerformed")
    private Boolean externalSearchPerformed;
    
    /**
     * Gets whether external search is applied.
     *
     * @return True if external search is applied, otherwise - false.
     */
    public Boolean isExternalSearchPerformed() { return externalSearchPerformed; }
    
    /**
     * Sets whether external search is applied.
     *
     * @param externalSearchPerformed True if external search is applied, otherwise - false.
     */
    public void setExternalSearchPerformed(Boolean externalSearchPerformed) {
        this.externalSearchPerformed = externalSearchPerformed;
    }

    /**
     * Null when the key is absent, which is different from an empty list.
     */
    @SerializedName("result")
    private List<Tax> result;

    /**
     * Gets taxes.
     * @return List of {@link Tax}.
     */
    public List<Tax> getResult() { return result; }

    /**
     * Sets taxes
     * @param result List of {@link Tax}.
     */
    public void setResult(List<Tax> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "TaxSearchResponse {externalSearchPerformed='" + isExternalSearchPerformed() + "', result='" + getResult() + "'}";
    }
}
