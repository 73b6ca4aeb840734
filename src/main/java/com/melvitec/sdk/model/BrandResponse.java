/*
 * Holds the list of Brand objects that Gson reads from the JSON array under "result", null when
 * the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Результат загрузки доступных брендов.
 */
public class BrandResponse implements Serializable {

    /**
     * Stored and returned without copying, so the caller and this object share one list.
     */
    @SerializedName("result")
    private List<Brand> result;

    public BrandResponse() {
    }

    public BrandResponse(List<Brand> result) {
        this.result = result;
    }

    public List<Brand> getResult() {
        return result;
    }

    public void setResult(List<Brand> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BrandResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
