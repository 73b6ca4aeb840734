/*
 * Builds the AES key and IV from string resources. The key joins four resource strings and the IV
 * joins three, and each joined string is then Base64-decoded. Nothing is cached, so every call
 * reads the resources again.
 */
package com.ralvadex.dm.lib.commons.sys.utils.security;

import android.content.Context;
import android.util.Base64;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KeyProvider {

    public static final int BASE64_FLAGS = Base64.NO_WRAP;

    private final Context context;

    public KeyProvider(@ApplicationContext Context context) {
        this.context = context;
    }

    public SecretKey getSecretKey() throws Exception {
        // The parts are joined before decoding, since a Base64 group of four characters may span
        // the boundary between two parts.
        final String keyString = getSecretKeyPart1() + getSecretKeyPart2()
                + getSecretKeyPart3() + getSecretKeyPart4();
        final byte[] raw = Base64.decode(keyString, BASE64_FLAGS);
        // The decoded length sets the AES key size, which must be 16, 24 or 32 bytes; other
        // lengths fail when the cipher is initialised.
        return new SecretKeySpec(raw, "AES");
    }

    private String getSecretKeyPart1() {
        return context.getString(R.string.key_part_one);
    }

    private String getSecretKeyPart2() {
        return context.getString(R.string.key_part_two);
    }

    private String getSecretKeyPart3() {
        return context.getString(R.string.key_part_three);
    }

    private String getSecretKeyPart4() {
        return context.getString(R.string.key_part_four);
    }

    public IvParameterSpec getIv() {
        final String ivString = getIvPart1() + getIvPart2() + getIvPart3();
        final byte[] iv = Base64.decode(ivString, BASE64_FLAGS);
        // CBC needs a 16-byte IV, so the three parts must decode to exactly 16 bytes or
        // Cipher.init rejects it.
        return new IvParameterSpec(iv);
    }

    private String getIvPart1() {
        return context.getString(R.string.iv_part_one);
    }

    private String getIvPart2() {
        return context.getString(R.string.iv_part_two);
    }

    private String getIvPart3() {
        return context.getString(R.string.iv_part_three);
    }

}
