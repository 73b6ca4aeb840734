/*
 * Request body that carries only the comment text, set once in the constructor and exposed by no
 * getter or setter.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentCreateRequest implements Serializable {
    @SerializedName("text")
    private String text;

    public CommentCreateRequest(String text) {
        this.text = text;
    }
}
