/*
 * Request body for the search info POST: the repository fills each field through its setter and
 * Retrofit serializes the object with Gson, so the serialized names here are the wire keys.
 * Sections left null are, with Gson's default settings, left out of the JSON.
 */
package com.ralvadex.dm.lib.features.search.model;

import com.melvitec.sdk.model.GeoLocation;
import com.google.gson.annotations.SerializedName;

public class SearchInfoRequest {

  @SerializedName("types")
  private SearchInfoType[] types;

  @SerializedName("dealers")
  private SearchInfoDealers dealers;

  @SerializedName("employees")
  private SearchInfoEmployees employees;

  @SerializedName("news")
  private SearchInfoNews news;

  @SerializedName("text")
  private String text;

  @SerializedName("location")
  private GeoLocation location;

  /**
   * Being a primitive, take is always sent, as 0 when never set, unlike the object fields, which
   * can be null.
   */
  @SerializedName("take")
  private int take;

  public SearchInfoType[] getTypes() {
    return types;
  }

  public void setTypes(SearchInfoType[] types) {
    this.types = types;
  }

  public SearchInfoDealers getDealers() {
    return dealers;
  }

  public void setDealers(SearchInfoDealers dealers) {
    this.dealers = dealers;
  }

  public SearchInfoEmployees getEmployees() {
    return employees;
  }

  public void setEmployees(SearchInfoEmployees employees) {
    this.employees = employees;
  }

  public SearchInfoNews getNews() {
    return news;
  }

  public void setNews(SearchInfoNews news) {
    this.news = news;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public int getTake() {
    return take;
  }

  public void setTake(int take) {
    this.take = take;
  }

}
