/*
 * Wraps the list of special deal feed items returned under the JSON key result. The list reference
 * is kept as given.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpecialOffersResponse implements Serializable {

    @SerializedName("result")
    private List<SpecialDealFeedItem> result;

    public SpecialOffersResponse() {
    }

    public SpecialOffersResponse(List<SpecialDealFeedItem> result) {
        this.result = result;
    }

    /**
     * Returns null, not an empty list, when the JSON carried no result key; check before
     * iterating.
     */
    public List<SpecialDealFeedItem> getResult() {
        return result;
    }

    public void setResult(List<SpecialDealFeedItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SpecialOffersResponse {result='" + getResult() + "'}";
    }
}
