/*
 * Keeps the state for unlocking with a fingerprint: it checks whether the device can read
 * fingerprints, stores a PIN encoded by CryptoHelper with a used flag in LocalInfoStorage, and
 * hands out the CryptoObject for an authentication attempt. saveFingerprint sets both stored
 * values, removeFingerprint clears them and discards the keys, and dismissFingerprint clears only
 * the flag. fingerprintActivated checks the keys first and wipes the PIN, flag and keys when
 * CryptoHelper reports them as not actual.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;

import javax.inject.Inject;

public class FingerprintRepositoryImpl implements FingerprintRepository {

    private static final String FINGERPRINT_USED = "fingerprint_used2";
    private static final String PIN_FP = "fingerprint_pin2";

    private final Context context;
    private final CryptoHelper cryptoHelper;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public FingerprintRepositoryImpl(@ApplicationContext Context context, CryptoHelper cryptoHelper, LocalInfoStorage localInfoStorage) {
        this.context = context;
        this.cryptoHelper = cryptoHelper;
        this.localInfoStorage = localInfoStorage;
    }


    @Override
    public boolean checkFingerprintCompatibility() {
        // FingerprintManager only exists from API 23 (M), so older devices report no support
        // without touching the service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return (fingerprintManager != null) && fingerprintManager.isHardwareDetected();
    }

    /**
     * Checks run in order: hardware, then a secure lock screen, then enrolled fingerprints. A
     * device with hardware but no secure lock screen yields NOT_BLOCKED before enrolment is looked
     * at.
     */
    private SensorState checkSensorState() {
        if (checkFingerprintCompatibility()) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (!keyguardManager.isKeyguardSecure()) {
                return SensorState.NOT_BLOCKED;
            } else {
                // This service is non-null here because checkFingerprintCompatibility returns true
                // only when it was present.
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    return SensorState.NO_FINGERPRINTS;
                }
                return SensorState.READY;
            }
        } else {
            return SensorState.NOT_SUPPORTED;
        }
    }

    @Override
    public boolean isSensorStateAt(SensorState state) {
        // The state is recomputed from the system services on every call, so it follows changes
        // made in device settings.
        return checkSensorState() == state;
    }

    @Override
    public void dismissFingerprint() {
        // Only the flag is cleared; the encoded PIN and the keys stay, unlike in
        // removeFingerprint.
        localInfoStorage.setFingerprintUsed(false);
    }

    @Override
    public void saveFingerprint(String pin) {
        String encodedPin = cryptoHelper.encode(pin);
        localInfoStorage.setPinFingerPrint(encodedPin);
        localInfoStorage.setFingerprintUsed(true);
    }

    @Override
    public boolean fingerprintActivated() {
        // When the keys are not actual, all fingerprint data is reset and false is returned.
        // Otherwise activation also needs hardware, the flag and a non-empty stored PIN.
        if (cryptoHelper.isKeysActual()) {
            return checkFingerprintCompatibility()
                    && localInfoStorage.isFingerprintUsed()
                    && !TextUtils.isEmpty(localInfoStorage.getPinFingerprint());
        }
        cryptoHelper.discardKeys();
        localInfoStorage.setPinFingerPrint(null);
        localInfoStorage.setFingerprintUsed(false);
        return false;
    }

    @Override
    public boolean isRequested() {
        // Reads only the flag, without the key, hardware and PIN checks done by
        // fingerprintActivated.
        return localInfoStorage.isFingerprintUsed();
    }

    @Override
    public void removeFingerprint() {
        localInfoStorage.setPinFingerPrint(null);
        localInfoStorage.setFingerprintUsed(false);
        cryptoHelper.discardKeys();
    }

    @Override
    public FingerprintManager.CryptoObject createCryptoObject() {
        return cryptoHelper.createCryptoObject();
    }

    @Override
    public String getStoredPin() {
        // Returns the value as encoded by CryptoHelper in saveFingerprint, not the plain PIN.
        return localInfoStorage.getPinFingerprint();
    }
}
