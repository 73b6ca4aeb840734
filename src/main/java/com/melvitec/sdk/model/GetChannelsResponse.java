/*
 * Gson holder for a reply whose only JSON key, "result", is a list of NewsChannelShort entries.
 * The list is null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetChannelsResponse implements Serializable {

    @SerializedName("result")
    private List<NewsChannelShort> result;

    public GetChannelsResponse() {
    }

    public GetChannelsResponse(List<NewsChannelShort> result) {
        this.result = result;
    }

    public List<NewsChannelShort> getResult() {
        return result;
    }

    public void setResult(List<NewsChannelShort> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString inside quotes, for example result='null' for an
        // absent list.
        return "GetChannelsResponse {" +
                "result='" + getResult() + "'" +
                "}";
    }
}
