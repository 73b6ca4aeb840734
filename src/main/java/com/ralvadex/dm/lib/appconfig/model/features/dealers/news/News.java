package com.ralvadex.dm.lib.appconfig.model.features.dealers.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealers news section. Absent keys stay null, so the caller's defaults apply.
 */
public class News implements Serializable {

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
        @SerializedName("likes")
        private Boolean likes;

        @SerializedName("comments")
        private Boolean comments;

        public Boolean getLikes() {
            return likes;
        }

        public Boolean getComments() {
            return comments;
        }
    }
}
