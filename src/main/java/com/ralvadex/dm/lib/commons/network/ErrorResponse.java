/*
 * Gson-mapped wrapper for an error payload of any type, read from an "error" or "Error" JSON
 * field.
 */
package com.ralvadex.dm.lib.commons.network;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse<T> {
    @SuppressWarnings("WeakerAccess")
    @SerializedName(value = "error", alternate = "Error")
    private T error;

    public T getError() {
        return error;
    }

    public void setError(T error) {
        this.error = error;
    }
}
