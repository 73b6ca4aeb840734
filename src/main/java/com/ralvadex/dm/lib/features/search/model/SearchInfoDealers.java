package com.ralvadex.dm.lib.features.search.model;

import com.google.gson.annotations.SerializedName;

/**
 * Dealers section of a search info request. Its field is serialized as nationalSalesCompanyId.
 */
public class SearchInfoDealers {

  @SerializedName("nationalSalesCompanyId")
  private String nationalSalesCompanyId;

  public String getNationalSalesCompanyId() {
    return nationalSalesCompanyId;
  }

  public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
    this.nationalSalesCompanyId = nationalSalesCompanyId;
  }

}
