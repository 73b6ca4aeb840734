/*
 * Mutable carrier of what the membership notice shows, filled through setters and read back by the
 * view. A fresh object holds icon 0, null texts and the plans button off.
 */
package com.ralvadex.dm.lib.features.membership.data.model.local;

import androidx.annotation.DrawableRes;

/**
 * What the membership notice shows: icon, title, description and whether plans can be checked.
 */
public class MembershipStateViewData {

    /**
     * Expected to be a drawable resource id; 0 means none was set.
     */
    @DrawableRes
    private int iconResource;
    private String title;
    private String description;
    /**
     * False by default, so the check-plans option stays off unless it is set.
     */
    private boolean checkPlansEnabled;

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCheckPlansEnabled() {
        return checkPlansEnabled;
    }

    public void setCheckPlansEnabled(boolean checkPlansEnabled) {
        this.checkPlansEnabled = checkPlansEnabled;
    }
}
