/*
 * Sorts device command states into processing, completed and failed groups. A state outside all
 * three lists, or null, makes every check return false.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DeviceCommandState;

public final class DeviceCommandStateExt {

    private DeviceCommandStateExt() {
    }

    public static boolean isProcessing(DeviceCommandState state) {
        return state == DeviceCommandState.DEVICE_PROCESSING ||
                state == DeviceCommandState.SERVER_PROCESSING;
    }

    public static boolean isCompleted(DeviceCommandState state) {
        // Only the device-side success counts as completed.
        return state == DeviceCommandState.DEVICE_SUCCESS;
    }

    public static boolean isFailed(DeviceCommandState state) {
        return state == DeviceCommandState.SERVER_FAIL ||
                state == DeviceCommandState.REJECTED_BY_SERVER ||
                state == DeviceCommandState.DEVICE_FAIL;
    }
}
