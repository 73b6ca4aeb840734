/*
 * Holds the top-level app configuration, grouping features, properties, build settings and menu.
 * Gson fills it from JSON using the @SerializedName keys. Each field is null until it is set,
 * including when its key is absent from the JSON. Getters and setters pass the same references in
 * and out without copying.
 */
package com.ralvadex.dm.lib.appconfig.model;

import com.ralvadex.dm.lib.appconfig.model.buildsettings.BuildSettings;
import com.ralvadex.dm.lib.appconfig.model.features.Features;
import com.ralvadex.dm.lib.appconfig.model.menu.Menu;
import com.ralvadex.dm.lib.appconfig.model.properties.Properties;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class App implements Serializable {

    @SerializedName("features")
    private Features features;

    @SerializedName("properties")
    private Properties properties;

    @SerializedName("buildSettings")
    private BuildSettings buildSettings;

    @SerializedName("menu")
    private Menu menu;

    /**
     * This no-argument constructor serves Gson and any other code that fills the fields
     * afterwards.
     */
    public App() {
    }

    /**
     * The parameters come in a different order from the fields, menu first and features last, so
     * positional calls must follow this order.
     */
    public App(final Menu menu, final BuildSettings buildSettings, final Properties properties, final Features features) {
        this.menu = menu;
        this.buildSettings = buildSettings;
        this.properties = properties;
        this.features = features;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(final Menu menu) {
        this.menu = menu;
    }

    public BuildSettings getBuildSettings() {
        return buildSettings;
    }

    public void setBuildSettings(final BuildSettings buildSettings) {
        this.buildSettings = buildSettings;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(final Properties properties) {
        this.properties = properties;
    }

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(final Features features) {
        this.features = features;
    }
}
