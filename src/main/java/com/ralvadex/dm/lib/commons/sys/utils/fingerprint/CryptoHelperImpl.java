/*
 * Keeps an RSA key pair in the Android keystore under one alias, encrypting text with the public
 * key and decrypting with the private key, whose use requires user authentication. Text becomes
 * bytes, is encrypted with RSA-OAEP and SHA-256, then is Base64-encoded without line breaks;
 * decode reverses those steps. For the fingerprint path, createCryptoObject readies the shared
 * cipher for decryption, the system unlocks it on a successful scan, and decode(Cipher, String)
 * finishes the work. Keys are generated lazily on the first encode or createCryptoObject.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import timber.log.Timber;

public class CryptoHelperImpl implements CryptoHelper {
    public static final String KEY_STORE = "AndroidKeyStore";
    public static final String KEY_ALIAS = "key_for_pin";

    private final String keyAlias;
    private final KeyPairGenerator generator;
    /**
     * One Cipher is shared by every operation and each prepare step re-initialises it, so a
     * CryptoObject handed out earlier loses its decrypt state after a later encode, decode or
     * isKeysActual call.
     */
    private final Cipher cipher;
    private final KeyStore keyStore;

    public CryptoHelperImpl(String keyAlias, KeyStore keyStore, KeyPairGenerator generator, Cipher cipher) {
        this.keyAlias = keyAlias;
        this.keyStore = keyStore;
        this.generator = generator;
        this.cipher = cipher;
    }

    @Override
    public FingerprintManager.CryptoObject createCryptoObject() {
        // Keys are created if absent so the cipher can be initialised, but a new pair cannot
        // decrypt anything encoded under an earlier, discarded pair.
        if (!hasStoredKeys()) {
            initializeKeys();
        }
        try {
            prepareCipherForDecoding();
            return new FingerprintManager.CryptoObject(cipher);
        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidKeyException | UnrecoverableKeyException e) {
            Timber.e(e, "Error when preparing crypto object");
            // A permanently invalidated key arrives here as InvalidKeyException, its parent class,
            // and yields null.
            return null;
        }
    }

    @Override
    public boolean isKeysActual() {
        final boolean hasAlias;

        try {
            hasAlias = keyStore.containsAlias(keyAlias);
        } catch (KeyStoreException e) {
            Timber.e(e, "Error on check alias: " + keyAlias + " exists");
            return false;
        }
        if (!hasAlias) return false;



        final PrivateKey key;

        try {
            key = (PrivateKey) keyStore.getKey(keyAlias, null);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            Timber.e(e, "Error on retrieving key from keystore");
            return false;
        }

        try {
            // This init is where an invalidated key shows up: once a new fingerprint is enrolled
            // the keystore rejects it with KeyPermanentlyInvalidatedException. A successful check
            // leaves the shared cipher in decrypt mode.
            cipher.init(Cipher.DECRYPT_MODE, key);

            Timber.i("Keys for alias '" + keyAlias + "' is actual");
            return true;

        } catch (KeyPermanentlyInvalidatedException e) {
            // the key has been invalidated, so it is not actual
        } catch (InvalidKeyException e) {
            Timber.e(e, "Error during key check");
        }

        return false;
    }

    private boolean hasStoredKeys() {
        boolean result;
        try {
            // getKey returns null for a missing alias, which counts as no keys; lookup errors also
            // count as none, so encode and createCryptoObject then generate a new pair.
            result = keyStore.getKey(keyAlias, null) != null;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            result = false;
            Timber.e(e, "Error when check if keystore contains key");
        }
        return result;
    }

    @Override
    public void discardKeys() {
        try {
            // Deleting removes the whole pair, so anything encrypted earlier can no longer be
            // decrypted; the next encode or createCryptoObject generates a fresh pair.
            keyStore.deleteEntry(keyAlias);
            Timber.i("Keys for alias '" + keyAlias + "' is discarded");
        } catch (KeyStoreException e) {
            Timber.e(e, "Error when discard keys with alias: '" + keyAlias + "'");
        }
    }

    @Override
    public String encode(String input) {
        if (!hasStoredKeys()) {
            initializeKeys();
        }

        try {
            prepareCipherForEncoding();
            // Uses the platform default charset, matching new String(bytes) in both decode
            // methods; the whole input goes into one doFinal, so it must fit in a single RSA
            // block, as a short PIN does.
            final byte[] bytes = cipher.doFinal(input.getBytes());
            // NO_WRAP keeps the result on one line; both decode methods use the same flag.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (BadPaddingException | IllegalBlockSizeException | KeyStoreException |
                NoSuchAlgorithmException | InvalidKeySpecException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            Timber.e(e, "Error when encode text.");
        }
        return null;
    }

    private void initializeKeys() {
        // The generator was initialised with this instance's alias, so the pair lands in the
        // keystore entry that the other methods read.
        generator.generateKeyPair();
        Timber.i("New keys created for alias '" + KEY_ALIAS + "'");
    }

    private void prepareCipherForEncoding() throws KeyStoreException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidAlgorithmParameterException, InvalidKeyException {
        // Rebuild the public key from the certificate's X.509 encoding and use SHA-1 for MGF1.
        PublicKey publicKey = keyStore.getCertificate(keyAlias).getPublicKey();

        // Only the algorithm and encoded bytes are copied into a new key object, so encryption
        // does not pass through the keystore entry's restrictions.
        PublicKey unrestricted = KeyFactory.getInstance(publicKey.getAlgorithm())
                .generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
        // SHA-256 matches the digest authorised for the key in provideParameterSpecs.
        OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        cipher.init(Cipher.ENCRYPT_MODE, unrestricted, spec);
        Timber.i("Cipher is prepared for encryption for alias '" + keyAlias + "'");
    }

    @Override
    public String decode(String input) {
        // Unlike encode, no keys are generated here: a new pair could not decrypt existing data,
        // so missing keys yield null.
        if (!hasStoredKeys()) {
            return null;
        }
        String decodedString = null;

        try {
            prepareCipherForDecoding();
            final byte[] encodedData = Base64.decode(input, Base64.NO_WRAP);
            final byte[] decodedData = cipher.doFinal(encodedData);
            decodedString = new String(decodedData);

        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            Timber.e(e, "Error when decode encoded text");
        }
        return decodedString;
    }

    @Override
    public String decode(Cipher cipher, String input) {
        String decodedString = null;

        try {
            final byte[] encodedData = Base64.decode(input, Base64.NO_WRAP);
            final byte[] decodedData = cipher.doFinal(encodedData);
            decodedString = new String(decodedData);

        } catch (IllegalBlockSizeException | BadPaddingException e) {
            Timber.e(e, "Error when decode text with cipher. ");
        }
        return decodedString;
    }

    private void prepareCipherForDecoding() throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, InvalidKeyException {
        // A null password is passed since AndroidKeyStore entries are not password-protected.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        Timber.i("Cipher is prepared for decryption for alias '" + keyAlias + "'");
    }

    private static Cipher provideCipher() throws FingerprintCryptoException {
        try {
            // Padding and digest must match those authorised in provideParameterSpecs, OAEP and
            // SHA-256, or the keystore refuses to use the key with this cipher.
            return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new FingerprintCryptoException("Fail to create cipher", e);
        }
    }

    private static KeyStore provideKeystore() throws FingerprintCryptoException {
        try {
            KeyStore store = KeyStore.getInstance(KEY_STORE);
            // load(null) is required before the store can be used; AndroidKeyStore needs no stream
            // or password.
            store.load(null);
            return store;
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            throw new FingerprintCryptoException("Keystore creation failure", e);
        }
    }

    private static KeyPairGenerator provideKeyPairGenerator(String alias) throws FingerprintCryptoException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            // Initialising with the alias fixes where generateKeyPair stores the pair, so this
            // generator only makes keys for that alias.
            generator.initialize(provideParameterSpecs(alias));
            return generator;
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new FingerprintCryptoException("KeyPairGenerator creation failure", e);
        }
    }

    private static KeyGenParameterSpec provideParameterSpecs(String alias) {
        // The keystore enforces the purposes, digest and padding bound here, so the cipher
        // transformation must match them; user authentication is required before the key can be
        // used.
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true);


        // The setter exists only from API 24 (N), so the call is guarded; with it, enrolling a new
        // fingerprint permanently invalidates the key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            specBuilder.setInvalidatedByBiometricEnrollment(true);
        }
        return specBuilder.build();
    }

    /**
     * Builds the cipher, keystore and generator in turn; any failure is wrapped in
     * FingerprintCryptoException, which CryptoHelper.newInstance turns into the stub.
     */
    public static CryptoHelper newInstance(String alias) throws FingerprintCryptoException {
        Cipher cipher = provideCipher();
        KeyStore keyStore = provideKeystore();
        KeyPairGenerator generator = provideKeyPairGenerator(alias);
        return new CryptoHelperImpl(alias, keyStore, generator, cipher);

    }

    /**
     * Uses the default alias; a different alias gives an independent key pair.
     */
    public static CryptoHelper newInstance() throws FingerprintCryptoException {
        return newInstance(KEY_ALIAS);
    }
}
