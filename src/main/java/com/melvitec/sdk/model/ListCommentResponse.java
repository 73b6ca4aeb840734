/*
 * Wraps the list of Comment objects under the JSON key result; the list is null when the key is
 * absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListCommentResponse implements Serializable {
    @SerializedName("result")
    private List<Comment> result;

    public List<Comment> getResult() {
        return result;
    }
}
