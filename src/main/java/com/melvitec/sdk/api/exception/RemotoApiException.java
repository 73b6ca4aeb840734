/*
 * Base checked exception for the API layer; it may hold a RemotoHttpException, which it reports as
 * its cause.
 */
package com.melvitec.sdk.api.exception;

public class RemotoApiException extends Exception {

    private RemotoHttpException baseException;

    public RemotoApiException() {
        //nothing
    }

    public RemotoApiException(String message) {
        super(message);
    }

    public RemotoApiException(RemotoHttpException baseException) {
        super(baseException);
        this.baseException = baseException;
    }

    public void setBaseException(RemotoHttpException baseException) {
        this.baseException = baseException;
    }

    public RemotoHttpException getBaseException() {
        return baseException;
    }

    /**
     * Returns the stored field instead of Throwable's own cause, so setBaseException also changes
     * what getCause reports; with the empty or message constructor it returns null.
     */
    @Override
    public synchronized Throwable getCause() {
        return this.baseException;
    }
}
