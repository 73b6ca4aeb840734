/*
 * A Gson bean that wraps the JSON "result" array as a list of DealerService objects. The field
 * stays null when the key is missing, and the constructor and setter keep the caller's list rather
 * than a copy.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerServiceResponse implements Serializable {

    @SerializedName("result")
    private List<DealerService> result;

    public DealerServiceResponse() {

    }

    public DealerServiceResponse(List<DealerService> result) {
        this.result = result;
    }

    public List<DealerService> getResult() {
        return result;
    }

    public void setResult(List<DealerService> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null list prints as result='null'.
        return "DealerServiceResponse {" +
                    "result='" + getResult() + '\'' +
                '}';
    }
}
