/*
 * Adapts an SDK personal deal to Offer by forwarding accessors to the deal and wrapping the
 * nullable request info and thumbnail in Optional. It is package-private, so outside code gets one
 * through Offer.personalOffer.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.PersonalDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

class PersonalOffer implements Offer {

    private final PersonalDeal deal;

    PersonalOffer(PersonalDeal deal) {
        this.deal = deal;
    }

    @Override
    public String getId() {
        return deal.getId();
    }

    @Override
    public List<CallContact> getContacts() {
        return deal.getCallContacts();
    }

    @Override
    public Optional<DealRequestInfo> getRequestInfo() {
        return Optional.ofNullable(deal.getRequestInfo());
    }

    @Override
    public String getTitle() {
        return deal.getTitle();
    }

    @Override
    public ZonedDateTime getDate() {
        return deal.getDate();
    }

    @Override
    public String getContent() {
        return deal.getContent();
    }

    @Override
    public Optional<ImageInfo> getThumbnail() {
        return Optional.ofNullable(deal.getThumbnail());
    }

    /**
     * Unlike a dealer offer, a personal offer carries its own department, which createFor passes
     * on into the request parameters.
     */
    @Override
    public String getDepartmentId() {
        return deal.getDepartmentId();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return deal.getNationalSalesCompanyId();
    }

    /**
     * Personal deals expose no days count or phone here, so both of these methods return null and
     * callers must handle it.
     */
    @Override
    public Integer getDaysLast() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public boolean isPersonal() {
        return true;
    }

}
