/*
 * Gson-mapped request section for news search, carrying only the national sales company id
 * serialized under the news key of the search info request.
 */
package com.ralvadex.dm.lib.features.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchInfoNews {

  @SerializedName("nationalSalesCompanyId")
  private String nationalSalesCompanyId;

  public SearchInfoNews() {
  }

  public SearchInfoNews(String nationalSalesCompanyId) {
    this.nationalSalesCompanyId = nationalSalesCompanyId;
  }

  public String getNationalSalesCompanyId() {
    return nationalSalesCompanyId;
  }

  public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
    this.nationalSalesCompanyId = nationalSalesCompanyId;
  }

}
