/*
 * Response envelope whose JSON key result holds the list of UserResponseItem entries, filled by
 * Gson. The list is held and returned by reference, and toString embeds the list's own text, or
 * null when the list is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserResponse implements Serializable {
    @SerializedName("result")
    private List<UserResponseItem> result;

    public UserResponse() {}

    /**
     * The given list is stored as is, so later changes to it show through getResult.
     */
    public UserResponse(List<UserResponseItem> result) {
        this.result = result;
    }

    public List<UserResponseItem> getResult() {
        return result;
    }

    public void setResult(List<UserResponseItem> value) {
        this.result = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserResponse {");
        sb.append("result='").append(getResult()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
