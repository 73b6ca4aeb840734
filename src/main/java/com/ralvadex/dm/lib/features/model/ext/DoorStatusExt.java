/*
 * Maps a DoorStatus reading to drawable ids for the car illustration. Hood and trunk pick an
 * opened image when their flag is TRUE. Each side combines its front and rear door flags into a
 * small mask that selects one of four images. Only Boolean.TRUE counts as open, so a null status
 * or a null flag draws the part closed. Overloads let callers replace the closed image of the hood
 * and trunk with their own default. The disabled getters return fixed images.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DoorStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class DoorStatusExt {
    private DoorStatusExt() {
        // use static methods
    }

    /**
     * Mask bits for one side: the front door adds 0x1 and the rear door adds 0x10, so both open
     * gives 0x11, DOORS_OPENED. The bits never overlap, so adding them equals OR-ing them.
     */
    private static final int DOORS_CLOSED = 0x0;
    private static final int DOORS_FRONT_OPENED = 0x1;

    private static final int DOORS_REAR_OPENED = 0x10;
    private static final int DOORS_OPENED = DOORS_FRONT_OPENED | DOORS_REAR_OPENED;

    /**
     * True when the central-lock reading exists, whatever its value; a null status gives false.
     */
    public static boolean isCentralLockAvailable(DoorStatus doorStatus) {
        return Optional.ofNullable(doorStatus)
                .map(DoorStatus::isCentralLock)
                .isPresent();
    }

    public static int getHoodDrawableRes(DoorStatus doorStatus) {
        return getHoodDrawableRes(doorStatus, R.drawable.my_car_hood_closed);
    }

    public static int getHoodDrawableRes(DoorStatus doorStatus, int defaultDrawableId) {
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isHood())) {
            return R.drawable.my_car_hood_opened;
        }
        return defaultDrawableId;
    }

    public static int getHoodDisabledRes() {
        return R.drawable.my_car_hood_closed;
    }

    public static int getLeftDoorsDrawableRes(DoorStatus doorStatus) {
        return getLeftDoorsDrawableRes(doorStatus, R.drawable.my_car_left_doors_closed);
    }

    /**
     * The driver door sets the front bit and the left rear door sets the rear bit. For example,
     * only the rear open gives 0x10 and the back-left opened image. Each sum of the two bits has
     * its own case.
     */
    public static int getLeftDoorsDrawableRes(DoorStatus doorStatus, int defaultDrawableId) {
        int doorsMask = DOORS_CLOSED;
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isDriver())) {
            doorsMask += DOORS_FRONT_OPENED;
        }

        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isLeftRear())) {
            doorsMask += DOORS_REAR_OPENED;
        }

        switch (doorsMask) {
            case DOORS_CLOSED:
                return R.drawable.my_car_left_doors_closed;
            case DOORS_FRONT_OPENED:
                return R.drawable.my_car_left_door_opened;
            case DOORS_REAR_OPENED:
                return R.drawable.my_car_back_left_door_opened;
            case DOORS_OPENED:
                return R.drawable.my_car_left_doors_opened;
            default:
                return defaultDrawableId;
        }
    }

    public static int getLeftDoorsDisabledRes() {
        return R.drawable.my_car_left_doors_closed;
    }

    public static int getRightDoorsDrawableRes(DoorStatus doorStatus) {
        return getRightDoorsDrawableRes(doorStatus, R.drawable.my_car_right_doors_closed);
    }

    /**
     * Same mask scheme as the left side, driven by the passenger and right rear flags.
     */
    public static int getRightDoorsDrawableRes(DoorStatus doorStatus, int defaultDrawableId) {
        int doorsMask = DOORS_CLOSED;
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isPassenger())) {
            doorsMask += DOORS_FRONT_OPENED;
        }

        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isRightRear())) {
            doorsMask += DOORS_REAR_OPENED;
        }

        switch (doorsMask) {
            case DOORS_CLOSED:
                return R.drawable.my_car_right_doors_closed;
            case DOORS_FRONT_OPENED:
                return R.drawable.my_car_right_door_opened;
            case DOORS_REAR_OPENED:
                return R.drawable.my_car_back_right_door_opened;
            case DOORS_OPENED:
                return R.drawable.my_car_right_doors_opened;
            default:
                return defaultDrawableId;
        }
    }

    public static int getRightDoorsDisabledRes() {
        return R.drawable.my_car_right_doors_closed;
    }

    public static int getTrunkDrawableRes(DoorStatus doorStatus) {
        return getTrunkDrawableRes(doorStatus, R.drawable.my_car_trunk_closed);
    }

    public static int getTrunkDrawableRes(DoorStatus doorStatus, int defaultDrawableId) {
        if (doorStatus != null && Boolean.TRUE.equals(doorStatus.isTrunk())) {
            return R.drawable.my_car_trunk_opened;
        }
        return defaultDrawableId;
    }

    /**
     * The hood and doors use their closed image when disabled, but the trunk has its own disabled
     * image.
     */
    public static int getTrunkDisabledRes() {
        return R.drawable.my_car_trunk_disabled;
    }
}
