/*
 * Lists the sections a search info request can ask for, with Gson names equal to the constant
 * names, and lets the values travel in a Parcel by their position.
 */
package com.ralvadex.dm.lib.features.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public enum SearchInfoType implements Parcelable {

  @SerializedName("NewsAndSpecials")
  NewsAndSpecials,

  @SerializedName("Dealers")
  Dealers,

  @SerializedName("Employees")
  Employees;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the ordinal is written, so reordering the constants changes what a written value reads
    // back as.
    dest.writeInt(ordinal());
  }

  public static final Parcelable.Creator<SearchInfoType> CREATOR =
      new Parcelable.Creator<SearchInfoType>() {
        @Override
        public SearchInfoType[] newArray(int size) {
          return new SearchInfoType[size];
        }

        @Override
        public SearchInfoType createFromParcel(Parcel source) {
          // An int outside the constants' range throws ArrayIndexOutOfBoundsException here.
          return SearchInfoType.values()[source.readInt()];
        }
      };
}
