package com.ralvadex.dm.lib.appconfig.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Root of res/raw/appconfig.json.
 */
public class AppConfig implements Serializable {

    @SerializedName("app")
    private App app;

    public App getApp() {
        return app;
    }
}
