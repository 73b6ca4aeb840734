package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is a feature setting for each request type.
 */
public class RequestDictionaryItem implements Serializable {

    @SerializedName("key")
    private RequestType key;

    @SerializedName("value")
    private AppRequestInfo value;

    /**
     * Gson uses this no-argument constructor, then fills the fields by reflection.
     */
    public RequestDictionaryItem() {
    }

    public RequestDictionaryItem(RequestType key, AppRequestInfo value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Gets key
     *
     * @return value of property {@link #key}
     */
    public RequestType getKey() {
        return key;
    }

    /**
     * Sets key
     *
     * @param key value to set
     */
    public void setKey(RequestType key) {
        this.key = key;
    }

    /**
     * Gets value
     *
     * @return value of property {@link #value}
     */
    public AppRequestInfo getValue() {
        return value;
    }

    /**
     * Sets value
     *
     * @param value value to set
     */
    public void setValue(AppRequestInfo value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        final StringBuilder sb = new StringBuilder("RequestDictionaryItem {")
                .append("key='").append(getKey()).append('\'')
                .append(", value='").append(getValue()).append('\'')
                .append('}');
        return sb.toString();
    }
}
