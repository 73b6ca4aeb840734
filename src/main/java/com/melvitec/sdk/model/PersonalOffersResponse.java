/*
 * Wraps the list of personal deal items that arrives under the JSON key result. The list is stored
 * as given and stays null when the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalOffersResponse implements Serializable {
  @SerializedName("result")
  private List<PersonalDealListItem> result;

  public PersonalOffersResponse() {
  }

  public PersonalOffersResponse(List<PersonalDealListItem> result) {
    this.result = result;
  }

  public List<PersonalDealListItem> getResult() {
    return result;
  }

  public void setResult(List<PersonalDealListItem> result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "PersonalOffersResponse " +
        "{result='" + getResult() + '\'' +
        '}';
  }
}
