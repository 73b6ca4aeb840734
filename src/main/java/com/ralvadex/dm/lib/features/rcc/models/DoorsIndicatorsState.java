/*
 * Immutable snapshot of the lock state of four doors, used to pick door drawables for a car
 * picture. It is built from four LockState values, from an SDK DoorStatus, or from the all-locked
 * and all-unlocked factories. Each with method returns a new instance with one door replaced. The
 * drawable getters combine each side's front and back doors into one image resource.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.DoorStatus;
import com.ralvadex.dm.lib.R;

public class DoorsIndicatorsState {

    /**
     * The fields are public and final. The right-front field is spelled frontRignt, while its copy
     * method is named withFrontRight.
     */
    public final LockState frontLeft;
    public final LockState backLeft;
    public final LockState frontRignt;
    public final LockState backRight;

    public DoorsIndicatorsState(LockState frontLeft, LockState backLeft, LockState frontRignt, LockState backRight) {
        this.frontLeft = frontLeft;
        this.backLeft = backLeft;
        this.frontRignt = frontRignt;
        this.backRight = backRight;
    }

    /**
     * A null DoorStatus yields all four doors LOCKED, the same result as locked().
     */
    public DoorsIndicatorsState(DoorStatus doorStatus) {
        if (doorStatus == null) {
            frontLeft = LockState.LOCKED;
            backLeft = LockState.LOCKED;
            frontRignt = LockState.LOCKED;
            backRight = LockState.LOCKED;
        } else {
            frontLeft = getDoorLockState(doorStatus.isDriver());
            backLeft = getDoorLockState(doorStatus.isLeftRear());
            frontRignt = getDoorLockState(doorStatus.isPassenger());
            backRight = getDoorLockState(doorStatus.isRightRear());
        }
    }

    /**
     * Only Boolean.TRUE maps to UNLOCKED. FALSE and null both map to LOCKED, so a door with no
     * reading shows as locked.
     */
    private static LockState getDoorLockState(Boolean value) {
        return Boolean.TRUE.equals(value) ? LockState.UNLOCKED : LockState.LOCKED;
    }

    public static DoorsIndicatorsState locked() {
        return new DoorsIndicatorsState(
                LockState.LOCKED,
                LockState.LOCKED,
                LockState.LOCKED,
                LockState.LOCKED
        );
    }

    public static DoorsIndicatorsState unlocked() {
        return new DoorsIndicatorsState(
                LockState.UNLOCKED,
                LockState.UNLOCKED,
                LockState.UNLOCKED,
                LockState.UNLOCKED
        );
    }

    /**
     * The parameter shadows the field, so the new value comes from the argument and the other
     * three doors are copied from this instance.
     */
    public DoorsIndicatorsState withFrontLeft(LockState frontLeft) {
        return new DoorsIndicatorsState(frontLeft, backLeft, frontRignt, backRight);
    }

    public DoorsIndicatorsState withBackLeft(LockState backLeft) {
        return new DoorsIndicatorsState(frontLeft, backLeft, frontRignt, backRight);
    }

    public DoorsIndicatorsState withFrontRight(LockState frontRight) {
        return new DoorsIndicatorsState(frontLeft, backLeft, frontRight, backRight);
    }

    public DoorsIndicatorsState withBackRight(LockState backRight) {
        return new DoorsIndicatorsState(frontLeft, backLeft, frontRignt, backRight);
    }

    public int getRightDoorsDrawableRes() {
        return getRightDoorsDrawableRes(R.drawable.my_car_right_doors_closed);
    }

    /**
     * Picks one of four images from the pair of right doors; for example, frontRignt UNLOCKED with
     * backRight LOCKED gives my_car_right_door_opened. defaultRes is returned only when a door
     * value matches neither LOCKED nor UNLOCKED, such as a null passed to the four-argument
     * constructor.
     */
    public int getRightDoorsDrawableRes(int defaultRes) {
        int doorsImageRes;

        if (frontRignt == LockState.LOCKED && backRight == LockState.LOCKED) {
            doorsImageRes = R.drawable.my_car_right_doors_closed;
        } else if (frontRignt == LockState.UNLOCKED && backRight == LockState.LOCKED) {
            doorsImageRes = R.drawable.my_car_right_door_opened;
        } else if (frontRignt == LockState.LOCKED && backRight == LockState.UNLOCKED) {
            doorsImageRes = R.drawable.my_car_back_right_door_opened;
        } else if (frontRignt == LockState.UNLOCKED && backRight == LockState.UNLOCKED) {
            doorsImageRes = R.drawable.my_car_right_doors_opened;
        } else {
            doorsImageRes = defaultRes;
        }

        return doorsImageRes;
    }

    public int getLeftDoorsDrawableRes() {
        return getLeftDoorsDrawableRes(R.drawable.my_car_left_doors_closed);
    }

    /**
     * Makes the same selection for the left side using frontLeft and backLeft; for example, both
     * UNLOCKED gives my_car_left_doors_opened.
     */
    public int getLeftDoorsDrawableRes(int defaultRes) {
        int doorsImageRes;

        if (frontLeft == LockState.LOCKED && backLeft == LockState.LOCKED) {
            doorsImageRes = R.drawable.my_car_left_doors_closed;
        } else if (frontLeft == LockState.UNLOCKED && backLeft == LockState.LOCKED) {
            doorsImageRes = R.drawable.my_car_left_door_opened;
        } else if (frontLeft == LockState.LOCKED && backLeft == LockState.UNLOCKED) {
            doorsImageRes = R.drawable.my_car_back_left_door_opened;
        } else if (frontLeft == LockState.UNLOCKED && backLeft == LockState.UNLOCKED) {
            doorsImageRes = R.drawable.my_car_left_doors_opened;
        } else {
            doorsImageRes = defaultRes;
        }

        return doorsImageRes;
    }

    /**
     * Reads no door state; the result is fixed.
     */
    public int getLeftDoorsDisabledDrawableRes() {
        // Disabled state reuses the closed-doors image
        return R.drawable.my_car_left_doors_closed;
    }

    public int getRightDoorsDisabledDrawableRes() {
        // Disabled state reuses the closed-doors image
        return R.drawable.my_car_right_doors_closed;
    }
}
