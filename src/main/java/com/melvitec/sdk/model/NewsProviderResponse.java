/*
 * Wraps a list of NewsProvider entries under the JSON key "result"; with no equals override, two
 * responses compare by identity, and the list is shared with callers.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsProviderResponse implements Serializable {
    public NewsProviderResponse() {}
    public NewsProviderResponse(List<NewsProvider> result) {
        this.result = result;
    }
    @SerializedName("result")
    private List<NewsProvider> result;

    public List<NewsProvider> getResult() {
        return result;
    }

    public void setResult(List<NewsProvider> result) {
        this.result = result;
    }

    @Override
    public String toString()  {
        return "NewsProviderResponse {" +
            "result='" + this.getResult() + "'" +
            "}";
    }
}
