/*
 * Wraps a list of Question objects read from the result JSON key; the list is null when that key
 * is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse implements Serializable {
    @SerializedName("result")
    private List<Question> result;

    public List<Question> getResult() {
        return result;
    }
}
