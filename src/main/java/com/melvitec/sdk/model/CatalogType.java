package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Lists two catalog uses, which Gson maps to the strings TestDrive and Credit.
 */
public enum CatalogType {

    /** Тест-драйв */
    @SerializedName("TestDrive")
    TEST_DRIVE,

    /** Кредит */
    @SerializedName("Credit")
    CREDIT;
}
