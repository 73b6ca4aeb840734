/*
 * Mutable model for a service record: the chosen dealer, the attached photos and a flag saying
 * only one dealer is on offer.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;

import java.util.Collections;
import java.util.List;

public class DealerServiceRecord {
    private Dealer dealer;
    /**
     * Starts as an empty list rather than null. Collections.emptyList is immutable, so new photos
     * go in by calling setAttachments with a new list.
     */
    private List<AttachedPhoto> photos = Collections.emptyList();
    private boolean isOnlyOneDealer;

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public List<AttachedPhoto> getAttachments() {
        return photos;
    }

    public void setAttachments(List<AttachedPhoto> photos) {
        this.photos = photos;
    }

    public boolean isOnlyOneDealer() {
        return isOnlyOneDealer;
    }

    public void setOnlyOneDealer(boolean onlyOneDealer) {
        isOnlyOneDealer = onlyOneDealer;
    }
}
