/*
 * Lists the entries a settings section may contain; Gson maps each JSON string named in an
 * annotation to its constant, so the JSON must use those exact spellings, such as change_pin
 * rather than CHANGE_PIN.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

public enum SectionItem {

    /**
     * Serialized names mix snake case and camel case, so each must be copied exactly when editing
     * config.
     */
    @SerializedName("register")
    REGISTER,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("change_pin")
    CHANGE_PIN,
    @SerializedName("myCountry")
    MY_COUNTRY,
    @SerializedName("privacy")
    PRIVACY,
    @SerializedName("carSettings")
    CAR_SETTINGS,
    @SerializedName("notifications")
    NOTIFICATIONS,
    @SerializedName("memberships")
    MEMBERSHIPS,
    @SerializedName("favoriteDealer")
    FAVORITE_DEALER,
    @SerializedName("feedback")
    FEEDBACK
}
