package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon shape with an attached object of type T. It can only be created through Builder.
 */
public class MapPolygon<T> {

    /**
     * This is the same list the builder filled, not a copy, and getPoints hands it out for changes
     * too.
     */
    private List<LatLng> points;
    private final T object;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;

    /**
     * Stays -1 unless Builder.id was called.
     */
    private final int id;

    /**
     * ARGB with full alpha. Used when no strokeColor is given.
     */
    final private static int STROKE_COLOR = 0xff0000ff;
    /**
     * The int is widened to the float stroke width.
     */
    final private static int STROKE_WIDTH = 1;

    /**
     * constructor
     */
    private MapPolygon(
            List<LatLng> points,
            T object,
            int id,
            float strokeWidth,
            int strokeColor,
            int fillColor) {

        this.points = points;
        this.object = object;
        this.id = id;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }


    /**
     * getters
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public T getObject() {
        return object;
    }

    public int getId() {
        return id;
    }

    public float getStrokeWidth() { return strokeWidth; }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * internal builder
     * @param <T> type of the object attached to the polygon
     */
    public static class Builder<T> {

        /**
         * private params
         */
        private T object;
        private int id;
        private List<LatLng> points;
        private float strokeWidth;
        private int strokeColor;
        /**
         * Has no default, so it stays 0, fully transparent, unless fillColor is called.
         */
        private int fillColor;

        /**
         * builder constructor has optional params
         *
         */
        public Builder() {
            this.id = -1;
            // build() passes this list on without copying, so points added after build also change
            // polygons already built from this builder.
            this.points = new ArrayList<LatLng>();
            this.strokeColor = STROKE_COLOR;
            this.strokeWidth = STROKE_WIDTH;
        }

        /**
         * builder method to set the object of this polygon
         * @return builder
         */
        public Builder<T> object(T object) {
            this.object = object;
            return this;
        }

        /**
         * Id of this polygon (to differentiate with others)
         * @return builder
         */
        public Builder<T> id(int id) {
            this.id = id;
            return this;
        }

        /**
         * builder method to set the strokeColor
         * @return builder
         */
        public Builder<T> strokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        /**
         * builder method to set the strokeWidth
         * @return builder
         */
        public Builder<T> strokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        /**
         * builder method to set the fill Color of the polygon
         * @return builder
         */
        public Builder<T> fillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        /**
         * builder method to add latlng point to this polygon
         * @return builder
         */
        public Builder<T> add(LatLng latLng) {
            this.points.add(latLng);
            return this;
        }

        /**
         * builder method to add a list of latlng point to this polygon
         * @return builder
         */
        public Builder<T> add(List<LatLng> latLngs) {
            // A null list makes addAll throw NullPointerException.
            this.points.addAll(latLngs);
            return this;
        }


        /**
         * build the new polygon of type generic T
         * @return polygon
         */
        public MapPolygon<T> build() {
            // Nothing is checked here, so an empty point list or a null object is accepted.
            return new MapPolygon<T>(points, object, id, strokeWidth, strokeColor, fillColor);
        }
    }

}
