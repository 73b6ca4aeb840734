/*
 * Exception in the RemotoApiException family; the constructor taking a RemotoHttpException passes
 * it up so it becomes the cause.
 */
package com.melvitec.sdk.api.exception;

public class IncorrectStreamException extends RemotoApiException {

    public IncorrectStreamException() {
        // nothing
    }

    public IncorrectStreamException(String message) {
        super(message);
    }

    public IncorrectStreamException(RemotoHttpException baseException) {
        super(baseException);
    }
}
