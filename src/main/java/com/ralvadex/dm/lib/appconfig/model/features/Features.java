/*
 * Holds the top-level feature tree read from JSON configuration. Gson fills each of the five
 * fields from the key named in its SerializedName annotation, and callers reach the per-area
 * objects through the getters. A key absent from the input leaves its field null, so callers
 * should check for null before going deeper. The type is a plain mutable holder with no validation
 * and no shared state.
 */
package com.ralvadex.dm.lib.appconfig.model.features;

import com.ralvadex.dm.lib.appconfig.model.features.dashboard.Dashboard;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.Dealers;
import com.ralvadex.dm.lib.appconfig.model.features.inbox.Inbox;
import com.ralvadex.dm.lib.appconfig.model.features.settings.Settings;
import com.ralvadex.dm.lib.appconfig.model.features.vehicle.Vehicle;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Main Features model class
 */

public class Features implements Serializable {

    @SerializedName("dashboard")
    private Dashboard dashboard;

    @SerializedName("dealers")
    private Dealers dealers;

    @SerializedName("inbox")
    private Inbox inbox;

    @SerializedName("settings")
    private Settings settings;

    @SerializedName("vehicle")
    private Vehicle vehicle;

    /**
     * Gson uses this constructor to create the object before it sets fields, so every field starts
     * out null.
     */
    public Features() {
    }

    /**
     * Stores the given references as they are, with no null checks and no copies.
     */
    public Features(
            Dashboard dashboard, Dealers dealers, Inbox inbox, Settings settings, Vehicle vehicle) {
        this.dashboard = dashboard;
        this.dealers = dealers;
        this.inbox = inbox;
        this.settings = settings;
        this.vehicle = vehicle;
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    public Dealers getDealers() {
        return dealers;
    }

    public void setDealers(Dealers dealers) {
        this.dealers = dealers;
    }

    public Inbox getInbox() {
        return inbox;
    }

    public void setInbox(Inbox inbox) {
        this.inbox = inbox;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }
}
