/*
 * States a service request can be in, with Gson names and a numeric mapping.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.google.gson.annotations.SerializedName;

public enum RequestState {
    UNKNOWN,
    NEW,
    /**
     * Gson reads the JSON strings "0" to "4" as these constants. UNKNOWN and NEW have no such
     * name, so Gson matches them by constant name.
     */
    @SerializedName("0") PENDING,
    @SerializedName("1") ACCEPTED,
    @SerializedName("2") DONE,
    @SerializedName("3") CANCELLED,
    @SerializedName("4") ACCEPTED_WITH_CHANGES;


    /**
     * Maps a numeric status to a state. For example, -1 gives NEW and 2 gives DONE, while -2 or
     * any value outside -2..4, such as 7, gives UNKNOWN.
     */
    public static RequestState getState(int status) {
        switch (status) {
            case -2:
                return UNKNOWN;
            case -1:
                return NEW;
            case 0:
                return PENDING;
            case 1:
                return ACCEPTED;
            case 2:
                return DONE;
            case 3:
                return CANCELLED;
            case 4:
                return ACCEPTED_WITH_CHANGES;
            default:
                return UNKNOWN;
        }
    }
}
