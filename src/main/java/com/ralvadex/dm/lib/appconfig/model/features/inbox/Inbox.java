package com.ralvadex.dm.lib.appconfig.model.features.inbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Inbox feature. Absent keys stay null, so the caller's defaults apply.
 */
public class Inbox implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("properties")
    private Properties properties;

    public Boolean getEnabled() {
        return enabled;
    }

    public Properties getProperties() {
        return properties;
    }

    public static class Properties implements Serializable {
        @SerializedName("showChatWithDealer")
        private Boolean showChatWithDealer;

        public Boolean getShowChatWithDealer() {
            return showChatWithDealer;
        }
    }
}
