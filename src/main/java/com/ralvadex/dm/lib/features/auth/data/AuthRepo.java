package com.ralvadex.dm.lib.features.auth.data;

/**
 * Auth state kept on the device.
 */
public interface AuthRepo {

    /**
     * Drops the stored tokens, e.g. those left by an OTP step whose PIN sign-in failed.
     */
    void clear();
}
