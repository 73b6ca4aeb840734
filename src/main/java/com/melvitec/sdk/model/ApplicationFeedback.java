/*
 * Feedback body whose two fields are set only by the constructor and written by Gson as message
 * and contact.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplicationFeedback implements Serializable {
    @SerializedName("message")
    private String message;

    @SerializedName("contact")
    private String contact;

    public ApplicationFeedback(String message, String contact) {
        this.message = message;
        this.contact = contact;
    }
}
