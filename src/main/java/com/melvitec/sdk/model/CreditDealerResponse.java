/*
 * Wraps a list of CreditDealerBrands under the JSON key "result". The list is kept by reference
 * with no copy or null check, so an absent key leaves getResult() returning null rather than an
 * empty list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreditDealerResponse implements Serializable {
    @SerializedName("result")
    private List<CreditDealerBrands> result;

    public CreditDealerResponse() {
    }

    public CreditDealerResponse(List<CreditDealerBrands> result) {
        this.result = result;
    }

    public List<CreditDealerBrands> getResult() {
        return result;
    }

    public void setResult(List<CreditDealerBrands> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CreditDealerResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }
}
