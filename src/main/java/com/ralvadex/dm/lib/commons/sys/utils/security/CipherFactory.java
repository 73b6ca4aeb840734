/*
 * Contract for supplying encryption and decryption Ciphers and for clearing any keys an
 * implementation holds.
 */
package com.ralvadex.dm.lib.commons.sys.utils.security;

import javax.crypto.Cipher;

public interface CipherFactory {

    Cipher newEncryptCypher() throws CryptoException;

    Cipher newDecryptCypher() throws CryptoException;

    void clearKeys() throws CryptoException;
}
