/*
 * Sort order values, written to JSON as Default, Asc or Desc.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum SortDirection {

    @SerializedName("Default")
    DEFAULT,

    @SerializedName("Asc")
    ASC,

    @SerializedName("Desc")
    DESC,
}
