/*
 * Holds one page of feed entries under "result" plus a count under "total". Nothing ties total to
 * result.size(), so a response may hold 20 items with a total of 57.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsFeedResponse implements Serializable {
    public NewsFeedResponse() {}
    public NewsFeedResponse(List<FeedItem> result, Integer total) {
        this.result = result;
        this.total = total;
    }
    @SerializedName("result")
    private List<FeedItem> result;

    public List<FeedItem> getResult() {
        return result;
    }

    public void setResult(List<FeedItem> result) {
        this.result = result;
    }
    @SerializedName("total")
    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString()  {
        return "NewsFeedResponse {" +
            "result='" + this.getResult() + "'" +
            ", total='" + this.getTotal() + "'" +
            "}";
    }
}
