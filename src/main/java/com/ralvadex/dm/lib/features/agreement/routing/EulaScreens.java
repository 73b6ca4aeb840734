/*
 * Builds the routing descriptions (ScreenStruct) for the agreement screens. Each factory pairs a
 * screen key with, for the info screens, a Bundle carrying the document link and which kind of
 * document it is. The two info screens share KEY_AGREEMENT_INFO and differ only by their TYPE
 * value, so the receiving screen must read KEY_AGREEMENT_INFO_TYPE to tell them apart.
 */
package com.ralvadex.dm.lib.features.agreement.routing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class EulaScreens
{
    public static final int EULA_AGREEMENT_REQUEST_CODE = 126;

    public static final String KEY_AGREEMENT_INFO_LINK = "KEY_AGREEMENT_INFO_LINK";
    public static final String KEY_AGREEMENT_INFO_TYPE = "KEY_AGREEMENT_INFO_TYPE";

    /**
     * These screen keys are instance fields, not static, so callers reach them through an instance
     * such as Screens.EULA.
     */
    public final String KEY_PRIVACY_POLICIES = "KEY_PRIVACY_POLICIES";
    public final String KEY_PRIVACY_POLICIES_LIST = "KEY_PRIVACY_POLICIES_LIST";

    public final String KEY_EULA_AGREEMENT = "KEY_EULA_AGREEMENT";
    public final String KEY_AGREEMENT_INFO = "KEY_AGREEMENT_INFO";

    @NonNull
    public ScreenStruct createEulaAgreement()
    {
        return new ScreenStruct(KEY_EULA_AGREEMENT);
    }

    @NonNull
    public ScreenStruct createAgreementInfoEulaScreen(String link)
    {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AGREEMENT_INFO_LINK, link);
        // The enum is stored as a Serializable, so the reader must cast the value it gets back to
        // TYPE.
        bundle.putSerializable(KEY_AGREEMENT_INFO_TYPE, TYPE.EULA);

        return new ScreenStruct(KEY_AGREEMENT_INFO, bundle);
    }

    @NonNull
    public ScreenStruct createAgreementInfoPrivacyPolicyScreen(String link)
    {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AGREEMENT_INFO_LINK, link);
        bundle.putSerializable(KEY_AGREEMENT_INFO_TYPE, TYPE.PRIVACY_POLICY);

        return new ScreenStruct(KEY_AGREEMENT_INFO, bundle);
    }

    @NonNull
    public ScreenStruct createAcceptedPrivacyPolicies()
    {
        return new ScreenStruct(KEY_PRIVACY_POLICIES);
    }

    public enum TYPE
    {
        EULA,
        PRIVACY_POLICY
    }
}
