package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Emergency call is called to rescue.
 * <p>
 * Favorite Dealer is called to a dealer.
 * <p>
 * Other is called to a service station specified by a user.
 */
public enum RoadAssistanceOrderType {

    /**
     * OTHER is code "0", so a JSON 0 maps here and not to EMERGENCY_CALL.
     */
    @SerializedName("0")
    OTHER,
    @SerializedName("1")
    EMERGENCY_CALL,
    @SerializedName("2")
    FAVORITE_DEALER
}
