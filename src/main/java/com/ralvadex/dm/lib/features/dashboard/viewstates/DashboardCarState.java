/*
 * Builds the car-diagram part of the dashboard from one device snapshot: door, hood and trunk
 * drawables, tire pressure slots, open-window flags, central-lock icon and text, and the formatted
 * speed. The two-argument constructor makes a loading placeholder with everything shown closed and
 * locked. The four-argument one reads DeviceState to decide parking mode and whether sensor data
 * may be used, then reads DeviceSensors for the rest. All fields are public and are set during
 * construction.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DoorStatus;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.TirePressure;
import com.melvitec.sdk.model.TirePressureInfo;
import com.melvitec.sdk.model.WindowStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.model.ext.DoorStatusExt;

public class DashboardCarState extends DashboardViewState {
    public Drawable hood;
    public Drawable leftDoors;
    public Drawable rightDoors;
    public Drawable trunk;
    public Drawable centralLock;
    public String centralLockDesc;
    public Drawable centralLockInParking;

    /**
     * Tire slots stay null unless the sensors carry tire pressure data.
     */
    public TirePressureInfo leftTopTire = null;
    public TirePressureInfo leftBottomTire = null;
    public TirePressureInfo rightTopTire = null;
    public TirePressureInfo rightBottomTire = null;

    public boolean topLeftWindow = false;
    public boolean topRightWindow = false;
    public boolean bottomLeftWindow = false;
    public boolean bottomRightWindow = false;
    public boolean trunkWindow = false;
    public boolean sunroofWindow = false;

    public boolean parkingMode = false;
    public boolean centralLockVisible = false;
    public boolean centralLockInParkingModeVisible = false;

    public String speed;
    public String speedDesc;

    public boolean isMoving = false;

    /**
     * Loading placeholder with closed body parts, a locked icon, "..." as the lock text and "0" as
     * the speed. isLoading stays true until a state built from real data replaces this one.
     */
    public DashboardCarState(Context context, ValuesFormatter valuesFormatter) {
        super(context);

        hood = context.getDrawable(R.drawable.my_car_hood_closed);
        leftDoors = context.getDrawable(R.drawable.my_car_left_doors_closed);
        rightDoors = context.getDrawable(R.drawable.my_car_right_doors_closed);
        trunk = context.getDrawable(R.drawable.my_car_trunk_closed);

        centralLock = context.getDrawable(R.drawable.ic_40_lock_on_dark);
        centralLockInParking = context.getDrawable(R.drawable.ic_32_lock_on_dark);
        centralLockDesc = "...";
        speed = "0";
        speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());

        isLoading = true;
    }

    /**
     * deviceState must be non-null. When its sensors state is TRACKED, the door status must be
     * non-null as well, because its getters are called without a null check.
     */
    public DashboardCarState(Context context, ValuesFormatter valuesFormatter, DeviceSensors deviceSensors, DeviceState deviceState) {
        super(context);
        // Parking mode is on for every moving state except IN_ROUTE and TOWING; for example, a
        // towed car gives false.
        parkingMode = !(deviceState.getMovingState() == MovingState.IN_ROUTE || deviceState.getMovingState() == MovingState.TOWING);

        if (deviceState.getSensorsState() == SensorsState.TRACKED) {
            // A null speed counts as not moving, and so does 0.
            isMoving = deviceSensors.getSpeed() != null && deviceSensors.getSpeed() > 0;
            // At most one lock control shows: the driving one when not parked, the parking one
            // when parked, and neither when the doors report no central lock.
            centralLockVisible = !parkingMode && DoorStatusExt.isCentralLockAvailable(deviceSensors.getDoors());
            centralLockInParkingModeVisible = parkingMode && DoorStatusExt.isCentralLockAvailable(deviceSensors.getDoors());

            DoorStatus doorStatus = deviceSensors.getDoors();

            hood = context.getDrawable(DoorStatusExt.getHoodDrawableRes(doorStatus));
            leftDoors = context.getDrawable(DoorStatusExt.getLeftDoorsDrawableRes(doorStatus));
            rightDoors = context.getDrawable(DoorStatusExt.getRightDoorsDrawableRes(doorStatus));
            trunk = context.getDrawable(DoorStatusExt.getTrunkDrawableRes(doorStatus));

            TirePressure pressure = deviceSensors.getTirePressure();
            if (pressure != null) {
                leftTopTire = pressure != null ? pressure.getLeftFore() : null;
                leftBottomTire = pressure != null ? pressure.getLeftRear() : null;
                rightTopTire = pressure != null ? pressure.getRightFore() : null;
                rightBottomTire = pressure != null ? pressure.getRightRear() : null;
            }

            WindowStatus windowStatus = deviceSensors.getWindows();
            if (windowStatus != null) {
                // Boolean.TRUE.equals treats null as false. A window flag is set only when the
                // window reports open and its door does not. For example, driver window TRUE with
                // driver door null gives true, but driver door TRUE gives false. The sunroof has
                // no door and skips that check.
                topLeftWindow = Boolean.TRUE.equals(windowStatus.isDriver()) && !Boolean.TRUE.equals(doorStatus.isDriver());
                topRightWindow = Boolean.TRUE.equals(windowStatus.isPassenger()) && !Boolean.TRUE.equals(doorStatus.isPassenger());
                bottomLeftWindow = Boolean.TRUE.equals(windowStatus.isLeftRear()) && !Boolean.TRUE.equals(doorStatus.isLeftRear());
                bottomRightWindow = Boolean.TRUE.equals(windowStatus.isRightRear()) && !Boolean.TRUE.equals(doorStatus.isRightRear());
                trunkWindow = Boolean.TRUE.equals(windowStatus.isTrunk()) && !Boolean.TRUE.equals(doorStatus.isTrunk());
                sunroofWindow = Boolean.TRUE.equals(windowStatus.isSunroof());
            }
            // Any central-lock value other than TRUE, including null, picks the unlocked icons and
            // the opened text.
            centralLockInParking = context.getDrawable(Boolean.TRUE.equals(doorStatus.isCentralLock()) ? R.drawable.ic_32_lock_on_dark : R.drawable.ic_32_lock_off_dark);
            centralLock = context.getDrawable(Boolean.TRUE.equals(doorStatus.isCentralLock()) ? R.drawable.ic_40_lock_on_dark : R.drawable.ic_40_lock_off_dark);
            centralLockDesc = context.getString(Boolean.TRUE.equals(doorStatus.isCentralLock()) ? R.string.dashboard_central_lock_closed : R.string.dashboard_central_lock_opened);
            speed = valuesFormatter.formatSpeedShort(deviceSensors.getSpeed());
            speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());
        } else {
            // Without tracked sensors the state uses the same closed-and-locked defaults as the
            // placeholder, and it also forces parkingMode off even when the moving state said
            // parked.
            isMoving = false;
            parkingMode = false;
            centralLockVisible = false;
            centralLockInParkingModeVisible = false;
            hood = context.getDrawable(R.drawable.my_car_hood_closed);
            leftDoors = context.getDrawable(R.drawable.my_car_left_doors_closed);
            rightDoors = context.getDrawable(R.drawable.my_car_right_doors_closed);
            trunk = context.getDrawable(R.drawable.my_car_trunk_closed);

            centralLock = context.getDrawable(R.drawable.ic_40_lock_on_dark);
            centralLockInParking = context.getDrawable(R.drawable.ic_32_lock_on_dark);
            centralLockDesc = "...";
            speed = "0";
            speedDesc = context.getString(valuesFormatter.getSpeedUnitRes());
        }
        // Set after both branches, so a state from this constructor never shows as loading.
        isLoading = false;
    }

    /**
     * The car diagram has no detail screen.
     */
    @Override
    public ScreenStruct getDetailScreen() {
        return null;
    }
}
