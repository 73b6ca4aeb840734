/*
 * Wraps a Mapbox MarkerViewOptions behind the library's MarkerOptionsInterface, so callers can set
 * up a marker without using Mapbox types. Title, snippet, alpha, rotation, flat, visible, icon and
 * position go straight into the wrapped options, and positions are copied between the two LatLng
 * classes. Anchor, layer, rotation alignment and icon id are kept only in this object's fields.
 * Setting an icon also refreshes the icon id.
 */
package com.prisator.mapbox;

import android.graphics.Bitmap;

import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.Layer;
import com.ralvadex.dm.lib.commons.map.MarkerOptionsInterface;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerViewOptions;

public class MapboxMarkerOptions implements MarkerOptionsInterface {
    /**
     * setObject replaces this field outright; every delegating getter and setter works on
     * whichever instance is held at that moment.
     */
    private MarkerViewOptions options;
    /**
     * Keeps this default until an icon is set or setIconId is called.
     */
    private String iconId = "defaultIconID";
    private Anchor anchor = Anchor.BOTTOM;
    private Layer layer = Layer.MAIN;
    /**
     * Null until setRotationAlignment is called, and never passed to the Mapbox options.
     */
    private RotateAlignment rotateAlignment;

    public MapboxMarkerOptions() {
        options = new MarkerViewOptions();
    }

    @Override
    public LatLng getPosition() {
        return getDefaultLatLng(options.getPosition());
    }

    @Override
    public void setPosition(LatLng position) {
        options.position(getLocalLatLng(position));
    }

    @Override
    public String getTitle() {
        return options.getTitle();
    }

    @Override
    public void setTitle(String title) {
        options.title(title);
    }

    @Override
    public String getSnippet() {
        return options.getSnippet();
    }

    @Override
    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    @Override
    public float getAlpha() {
        return options.getAlpha();
    }

    @Override
    public void setAlpha(float alpha) {
        options.alpha(alpha);
    }

    @Override
    public float getRotation() {
        return options.getRotation();
    }

    @Override
    public void setRotation(float rotation) {
        options.rotation(rotation);
    }

    @Override
    public void setRotationAlignment(RotateAlignment rotateAlignment) {
        this.rotateAlignment = rotateAlignment;
    }

    @Override
    public RotateAlignment getRotationAlignment() {
        return rotateAlignment;
    }

    @Override
    public boolean isFlat() {
        return options.isFlat();
    }

    @Override
    public void setFlat(boolean flat) {
        options.flat(flat);
    }

    @Override
    public boolean isVisible() {
        return options.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    /**
     * Dragging is fixed off: this returns false whatever was passed to setDraggable, which stores
     * nothing.
     */
    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public void setDraggable(boolean draggable) {
    }

    @Override
    public Bitmap getIcon() {
        Icon icon = options.getIcon();
        // Null when no icon has been set.
        return icon != null ? icon.getBitmap() : null;
    }

    @Override
    public void setIcon(Bitmap icon) {
        // The Icon is built with the app-wide context from DmApplication; refreshIconId then keeps
        // iconId in step with the new bitmap.
        Icon ico = IconFactory.getInstance(DmApplication.getApp())
                .fromBitmap(icon);
        options.icon(ico);
        refreshIconId();
    }

    @Override
    public Anchor getAnchor() {
        return anchor;
    }

    @Override
    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public float getAnchorU() {
        // The offsets come from the held Anchor value, which is BOTTOM unless setAnchor changed
        // it.
        return anchor.getU();
    }

    @Override
    public float getAnchorV() {
        return anchor.getV();
    }

    @Override
    public Object getOptions() {
        return options;
    }

    @Override
    public void setObject(Object object) {
        // Throws ClassCastException for anything that is not a MarkerViewOptions; anchor, layer,
        // alignment and iconId keep their current values.
        options = (MarkerViewOptions) object;
    }

    @Override
    public String getIconId() {
        return iconId;
    }

    @Override
    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void refreshIconId() {
        // The id becomes the bitmap's toString() text; with no icon the previous id stays, e.g.
        // "defaultIconID" on a fresh object.
        if (getIcon() != null) {
            setIconId(getIcon().toString());
        }
    }

    @Override
    public void setLayer(Layer layer) {
        this.layer = layer;
    }

    @Override
    public Layer getLayer() {
        return layer;
    }

    private com.mapbox.mapboxsdk.geometry.LatLng getLocalLatLng(LatLng latLng) {
        // Builds a new Mapbox LatLng from the latitude and longitude, so later changes to the
        // argument don't reach the marker.
        return new com.mapbox.mapboxsdk.geometry.LatLng(
                latLng.getLatitude(), latLng.getLongitude());
    }

    private LatLng getDefaultLatLng(com.mapbox.mapboxsdk.geometry.LatLng latLng) {
        return new LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

}
