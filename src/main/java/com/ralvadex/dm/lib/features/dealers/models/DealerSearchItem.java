/*
 * Search result entry that carries a dealer alongside the fields inherited from CommonSearchItem,
 * set and read through a plain setter and getter.
 */
package com.ralvadex.dm.lib.features.dealers.models;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.Dealer;

public class DealerSearchItem extends CommonSearchItem {

    private Dealer dealerShort;

    public Dealer getDealerShort() {
        return dealerShort;
    }

    public void setDealerShort(Dealer dealerShort) {
        this.dealerShort = dealerShort;
    }

}
