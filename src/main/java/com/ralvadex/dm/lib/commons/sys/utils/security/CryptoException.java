package com.ralvadex.dm.lib.commons.sys.utils.security;

/**
 * A cipher failure. Unchecked, so storage implementations can throw it through
 * KeyValueStorage methods.
 */
public class CryptoException extends RuntimeException {
    public CryptoException(Throwable cause) {
        super(cause);
    }
}
