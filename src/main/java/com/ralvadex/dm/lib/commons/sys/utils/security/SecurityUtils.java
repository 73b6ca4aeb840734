/*
 * Hashes a string with SHA-384 and returns the 48-byte digest as unwrapped Base64 of 64
 * characters; any failure is logged and yields null.
 */
package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.util.Base64;

import java.security.MessageDigest;

import timber.log.Timber;

public class SecurityUtils {

    public static String hash(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-384");
            // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
            // input.
            byte[] bytes = messageDigest.digest(string.getBytes());
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}
