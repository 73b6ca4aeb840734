/*
 * Menu entries a configuration can list; Gson maps each constant to and from the camel-case JSON
 * string named in its SerializedName.
 */
package com.ralvadex.dm.lib.appconfig.model.menu;

import com.google.gson.annotations.SerializedName;

public enum MenuItem {
    @SerializedName("remoteControl")
    REMOTE_CONTROL,

    @SerializedName("dashboard")
    DASHBOARD,

    @SerializedName("history")
    HISTORY,

    @SerializedName("inbox")
    INBOX,

    @SerializedName("dealers")
    DEALERS,

    @SerializedName("support")
    SUPPORT,

    @SerializedName("settings")
    SETTINGS
}
