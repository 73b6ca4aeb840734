/*
 * Gson-mapped body for grouped search info results, holding one paged list each for contacts,
 * employees and news items. A group whose key is missing in the JSON stays null, so callers check
 * each getter before reading it.
 */
package com.ralvadex.dm.lib.features.search.model;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.commons.model.DmList;
import com.ralvadex.dm.lib.features.news.model.NewsSearchItem;
import com.google.gson.annotations.SerializedName;

public class SearchInfoResponse {

  /**
   * The wire key is contacts although the element type is Dealer.
   */
  @SerializedName("contacts")
  private DmList<Dealer> contacts;

  @SerializedName("employees")
  private DmList<EmployeeSearchItem> employees;

  @SerializedName("news")
  private DmList<NewsSearchItem> news;

  public DmList<Dealer> getContacts() {
    return contacts;
  }

  public void setContacts(DmList<Dealer> contacts) {
    this.contacts = contacts;
  }

  public DmList<EmployeeSearchItem> getEmployees() {
    return employees;
  }

  public void setEmployees(DmList<EmployeeSearchItem> employees) {
    this.employees = employees;
  }

  public DmList<NewsSearchItem> getNews() {
    return news;
  }

  public void setNews(DmList<NewsSearchItem> news) {
    this.news = news;
  }

}
