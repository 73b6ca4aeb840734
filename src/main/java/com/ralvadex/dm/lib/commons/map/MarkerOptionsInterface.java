/*
 * Lets MapMarker and its Builder set marker properties without knowing the SDK. Each
 * implementation maps them onto the SDK's own options object, which getOptions returns. The anchor
 * can be read both as an Anchor value and as separate U and V values.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;

import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * A map SDK's marker options behind a common interface.
 */
public interface MarkerOptionsInterface {
    LatLng getPosition();

    void setPosition(LatLng position);

    String getTitle();

    void setTitle(String title);

    String getSnippet();

    void setSnippet(String snippet);

    float getAlpha();

    void setAlpha(float alpha);

    float getRotation();

    void setRotation(float rotation);

    RotateAlignment getRotationAlignment();

    void setRotationAlignment(RotateAlignment rotateAlignment);

    boolean isFlat();

    void setFlat(boolean flat);

    boolean isVisible();

    void setVisible(boolean visible);

    boolean isDraggable();

    void setDraggable(boolean draggable);

    Bitmap getIcon();

    void setIcon(Bitmap icon);

    Anchor getAnchor();

    void setAnchor(Anchor anchor);

    float getAnchorU();

    float getAnchorV();

    /**
     * The SDK's own options object.
     */
    Object getOptions();

    void setObject(Object object);

    /**
     * Name the map registers the icon image under.
     */
    String getIconId();

    void setIconId(String iconId);

    Layer getLayer();

    void setLayer(Layer layer);
}
