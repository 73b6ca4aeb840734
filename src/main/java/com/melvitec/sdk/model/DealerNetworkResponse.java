/*
 * Wraps a list of DealerNetwork objects that Gson reads from the result key. If that key is
 * missing the list stays null rather than empty, so callers need a null check before iterating.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerNetworkResponse implements Serializable {

    @SerializedName("result")
    private List<DealerNetwork> result;

    public DealerNetworkResponse() {
    }

    public DealerNetworkResponse(List<DealerNetwork> result) {
        this.result = result;
    }

    /**
     * @return List of dealer networks.
     */
    public List<DealerNetwork> getResult() {
        return result;
    }

    public void setResult(List<DealerNetwork> result) {
        this.result = result;
    }

    /**
     * The whole list prints through List.toString inside quotes, for example result='[...]', or
     * result='null' when unset.
     */
    @Override
    public String toString() {
        return "DealerNetworkResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
