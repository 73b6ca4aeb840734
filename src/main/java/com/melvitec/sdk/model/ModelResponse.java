/*
 * Wraps a list of Model objects under the JSON key "result"; Gson fills it through the no-argument
 * constructor, and the list is held and returned without copying.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelResponse implements Serializable {
    public ModelResponse() {}
    public ModelResponse(List<Model> result) {
        this.result = result;
    }
    @SerializedName("result")
    private List<Model> result;

    public List<Model> getResult() {
        return result;
    }

    public void setResult(List<Model> result) {
        this.result = result;
    }

    @Override
    public String toString()  {
        return "ModelResponse {" +
            "result='" + this.getResult() + "'" +
            "}";
    }
}
