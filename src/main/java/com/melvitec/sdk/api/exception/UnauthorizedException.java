package com.melvitec.sdk.api.exception;

/**
 * HTTP 401: the token is missing, expired or could not be refreshed.
 */
public class UnauthorizedException extends RemotoApiException {

    public UnauthorizedException() {
        // nothing
    }

    public UnauthorizedException(String message) {
        super(message);
    }

    public UnauthorizedException(RemotoHttpException baseException) {
        super(baseException);
    }
}
