/*
 * Read-only statistics row read from JSON: a StockType and StockSource pair with a count and a url
 * string.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockStatisticsResponseItem implements Serializable {
    @SerializedName("type")
    private StockType type;

    @SerializedName("source")
    private StockSource source;

    /**
     * Nullable Integer, so a missing count reads back as null, not zero.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("url")
    private String url;

    public StockType getType() {
        return type;
    }

    public StockSource getSource() {
        return source;
    }

    public Integer getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
