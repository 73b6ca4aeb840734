package com.ralvadex.dm.lib.commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list response: the items and the total count on the server.
 */
public class DmList<T> {

    @SerializedName("result")
    private List<T> result = new ArrayList<>();

    @SerializedName("total")
    private int total;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
