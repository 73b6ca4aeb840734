package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Fingerprint state and stored PIN. getStoredPin must return the Base64 text from
 * CryptoHelper.encode, because FingerprintHelper decodes it with the authenticated cipher.
 */
public interface FingerprintRepository {

    /**
     * @return true if device has appropriate hardware and permissions; otherwise false.
     * */
    boolean checkFingerprintCompatibility ();

    /**
     * @return true if fingerprint is activated; otherwise false.
     *
     */
    boolean fingerprintActivated ();

    /**
     * @return true if the sensor is in the given state
     *
     */
    boolean isSensorStateAt (SensorState state);

    /**
     * @return true if user requested fingerprint auth
     *
     * */
    boolean isRequested ();

    /**
     * Sets new password to repository
     * */
    void saveFingerprint (String password);

    /**
     * @return saved password
     *
     * */
    String getStoredPin();

    /**
     * Removes password from storage
     * */
    void removeFingerprint ();

    void dismissFingerprint();

    FingerprintManager.CryptoObject createCryptoObject();



    /**
     * States that can be checked with isSensorStateAt.
     */
    enum SensorState {
        NOT_SUPPORTED,
        NOT_BLOCKED,
        NO_FINGERPRINTS,
        READY
    }
}
