/*
 * Unchecked error raised when no tokens or no refresh token are stored; as an
 * IllegalStateException it needs no throws clause.
 */
package com.melvitec.sdk.repo.auth;

public class NoTokensException extends IllegalStateException {
    public NoTokensException() {
    }

    public NoTokensException(String s) {
        super(s);
    }

    public NoTokensException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoTokensException(Throwable cause) {
        super(cause);
    }
}
