/*
 * Lists the search categories, where @SerializedName makes Gson read and write each constant as
 * the same string getValue returns, such as SPECIALOFFERS as "SpecialOffers".
 */
package com.ralvadex.dm.lib.features.dealers.models;

import com.google.gson.annotations.SerializedName;

public enum SearchType {
    @SerializedName("News") NEWS("News"),
    @SerializedName("SpecialOffers") SPECIALOFFERS("SpecialOffers"),
    @SerializedName("Dealers") DEALERS("Dealers"),
    @SerializedName("Employees") EMPLOYEES("Employees");

    private String value;

    SearchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
