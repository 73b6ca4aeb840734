/*
 * Wraps a nullable LatLng and converts it to the SDK's GeoLocation or Coordinate types, with a
 * fallback when there is no position.
 */
package com.ralvadex.dm.lib.commons.model;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.GeoLocation;

public class GenericLocation {

  /**
   * The checks below compare against this instance by identity, so it converts as empty even if a
   * LatLng is later set on it.
   */
  public static GenericLocation EMPTY = new GenericLocation(null);

  private LatLng latLng;

  public GenericLocation(LatLng latLng) {
    this.latLng = latLng;
  }


  public static GenericLocation from(LatLng latLng) {
    return new GenericLocation(latLng);
  }

  public LatLng getLatLng() {
    return latLng;
  }

  public void setLatLng(LatLng latLng) {
    this.latLng = latLng;
  }

  public GeoLocation toGeoLocation() {
    if (this != EMPTY && latLng != null) {
      return new GeoLocation(latLng.getLatitude(), latLng.getLongitude());
    }

    return new GeoLocation();
  }

  public Coordinate toCoordinate() {
    if (this != EMPTY && latLng != null) {
      return new Coordinate(latLng.getLatitude(), latLng.getLongitude());
    }

    // Unlike toGeoLocation, an empty location gives null here, not a default object.
    return null;
  }

}
