package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A polyline shape with an attached object of type T and no fill. It can only be created through
 * Builder.
 */
public class MapPolyline<T> {

    /**
     * Shares the builder's list rather than holding a copy.
     */
    private List<LatLng> points;
    private T object;
    /**
     * Stays -1 unless Builder.id was called.
     */
    private int id;

    private float strokeWidth;
    private int strokeColor;

    /**
     * Same defaults as MapPolygon, kept as separate constants.
     */
    final private static int STROKE_COLOR = 0xff0000ff;
    final private static int STROKE_WIDTH = 1;

    /**
     * returns the id
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * gets the latlng points list
     * @return points list
     */
    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * gets the object of this polyline
     * @return object
     */
    public T getObject() {
        return object;
    }

    /**
     * gets the stroke thickness
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * gets the color of the stroke
     */
    public int getStrokeColor() {
        return strokeColor;
    }


    /**
     * MapPolyline constructor
     */
    private MapPolyline(
            List<LatLng> points,
            T object,
            int id,
            float strokeWidth,
            int strokeColor
    ) {
        this.points = points;
        this.object = object;
        this.id = id;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;

    }

    /**
     * builder nested static class
     * @param <T> type of the object attached to the polyline
     */
    public static class Builder<T> {
        private T object;
        private int id;
        private List<LatLng> points;
        private float strokeWidth;
        private int strokeColor;

        public Builder() {
            this.id = -1;
            // Passed on unchanged by build, so later add calls on this builder also reach
            // polylines already built.
            this.points = new ArrayList<LatLng>();
            this.strokeColor = STROKE_COLOR;
            this.strokeWidth = STROKE_WIDTH;
        }

        /**
         * builder method to set the object
         * @return builder
         */
        public Builder<T> object(T object) {
            this.object = object;
            return this;
        }

        /**
         * builder method to set the id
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
         * builder method to add latlng point to this polyline
         * @return builder
         */
        public Builder<T> add(LatLng latLng) {
            this.points.add(latLng);
            return this;
        }

        /**
         * builder method to add a list of latlng point to this polyline
         * @return builder
         */
        public Builder<T> add(List<LatLng> latLngs) {
            // A null list makes addAll throw NullPointerException.
            this.points.addAll(latLngs);
            return this;
        }

        /**
         * build the new polyline of type generic T
         * @return polyline
         */
        public MapPolyline<T> build() {
            // Accepts any number of points, including none.
            return new MapPolyline<T>(points, object, id, strokeWidth, strokeColor);
        }
    }
}
