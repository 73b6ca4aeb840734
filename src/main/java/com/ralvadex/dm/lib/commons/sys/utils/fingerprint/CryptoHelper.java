/*
 * Declares the encryption operations used to keep a PIN behind fingerprint authentication, plus a
 * factory that picks an implementation. On Android 6.0 (API 23, M) and later it tries the
 * keystore-backed CryptoHelperImpl; on older versions, or when that setup throws, it returns
 * StubCryptoHelper.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import javax.crypto.Cipher;

public interface CryptoHelper {
    String encode(String input);
    String decode(String input);
    String decode(Cipher cipher, String input);

    FingerprintManager.CryptoObject createCryptoObject();
    void discardKeys();

    boolean isKeysActual();

    class FingerprintCryptoException extends Exception {
        public FingerprintCryptoException(String description, Throwable cause) {
            super(description, cause);
        }
    }

    /**
     * Fallback that does nothing: the text methods and createCryptoObject return null and
     * isKeysActual reports false, so callers must handle null.
     */
    class StubCryptoHelper implements CryptoHelper{

        @Override
        public String encode(String input) {
            return null;
        }

        @Override
        public String decode(String input) {
            return null;
        }

        @Override
        public String decode(Cipher cipher, String input) {
            return null;
        }

        @Override
        public FingerprintManager.CryptoObject createCryptoObject() {
            return null;
        }

        @Override
        public void discardKeys() {}

        @Override
        public boolean isKeysActual() {
            return false;
        }
    }

    static CryptoHelper newInstance() {
        final CryptoHelper cryptoHelper;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cryptoHelper = CryptoHelperImpl.newInstance();
            } else {
                cryptoHelper = new StubCryptoHelper();
            }
        } catch (FingerprintCryptoException e) {
            // Setup failures for the cipher, keystore or generator are absorbed here, so callers
            // get the stub instead of an exception.
            return new StubCryptoHelper();
        }
        return cryptoHelper;
    }
}
