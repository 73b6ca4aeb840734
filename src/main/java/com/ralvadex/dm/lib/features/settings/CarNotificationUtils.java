/*
 * Holds int ids for car notification types and converts between PunchLevel and an int progress
 * from 0 to 4. LOW through MAX map to 1 through 4, and any other level maps to 0. Converting back,
 * 0 and any value outside 0..4 give VERY_LOW.
 */
package com.ralvadex.dm.lib.features.settings;

import com.melvitec.sdk.model.PunchLevel;

public class CarNotificationUtils {

    public static final int TOWING_ALERT = 1;
    public static final int SPEED_LIMIT = 2;
    public static final int PUNCH_SENSOR = 3;
    public static final int GEOFENCE = 4;
    public static final int MEMBERSHIP = 5;
    public static final int HEALTH_CHECK = 14;

    public static int getPunchSensorProgress(PunchLevel level) {
        // Switching on a null level throws NullPointerException.
        switch (level) {
            case LOW:
                return 1;
            case MEDIUM:
                return 2;
            case HIGH:
                return 3;
            case MAX:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Example: 2 gives MEDIUM, while 9 and -1 both give VERY_LOW, and VERY_LOW converts back to 0.
     */
    public static PunchLevel getPunchSensorLevel(int progress) {
        switch (progress) {
            case 0:
                return PunchLevel.VERY_LOW;
            case 1:
                return PunchLevel.LOW;
            case 2:
                return PunchLevel.MEDIUM;
            case 3:
                return PunchLevel.HIGH;
            case 4:
                return PunchLevel.MAX;
            default:
                return PunchLevel.VERY_LOW;
        }
    }
}
