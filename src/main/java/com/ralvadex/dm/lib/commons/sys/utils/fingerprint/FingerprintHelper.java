/*
 * Runs a fingerprint prompt through FingerprintManager and, on success, decrypts the stored PIN
 * with the cipher the system unlocked, passing each result to an OnFingerprintCallback.
 * setFingerprintCallback must be called before startAuth, since every system callback forwards to
 * that field directly.
 */
package com.ralvadex.dm.lib.commons.sys.utils.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import javax.crypto.Cipher;

public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {
    private Context context;
    private CancellationSignal cancellationSignal;

    private FingerprintRepository fingerprintRepository;
    private CryptoHelper cryptoHelper;

    private OnFingerprintCallback fingerprintCallback;

    public FingerprintHelper(Context context, FingerprintRepository fingerprintRepository, CryptoHelper cryptoHelper) {
        this.context = context;
        this.cryptoHelper = cryptoHelper;
        this.fingerprintRepository = fingerprintRepository;
    }

    /**
     * cryptoObject should come from CryptoHelper.createCryptoObject, since
     * onAuthenticationSucceeded reads its cipher. A fresh CancellationSignal per call lets cancel
     * stop the latest prompt; flags 0 and a null handler deliver callbacks on the main thread.
     */
    public void startAuth(FingerprintManager.CryptoObject cryptoObject){
        cancellationSignal = new CancellationSignal();
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        fingerprintCallback.onAuthenticationError(errMsgId, errString.toString());
        cancel();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        fingerprintCallback.onAuthenticationHelp(helpMsgId, helpString.toString());
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // This is the cipher passed to startAuth, now usable with the authenticated private key;
        // pin is null if the stored value does not decrypt.
        final Cipher cipher = result.getCryptoObject().getCipher();
        final String encodedPin = fingerprintRepository.getStoredPin();
        final String pin = cryptoHelper.decode(cipher, encodedPin);
        fingerprintCallback.onAuthenticationSucceeded(pin);
    }

    @Override
    public void onAuthenticationFailed() {
        fingerprintCallback.onAuthenticationFailed();
    }

    public void setFingerprintCallback(OnFingerprintCallback fingerprintCallback) {
        this.fingerprintCallback = fingerprintCallback;
    }

    public interface OnFingerprintCallback {
        void onAuthenticationError(int errMsgId, CharSequence errString);
        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
        void onAuthenticationSucceeded(String pin);
        void onAuthenticationFailed();
    }
}
