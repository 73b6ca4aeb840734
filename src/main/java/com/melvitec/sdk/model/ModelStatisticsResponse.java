/*
 * Carries a list of ModelStatistics entries under the JSON key "result"; the list is held by
 * reference, so changes made through getResult() also show up in this object and in its toString.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelStatisticsResponse implements Serializable {
    public ModelStatisticsResponse() {}
    public ModelStatisticsResponse(List<ModelStatistics> result) {
        this.result = result;
    }
    @SerializedName("result")
    private List<ModelStatistics> result;

    public List<ModelStatistics> getResult() {
        return result;
    }

    public void setResult(List<ModelStatistics> result) {
        this.result = result;
    }

    @Override
    public String toString()  {
        return "ModelStatisticsResponse {" +
            "result='" + this.getResult() + "'" +
            "}";
    }
}
