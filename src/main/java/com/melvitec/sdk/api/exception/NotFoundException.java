/*
 * Exception in the RemotoApiException family, built empty, from a message, or around a
 * RemotoHttpException cause.
 */
package com.melvitec.sdk.api.exception;

public class NotFoundException extends RemotoApiException {

    public NotFoundException() {
        // nothing
    }

    public NotFoundException(String message) {
        super(message);
    }

    public NotFoundException(RemotoHttpException baseException) {
        super(baseException);
    }
}
