/*
 * Read-only comment with its text, timestamp and author, all filled by Gson from JSON.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class Comment implements Serializable {
    @SerializedName("text")
    private String text;

    /**
     * Gson has no built-in adapter for the threetenbp ZonedDateTime type, so the Gson instance
     * that reads this field must have one registered.
     */
    @SerializedName("time")
    private ZonedDateTime time;

    @SerializedName("user")
    private UserBase user;

    public String getText() {
        return text;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public UserBase getUser() {
        return user;
    }
}
