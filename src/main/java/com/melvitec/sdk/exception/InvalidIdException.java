package com.melvitec.sdk.exception;

/**
 * An id argument is null, empty or holds characters that cannot stand in a URL path segment.
 * Thrown by the argument checks in Utils before any request is sent.
 */
public class InvalidIdException extends IllegalArgumentException {

    public InvalidIdException(String message) {
        super(message);
    }
}
