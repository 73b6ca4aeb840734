package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The type Question thread response.
 */
public class QuestionThreadResponse implements Serializable {

    /**
     * Stays null when the response lacks "result". An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("result")
    private List<QuestionThread> result;

    /**
     * Instantiates a new Question thread response.
     */
    public QuestionThreadResponse() {
    }

    /**
     * Instantiates a new Question thread response.
     *
     * @param result the result
     */
    public QuestionThreadResponse(List<QuestionThread> result) {
        // Keeps the caller's list reference rather than a copy.
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public List<QuestionThread> getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(List<QuestionThread> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Each element prints through QuestionThread.toString.
        return "QuestionThreadResponse {" +
                "result='" + getResult() + "'" +
                '}';
    }
}
