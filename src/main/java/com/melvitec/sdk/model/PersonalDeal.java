/*
 * Extends PersonalDealListItem with a deal's call contacts, department id and request info, each
 * read by Gson from the JSON key of the same name. toString prints only these three fields and
 * leaves out everything inherited. The contact list is stored and returned as the same reference.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Common info about deal. */
public class PersonalDeal extends PersonalDealListItem {

  /**
   * Null rather than empty when the key is absent; the setter keeps the caller's list without
   * copying it.
   */
  @SerializedName("callContacts")
  private List<CallContact> callContacts = null;

  @SerializedName("departmentId")
  private String departmentId = null;

  @SerializedName("requestInfo")
  private DealRequestInfo requestInfo = null;

  /**
   * Get departmentId
   *
   * @return departmentId
   */
  public String getDepartmentId() {
    return departmentId;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  /**
   * Get requestInfo
   *
   * @return requestInfo
   */
  public DealRequestInfo getRequestInfo() {
    return requestInfo;
  }

  public void setRequestInfo(DealRequestInfo requestInfo) {
    this.requestInfo = requestInfo;
  }

  /**
   * Get callContacts
   *
   * @return callContacts
   */
  public List<CallContact> getCallContacts() {
    return callContacts;
  }

  public void setCallContacts(List<CallContact> callContacts) {
    this.callContacts = callContacts;
  }

  @Override
  public String toString() {
    // Covers only the fields declared here; the values of the base class do not appear.
    return "PersonalDeal {departmentId='"
        + getDepartmentId()
        + "', requestInfo='"
        + getRequestInfo()
        + "', callContacts='"
        + getCallContacts()
        + "'}";
  }
}
