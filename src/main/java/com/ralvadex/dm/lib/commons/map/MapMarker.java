/*
 * Wraps a map marker in a form that does not depend on the SDK. It holds a stable id, the
 * position, the SDK marker options behind MarkerOptionsInterface, an optional payload of type T
 * and, once the marker is shown, the SDK's marker object. Builder collects these: icon, anchor,
 * rotation, layer and title go straight into the options, while id, position and data are applied
 * when build runs. setLatLng updates the options too, so the options keep the marker's position.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ralvadex.dm.lib.commons.image.utils.ImageUtils;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A marker: its id, position and SDK marker options, optional data, and the SDK's marker object
 * once the map shows it. Built with Builder.
 */
public class MapMarker<T> {
    /**
     * Supplies ids to markers built without one. Ids start at 1000, and getAndIncrement keeps them
     * unique even when markers are built on several threads.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    private final long id;
    private LatLng latLng;
    private final MarkerOptionsInterface markerOptions;
    private final T data;
    private Object marker;

    private MapMarker(Builder<T> builder) {
        // An explicit id wins, otherwise the next generated id is taken. A marker rebuilt through
        // toBuilder therefore keeps its id.
        id = builder.id != null ? builder.id : NEXT_ID.getAndIncrement();
        latLng = builder.latLng;
        markerOptions = builder.markerOptions;
        data = builder.data;
        // A null position leaves whatever position the options already hold.
        if (latLng != null) {
            markerOptions.setPosition(latLng);
        }
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        // Written through to the options, so the map sees the new position when it reads them.
        markerOptions.setPosition(latLng);
    }

    public MarkerOptionsInterface getMarkerOptions() {
        return markerOptions;
    }

    public T getData() {
        return data;
    }

    /**
     * The map SDK's object for this marker, set by the map when it adds the marker.
     */
    public Object getMarker() {
        return marker;
    }

    public void setMarker(Object marker) {
        this.marker = marker;
    }

    public void setIcon(Bitmap icon) {
        markerOptions.setIcon(icon);
    }

    /**
     * A builder with this marker's id, position and data over the given options.
     */
    public Builder<T> toBuilder(MarkerOptionsInterface options) {
        // Only the id, position and data are copied. The icon, anchor and other option settings
        // come from the given options.
        return new Builder<T>(options).id(id).position(latLng).data(data);
    }

    public static class Builder<T> {
        private final MarkerOptionsInterface markerOptions;
        /**
         * Boxed, so that null can mean no id was given.
         */
        private Long id;
        private LatLng latLng;
        private T data;

        public Builder(MarkerOptionsInterface markerOptions) {
            this.markerOptions = markerOptions;
        }

        public Builder<T> id(long id) {
            this.id = id;
            return this;
        }

        public Builder<T> position(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        /**
         * Option setters write into the options at once, so builders that share one options object
         * affect each other.
         */
        public Builder<T> bitmap(Bitmap icon) {
            markerOptions.setIcon(icon);
            return this;
        }

        /**
         * A BitmapDrawable's own bitmap is used as is. Any other drawable is drawn into a new
         * bitmap of its intrinsic size, at least 1 x 1.
         */
        public Builder<T> drawable(Drawable icon) {
            return bitmap(ImageUtils.drawable2Bitmap(icon));
        }

        public Builder<T> anchor(Anchor anchor) {
            markerOptions.setAnchor(anchor);
            return this;
        }

        public Builder<T> rotation(float rotation) {
            markerOptions.setRotation(rotation);
            return this;
        }

        public Builder<T> rotationAlignment(RotateAlignment rotateAlignment) {
            markerOptions.setRotationAlignment(rotateAlignment);
            return this;
        }

        public Builder<T> layer(Layer layer) {
            markerOptions.setLayer(layer);
            return this;
        }

        public Builder<T> title(String title) {
            markerOptions.setTitle(title);
            return this;
        }

        public MapMarker<T> build() {
            return new MapMarker<>(this);
        }
    }
}
