/*
 * Wraps a CipherFactory to encrypt and decrypt byte arrays, and strings carried as Base64 text; a
 * new cipher is requested from the factory on every call.
 */
package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.util.Base64;

public class AppCipher {

    private final CipherFactory cipherFactory;

    public AppCipher(CipherFactory cipherFactory) {
        this.cipherFactory = cipherFactory;
    }

    public String encode(String value) throws CryptoException {
        // Uses the platform default charset and Base64.DEFAULT, which wraps lines; decode(String)
        // reverses both steps.
        return Base64.encodeToString(encode(value.getBytes()), Base64.DEFAULT);
    }

    public byte[] encode(byte[] value) throws CryptoException {
        try {
            return cipherFactory.newEncryptCypher().doFinal(value);
        } catch (Exception ex) {
            throw new CryptoException(ex);
        }
    }

    public String decode(String value) throws CryptoException {
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return new String(decode(bytes));
    }

    public byte[] decode(byte[] value) throws CryptoException {
        try {
            return cipherFactory.newDecryptCypher().doFinal(value);
        } catch (Exception ex) {
            throw new CryptoException(ex);
        }
    }
}
