/*
 * Mutable holder for one message string. The no-argument constructor leaves it null, and the other
 * constructor sets it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionBase implements Serializable {
    @SerializedName("message")
    private String message;

    public QuestionBase() {
    }

    public QuestionBase(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
