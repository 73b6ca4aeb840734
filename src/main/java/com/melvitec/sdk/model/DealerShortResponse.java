/*
 * Wraps one query result for Gson: total holds the JSON "total" number and result the list of
 * DealerShort objects, each left null when its key is absent. Nothing in this class ties total to
 * the size of the list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerShortResponse implements Serializable {

    @SerializedName("total")
    private Integer total;

    @SerializedName("result")
    private List<DealerShort> result;

    public DealerShortResponse() {

    }

    public DealerShortResponse(Integer total, List<DealerShort> result) {
        this.total = total;
        this.result = result;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<DealerShort> getResult() {
        return result;
    }

    public void setResult(List<DealerShort> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Quotes even the number, so total 3 prints as total='3', and a missing list prints as
        // result='null'.
        return "DealerShortResponse {" +
                    "total='" + getTotal() + '\'' +
                    ", result='" + getResult() + '\'' +
                '}';
    }
}
