/*
 * Collects coordinates and, once built, holds their smallest and largest latitude and longitude
 * plus the midpoint. These values back containment checks and corner points. Points must be added
 * with include or setBounds before build, because contains and getCenter read only what build
 * computes.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaseLatLngBounds {


    private List<LatLng> bounds;
    private double left;
    private double top;
    private double right;
    private double bottom;
    private LatLng center;

    public BaseLatLngBounds(){
        bounds = new ArrayList<>();
        // Sentinels so the first point seen in build replaces each extreme. left and right track
        // latitude, and top and bottom track longitude.
        left = Double.MAX_VALUE;
        top = Double.MAX_VALUE;
        right = -Double.MAX_VALUE;
        bottom = -Double.MAX_VALUE;
    }

    public void include(LatLng latLng){
        bounds.add(latLng);
    }

    public List<LatLng> getBounds() {
        return bounds;
    }

    public void setBounds(List<LatLng> bounds) {
        this.bounds = bounds;
    }

    public BaseLatLngBounds build(){
        // A null list or fewer than two points returns null and leaves the extremes and centre
        // unchanged.
        if(bounds == null || bounds.size() < 2)
            return null;

        // The extremes are not reset here, so building again after more include calls can only
        // widen the range.
        for (LatLng latLng : bounds){
            if (latLng.getLatitude() < left){
                left = latLng.getLatitude();
            }
            if (latLng.getLatitude() > right){
                right = latLng.getLatitude();
            }
            if (latLng.getLongitude() < top){
                top = latLng.getLongitude();
            }
            if (latLng.getLongitude() > bottom){
                bottom = latLng.getLongitude();
            }
        }
        // Midpoint of each range; for example, latitudes 10 and 14 with longitudes 20 and 30 give
        // a centre of (12, 25).
        double lat = left + ((right - left) / 2);
        double lng = top + ((bottom - top) / 2);
        center = new LatLng(lat,lng);
        return this;
    }

    public boolean contains(LatLng point){
        // Inclusive on all sides. Before a successful build, left exceeds right, so this returns
        // false for every point.
        return point.getLatitude() >= left
            && point.getLatitude() <= right
            && point.getLongitude() >= top
            && point.getLongitude() <= bottom;
    }

    public LatLng getCenter() {
        return center;
    }

    /**
     * Pairs the smallest latitude with the smallest longitude.
     */
    public LatLng getSouthwest(){
        return new LatLng(left,top);
    }

    /**
     * Pairs the largest latitude with the largest longitude.
     */
    public LatLng getNortheast(){
        return new LatLng(right,bottom);
    }


}
