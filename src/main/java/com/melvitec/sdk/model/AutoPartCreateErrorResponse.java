/*
 * Wraps an AutoPartCreateErrorInfo under the JSON key "error", and Gson fills the nested message
 * and code from that object. Unlike AuthLockedError and BaseErrorResponse, it is a plain
 * Serializable and not a RemotoApiException.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Сообщение об ошибке при создании запроса на запчасти.
 */
public class AutoPartCreateErrorResponse implements Serializable {

    @SerializedName("error")
    private AutoPartCreateErrorInfo error;

    public AutoPartCreateErrorResponse() {
    }

    public AutoPartCreateErrorResponse(AutoPartCreateErrorInfo error) {
        this.error = error;
    }

    public AutoPartCreateErrorInfo getError() {
        return error;
    }

    public void setError(AutoPartCreateErrorInfo error) {
        this.error = error;
    }

    /**
     * Prints the nested info through its own toString, wrapped in quotes.
     */
    @Override
    public String toString() {
        return "AutoPartCreateErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
