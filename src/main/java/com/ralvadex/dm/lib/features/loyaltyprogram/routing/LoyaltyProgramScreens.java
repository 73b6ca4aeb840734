/*
 * Holds the string keys for the loyalty program screens and the bundle keys that choose which one
 * opens, plus factories that build ScreenStruct targets. createInfo and createAddCard target the
 * generic KEY_LOYALTY_PROGRAM entry with a boolean flag that the wizard's start reads to pick the
 * first screen; createCardInfo instead targets the info screen directly with the description.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class LoyaltyProgramScreens {

    public final String KEY_LOYALTY_PROGRAM = "KEY_LOYALTY_PROGRAM";
    public final String KEY_LOYALTY_PROGRAM_CARD_DETAILS = "KEY_LOYALTY_PROGRAM_CARD_DETAILS";
    public final String KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD = "KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD";
    public final String KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO = "KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO";
    public final String KEY_LOYALTY_DEALER_SELECT = "KEY_LOYALTY_DEALER_SELECT";

    /**
     * The first two are boolean flags read when the entry screen starts; the third carries the
     * program description text.
     */
    public final String BUNDLE_CARD_CREATION = "BUNDLE_CARD_CREATION";
    public final String BUNDLE_CARD_INFO = "BUNDLE_CARD_INFO";
    public final String BUNDLE_CARD_DESCRIPTION = "BUNDLE_CARD_DESCRIPTION";

    public ScreenStruct createInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_CARD_INFO, true);
        return new ScreenStruct(KEY_LOYALTY_PROGRAM, bundle);
    }

    public ScreenStruct createAddCard() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_CARD_CREATION, true);
        return new ScreenStruct(KEY_LOYALTY_PROGRAM, bundle);
    }

    /**
     * With neither flag set, the wizard's start opens card details.
     */
    public ScreenStruct createCardDetail() {
        return new ScreenStruct(KEY_LOYALTY_PROGRAM);
    }

    public ScreenStruct createDealerSelect() {
        return new ScreenStruct(KEY_LOYALTY_DEALER_SELECT, new Bundle());
    }

    /**
     * The description is the only value in this bundle.
     */
    public ScreenStruct createCardInfo(String description) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_CARD_DESCRIPTION, description);
        return new ScreenStruct(KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO, bundle);
    }
}
