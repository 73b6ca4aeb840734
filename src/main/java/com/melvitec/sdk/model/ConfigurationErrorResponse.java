/*
 * Wraps a ConfigurationErrorInfo under the JSON key "error" while also being a RemotoApiException.
 * The same object that Gson decodes from an error body can therefore be thrown to callers.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigurationErrorResponse extends RemotoApiException implements Serializable {
    @SerializedName("error")
    private ConfigurationErrorInfo error;

    public ConfigurationErrorResponse() {
    }

    public ConfigurationErrorResponse(ConfigurationErrorInfo error) {
        this.error = error;
    }

    public ConfigurationErrorInfo getError() {
        return error;
    }

    public void setError(ConfigurationErrorInfo error) {
        this.error = error;
    }

    /**
     * Prints only the wrapped info through its own toString, or "null" when no error was set.
     */
    @Override
    public String toString() {
        return "ConfigurationErrorResponse {" +
                "error='" + getError() + "'" +
                "}";
    }
}
