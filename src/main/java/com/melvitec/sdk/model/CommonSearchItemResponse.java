package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list of CommonSearchItem entries under the JSON key result. The list is stored and
 * returned by reference, and if the key is absent the field stays null.
 */
public class CommonSearchItemResponse implements Serializable {
    @SerializedName("result")
    private List<CommonSearchItem> result;

    public CommonSearchItemResponse() {
    }

    public CommonSearchItemResponse(List<CommonSearchItem> result) {
        this.result = result;
    }

    public List<CommonSearchItem> getResult() {
        return result;
    }
    public void setResult(List<CommonSearchItem> result) {
        this.result = result;
    }


    /**
     * Prints the list through its own toString inside the quotes.
     */
    @Override
    public String toString() {
        return "CommonSearchItemResponse {" +
                "result='" +  getResult() +
                "'}";
    }

}
