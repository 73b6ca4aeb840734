package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * totalCount is a separate field from result, and nothing here keeps it equal to result.size().
 * Both are null when absent from the JSON.
 */
public class SearchNewsResponse implements Serializable {

    @SerializedName("result")
    private List<GetInternalNewsItem> result;

    @SerializedName("totalCount")
    private Integer totalCount;

    public SearchNewsResponse() {
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public SearchNewsResponse(List<GetInternalNewsItem> result, Integer totalCount) {
        this.result = result;
        this.totalCount = totalCount;
    }

    /**
     * Gets result
     *
     * @return value of property {@link #result}
     */
    public List<GetInternalNewsItem> getResult() {
        return result;
    }

    /**
     * Sets result
     *
     * @param result value to set
     */
    public void setResult(List<GetInternalNewsItem> result) {
        this.result = result;
    }

    /**
     * Gets totalCount
     *
     * @return value of property {@link #totalCount}
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * Sets totalCount
     *
     * @param totalCount value to set
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchNewsResponse {")
                .append("result='").append(getResult()).append('\'')
                .append(", totalCount='").append(getTotalCount()).append('\'')
                .append('}');
        return sb.toString();
    }
}
