/*
 * Holds the string keys and extras for the road-side-assistance screens and builds ScreenStruct
 * values that pair a key with its argument Bundle. All fields are instance constants, so callers
 * need an instance to read them.
 */
package com.ralvadex.dm.lib.features.roadassist.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class RoadSideAssistanceScreens {
    public final String KEY_RSA = "KEY_RSA";

    /**
     * This key has no public modifier, so only code in this package can refer to it; other
     * packages reach the request-sent screen through createRequestSent.
     */
    final String KEY_RSA_REQUEST_SENT = "KEY_RSA_REQUEST_SENT";
    public final String KEY_RSA_MAP_LIST = "KEY_RSA_MAP_LIST";
    public final String KEY_RSA_MAP = "KEY_RSA_MAP";
    public final String KEY_RSA_LIST = "KEY_RSA_LIST";
    public final String KEY_RSA_PROVE_OF_OWNERSHIP = "KEY_RSA_PROVE_OF_OWNERSHIP";
    public final String KEY_RSA_MEMBERSHIP_EXPIRED = "KEY_RSA_MEMBERSHIP_EXPIRED";
    public final String KEY_RSA_CONNECTING = "KEY_RSA_CONNECTING";

    public final String EXTRA_PHONE_NUMBER = "extra.phone_number";

    public ScreenStruct createRsa() {
        return new ScreenStruct(KEY_RSA, new Bundle());
    }

    /**
     * The phone number is stored under EXTRA_PHONE_NUMBER, so the receiving screen must read that
     * same key. A null number is stored as a null string and is not rejected here.
     */
    public ScreenStruct createRequestSent(String phoneNumber) {
        Bundle p = new Bundle();
        p.putString(EXTRA_PHONE_NUMBER, phoneNumber);

        return new ScreenStruct(KEY_RSA_REQUEST_SENT, p);
    }
}
