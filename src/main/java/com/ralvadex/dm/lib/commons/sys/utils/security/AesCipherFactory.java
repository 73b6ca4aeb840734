/*
 * Produces AES ciphers in CBC mode with PKCS7 padding, each initialised with the key and IV from a
 * KeyProvider. Every call builds and initialises a fresh Cipher, and any failure in lookup or
 * initialisation reaches the caller as a CryptoException.
 */
package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class AesCipherFactory implements CipherFactory {

    private final KeyProvider keyProvider;

    public AesCipherFactory(Context context) {
        this(new KeyProvider(context));
    }

    public AesCipherFactory(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public Cipher newEncryptCypher() throws CryptoException {
        try {
            final Cipher cipher = newCipherInternal();
            // The key and IV come from the same KeyProvider as in newDecryptCypher, so data
            // encrypted with this cipher decrypts with that one.
            cipher.init(Cipher.ENCRYPT_MODE, keyProvider.getSecretKey(), keyProvider.getIv());
            return cipher;
        } catch (Exception ex) {
            throw new CryptoException(ex);
        }
    }

    /**
     * Both cipher methods go through this protected hook, so a subclass can supply another
     * transformation or provider.
     */
    protected Cipher newCipherInternal() throws NoSuchAlgorithmException,
            NoSuchPaddingException, NoSuchProviderException {
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    @Override
    public Cipher newDecryptCypher() throws CryptoException {
        try {
            final Cipher cipher = newCipherInternal();
            cipher.init(Cipher.DECRYPT_MODE, keyProvider.getSecretKey(), keyProvider.getIv());
            return cipher;
        } catch (Exception ex) {
            throw new CryptoException(ex);
        }
    }

    @Override
    public void clearKeys() throws CryptoException {
        // do nothing
    }
}
