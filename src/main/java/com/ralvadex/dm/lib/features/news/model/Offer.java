/*
 * Common view of a feed deal, backed by either a special deal or a personal deal through the two
 * factory methods. Callers can read title, dates, contacts and request info without knowing which
 * kind they hold.
 */
package com.ralvadex.dm.lib.features.news.model;

import com.melvitec.sdk.model.CallContact;
import com.melvitec.sdk.model.DealRequestInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.PersonalDeal;
import com.melvitec.sdk.model.SpecialDeal;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Сделка.
 */
public interface Offer extends Serializable {

    default boolean isNotPersonal() {
        return !isPersonal();
    }

    /**
     * Collects each contact's dealer id in contact order and pairs them with the given dealer id,
     * this offer's department and its request info. Yields null when the offer has no request
     * info.
     */
    default DealRequestInfoParams createFor(String dealerId) {
        List<String> contacts = new ArrayList<>();
        for (CallContact contact : getContacts()) {
            contacts.add(contact.getDealerId());
        }
        return getRequestInfo().map(it ->
                new DealRequestInfoParams(it, dealerId, getDepartmentId(), contacts)
        ).orElse(null);
    }

    static Offer specialOffer(SpecialDeal specialDeal) {
        return new DealerOffer(specialDeal);
    }

    static Offer personalOffer(PersonalDeal personalDeal) {
        return new PersonalOffer(personalDeal);
    }

    boolean isPersonal();

    String getId();

    String getNationalSalesCompanyId();

    String getDepartmentId();

    List<CallContact> getContacts();

    Optional<DealRequestInfo> getRequestInfo();

    String getTitle();

    ZonedDateTime getDate();

    String getContent();

    Optional<ImageInfo> getThumbnail();

    Integer getDaysLast();

    String getPhone();
}
