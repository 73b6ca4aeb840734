package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/** Fields of a paging response */
public enum PagingResponseField {
  /**
   * The wire names are capitalized; for example, RESULT is sent as "Result".
   */
  @SerializedName("Result")
  RESULT,

  @SerializedName("TotalCount")
  TOTAL_COUNT;
}
