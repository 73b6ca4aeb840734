/*
 * Wraps a UserCreationResponseError under the JSON key error, matching a body shaped as {"error":
 * {...}}, and is itself a RemotoApiException. The three constructors differ only in what they pass
 * to the superclass: nothing, a message, or a RemotoHttpException cause.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.google.gson.annotations.SerializedName;

public class UserCreationResponseErrorWrapper extends RemotoApiException {
    @SerializedName("error")
    private final UserCreationResponseError error;

    public UserCreationResponseErrorWrapper(UserCreationResponseError error) {
        this.error = error;
    }

    public UserCreationResponseErrorWrapper(String detailMessage, UserCreationResponseError error) {
        super(detailMessage);
        this.error = error;
    }

    public UserCreationResponseErrorWrapper(RemotoHttpException cause, UserCreationResponseError error) {
        super(cause);
        this.error = error;
    }

    public UserCreationResponseError getError() {
        return error;
    }
}
