package com.ralvadex.dm.lib.features.consents.routing;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melvitec.sdk.push.Push;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

/**
 * These fields are instance fields, not static, so they are read through an instance.
 */
public class ConsentsScreens {

    public final int REQUEST_CODE = 4242;

    /**
     * Fragment keys
     */
    public final String KEY_CONSENTS = "KEY_CONSENTS";
    /**
     * Key under which ConsentNavigator registers ExplicitConsentFragment.
     */
    public final String KEY_CONSENTS_CONTENT = "KEY_CONSENTS_CONTENT";

    /**
     * Variable for activity with passed a screen that we want to navigate to when we accept the consent
     */
    public final String KEY_CONSENT_NEXT_SCREEN = "KEY_CONSENT_NEXT_SCREEN";

    /**
     * Bundle keys
     */
    public final String BUNDLE_CHECK_CONSENTS = "BUNDLE_CHECK_CONSENTS";
    public final String BUNDLE_PUSH = "BUNDLE_PUSH";

    /**
     * Creates the launch details for {@link com.ralvadex.dm.lib.commons.activities.BaseActivity} to request for consents
     *
     * @return {@link ScreenStruct}
     */
    public ScreenStruct createConsents() {
        // The empty bundle has no next-screen or push entry. getString on KEY_CONSENT_NEXT_SCREEN
        // then returns null, the same as createConsents(null).
        Bundle bundle = new Bundle();
        return new ScreenStruct(KEY_CONSENTS, bundle);
    }

    /**
     * Creates the launch details for {@link com.ralvadex.dm.lib.commons.activities.BaseActivity} to request for consents
     *
     * @param nextScreen next screen to navigate
     * @return {@link ScreenStruct}
     */
    public ScreenStruct createConsents(@Nullable String nextScreen) {
        // A null push is stored as well.
        return createConsents(nextScreen, null);
    }

    /**
     * Creates the launch details for {@link com.ralvadex.dm.lib.commons.activities.BaseActivity} to request for consents
     *
     * @param nextScreen next screen to navigate
     * @param push       push if the user come from push notifications
     * @return {@link ScreenStruct}
     */
    public ScreenStruct createConsents(@Nullable String nextScreen, @Nullable Push push) {
        Bundle bundle = new Bundle();
        // Null values are still stored. The keys are present but map to null.
        bundle.putString(KEY_CONSENT_NEXT_SCREEN, nextScreen);
        // The push travels as a Serializable, so its fields must stay serializable for the bundle
        // to be parcelled.
        bundle.putSerializable(BUNDLE_PUSH, push);

        return new ScreenStruct(KEY_CONSENTS, bundle);
    }

}
