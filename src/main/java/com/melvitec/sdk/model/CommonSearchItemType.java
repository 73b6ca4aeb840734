package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Lists the four kinds of common search results; Gson maps each constant to the PascalCase string
 * in its annotation, for example SPECIAL_OFFERS to SpecialOffers.
 */
public enum CommonSearchItemType {

    /** Новости */
    @SerializedName("News")
    NEWS,

    /** Спецпредложения */
    @SerializedName("SpecialOffers")
    SPECIAL_OFFERS,

    /** Дилеры */
    @SerializedName("Dealers")
    DEALERS,

    /** Сотрудники */
    @SerializedName("Employees")
    EMPLOYEES;
}
