/*
 * Maps a hood or trunk LockState to an Android drawable resource id for the car picture. Each
 * one-argument variant delegates to its two-argument form, passing the closed image as the
 * fallback. Only UNLOCKED picks the opened image, while LOCKED and null both fall through to the
 * given default.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.R;

/**
 * Class that contains helper functions to find correct drawables depending on car part state
 *
 */
public class LockStateExt {

    public static int getHoodDrawableRes(LockState hoodLockState) {

        return getHoodDrawableRes(hoodLockState, R.drawable.my_car_hood_closed);

    }

    /**
     * The check compares identity against UNLOCKED, so a null state never throws and simply yields
     * defaultDrawable.
     */
    public static int getHoodDrawableRes(LockState hoodLockState, int defaultDrawable) {
        int result;
        if (hoodLockState == LockState.UNLOCKED) {
            result = R.drawable.my_car_hood_opened;
        } else {
            result = defaultDrawable;
        }
        return result;
    }

    /**
     * Returns the same closed-hood image the one-argument variant uses as its default, whereas the
     * trunk has a separate disabled image.
     */
    public static int getHoodDisabledDrawableRes() {
        return R.drawable.my_car_hood_closed;
    }

    public static int getTrunkDrawableRes(LockState hoodLockState) {

        return getTrunkDrawableRes(hoodLockState, R.drawable.my_car_trunk_closed);

    }

    public static int getTrunkDrawableRes(LockState trunkLockState, int defaultDrawable) {

        int result;
        if (trunkLockState == LockState.UNLOCKED) {
            result = R.drawable.my_car_trunk_opened;
        } else {
            result = defaultDrawable;
        }
        return result;

    }

    public static int getTrunkDisabledDrawableRes() {
        return R.drawable.my_car_trunk_disabled;
    }
}
