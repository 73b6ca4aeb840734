/*
 * Static lookup that turns a history action type into the drawable and the localized title for a
 * timeline event. Both methods switch over the same set of action types. A type added to one
 * switch but not the other gets an icon with an empty title, or a title with no icon. Neither
 * method keeps state, and the title method needs a Context only to read string resources.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;

import com.melvitec.sdk.model.HistoryActionType;
import com.ralvadex.dm.lib.R;

public class EventRes {

    /**
     * Returns a drawable resource id. The alert types that differ only by valet mode share one
     * icon, and so do the two service-mode states, so only the title tells them apart. A null type
     * throws NullPointerException, as any switch on a null enum does.
     */
    public static int getIcon(HistoryActionType eventType) {

        switch (eventType) {
            case ENGINE_STARTED:
                return R.drawable.ic_24_history_rocket_dark;
            case ENGINE_STOPPED:
                return R.drawable.ic_24_history_finish_dark;
            case SPEED_ALERT:
            case SPEED_ALERT_IN_VALET_MODE:
                return R.drawable.ic_24_history_speed_dark;
            case DOORS_OPENED:
                return R.drawable.ic_24_history_lock_off_dark;
            case DOORS_CLOSED:
                return R.drawable.ic_24_history_lock_on_dark;
            case TRUNK_OPENED:
                return R.drawable.ic_24_history_trunk_on_dark;
            case TRUNK_CLOSED:
                return R.drawable.ic_24_history_trunk_off_dark;
            case HORN:
                return R.drawable.ic_24_history_horn_dark;
            case LIGHTS:
                return R.drawable.ic_24_history_horn_dark;
            case PUNCH:
                return R.drawable.ic_24_history_hit_dark;
            case SLOPE:
                return R.drawable.ic_24_history_hit_dark;
            case AREA_LEFT:
            case AREA_LEFT_IN_VALET_MODE:
                return R.drawable.ic_24_history_zone_dark;
            case SERVICE_MODE_ENABLED:
                return R.drawable.ic_24_history_service_mode_dark;
            case SERVICE_MODE_DISABLED:
                return R.drawable.ic_24_history_service_mode_dark;
            // Unmapped types get the transparent color resource id. It still loads as a drawable,
            // so the icon slot renders empty instead of failing.
            default:
                return android.R.color.transparent;
        }
    }

    /**
     * Unlike getIcon, each valet-mode variant and each service-mode state gets its own string
     * here. The string is read from the context's resources on every call, so it follows the
     * current locale.
     */
    public static String getTitle(Context context, HistoryActionType eventType) {

        switch (eventType) {
            case ENGINE_STARTED:
                return context.getResources().getString(R.string.timeline_engine_start);
            case ENGINE_STOPPED:
                return context.getResources().getString(R.string.timeline_engine_stop);
            case SPEED_ALERT:
                return context.getResources().getString(R.string.timeline_speed_alarm);
            case SPEED_ALERT_IN_VALET_MODE:
                return context.getResources().getString(R.string.timeline_valet_mode_speed_alarm);
            case DOORS_OPENED:
                return context.getResources().getString(R.string.timeline_door_unlock);
            case DOORS_CLOSED:
                return context.getResources().getString(R.string.timeline_door_lock);
            case TRUNK_OPENED:
                return context.getResources().getString(R.string.timeline_open_trunk);
            case TRUNK_CLOSED:
                return context.getResources().getString(R.string.timeline_close_trunk);
            case HORN:
                return context.getResources().getString(R.string.timeline_horn);
            case LIGHTS:
                return context.getResources().getString(R.string.timeline_lights);
            case PUNCH:
                return context.getResources().getString(R.string.timeline_punch);
            case SLOPE:
                return context.getResources().getString(R.string.timeline_slope);
            case AREA_LEFT:
                return context.getResources().getString(R.string.timeline_area);
            case AREA_LEFT_IN_VALET_MODE:
                return context.getResources().getString(R.string.timeline_valet_mode_area);
            case SERVICE_MODE_ENABLED:
                return context.getResources().getString(R.string.timeline_service_mode_on);
            case SERVICE_MODE_DISABLED:
                return context.getResources().getString(R.string.timeline_service_mode_off);
            // Unmapped types yield an empty string rather than null, so callers can set the result
            // on a TextView directly.
            default:
                return "";
        }
    }
}
