/*
 * Maps three format strings to constants for Gson: "None", full year, month and day, and year and
 * month only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Формат даты рождения.
 */
public enum BirthDateFormat {

    @SerializedName("None")
    NONE,
    @SerializedName("YearAndMonthAndDay")
    YEAR_AND_MONTH_AND_DAY,
    @SerializedName("YearAndMonth")
    YEAR_AND_MONTH
}
