/*
 * Adapts an SDK special deal to the Offer interface by forwarding each accessor to the deal,
 * wrapping the nullable request info and thumbnail in Optional. It is the non-personal kind: it
 * carries no department, and its phone and days count come from the deal.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class DealerOffer implements Offer {

    private final SpecialDeal deal;

    public DealerOffer(SpecialDeal deal) {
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

    /**
     * Empty when the deal has no request info, which makes createFor return null.
     */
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

    @Override
    public String getPhone() {
        return deal.getPhoneCommon();
    }

    /**
     * Reads the deal's days-left value, whereas PersonalOffer returns null here.
     */
    @Override
    public Integer getDaysLast() {
        return deal.getDaysLeft();
    }

    @Override
    public String getNationalSalesCompanyId() {
        return deal.getNationalSalesCompanyId();
    }

    /**
     * Dealer offers have no department, so Offer.createFor passes null as the department id.
     */
    @Override
    public String getDepartmentId() {
        return null;
    }

    @Override
    public boolean isPersonal() {
        return false;
    }
}
