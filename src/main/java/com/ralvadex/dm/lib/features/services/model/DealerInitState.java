/*
 * Mutable holder for the dealer id, contact ids and national sales company id that start a
 * dealer-based service flow. Every field stays null until its setter is called, and callers must
 * check for that.
 */
package com.ralvadex.dm.lib.features.services.model;

import java.util.List;

public class DealerInitState {
    private String dealerId;
    private List<String> contactsIds;
    private String nationalSalesCompanyId;

    public String getDealerId() {
        return dealerId;
    }

    public List<String> getContactsIds() {
        return contactsIds;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setContactsIds(List<String> contactsIds) {
        this.contactsIds = contactsIds;
    }

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }
}
