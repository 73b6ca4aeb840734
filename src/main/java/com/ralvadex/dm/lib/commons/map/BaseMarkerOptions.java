/*
 * Mutable holder of the icon bitmap, anchor and title for one marker drawn by a cluster renderer.
 * The anchor defaults to BOTTOM, and the icon and title stay null until set.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;

/**
 * How a cluster renderer draws one marker.
 */
public class BaseMarkerOptions {
    private Bitmap icon;
    private Anchor anchor = Anchor.BOTTOM;
    private String title;

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
