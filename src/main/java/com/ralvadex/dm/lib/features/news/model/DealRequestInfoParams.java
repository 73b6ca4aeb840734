/*
 * Bundles an offer's request info with the dealer, department and contact dealer ids needed to
 * file a request. The request type and defaults are read from the wrapped info on each call, and
 * Offer.createFor is the shown producer.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.RequestType;

import java.io.Serializable;
import java.util.List;

public class DealRequestInfoParams implements Serializable {

    private final DealRequestInfo info;
    private final String dealerId;
    private final String departmentId;
    private final List<String> contactsIds;

    /**
     * The info must not be null, since the four request getters read from it. The contacts list is
     * stored by reference, so later changes made by the caller show through here.
     */
    public DealRequestInfoParams(
            DealRequestInfo info,
            String dealerId,
            String departmentId,
            List<String> contactsIds
    ) {
        this.info = info;
        this.dealerId = dealerId;
        this.departmentId = departmentId;
        this.contactsIds = contactsIds;
    }

    public RequestType getRequestType() {
        return info.getRequestType();
    }

    public String getRequestDefaultDescription() {
        return info.getRequestDefaultDescription();
    }

    public String getRequestDefaultMaintenanceGridItemId() {
        return info.getRequestDefaultMaintenanceGridItemId();
    }

    public String getRequestDefaultCatalogCarId() {
        return info.getRequestDefaultCatalogCarId();
    }

    public String getDealerId() {
        return dealerId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public List<String> getContactsIds() {
        return contactsIds;
    }
}
