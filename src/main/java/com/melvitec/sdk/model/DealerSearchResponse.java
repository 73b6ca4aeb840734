/*
 * Wraps one dealer query result for Gson: total holds the JSON "total" number and result the list
 * of Dealer objects, each left null when its key is absent. Nothing in this class ties total to
 * the size of the list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerSearchResponse implements Serializable {

    @SerializedName("total")
    private Integer total;

    @SerializedName("result")
    private List<Dealer> result;

    public DealerSearchResponse() {

    }

    public DealerSearchResponse(Integer total, List<Dealer> result) {
        this.total = total;
        this.result = result;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<Dealer> getResult() {
        return result;
    }

    public void setResult(List<Dealer> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Quotes even the number, so total 3 prints as total='3', and a missing list prints as
        // result='null'.
        return "DealerSearchResponse {" +
                    "total='" + getTotal() + '\'' +
                    ", result='" + getResult() + '\'' +
                '}';
    }
}
