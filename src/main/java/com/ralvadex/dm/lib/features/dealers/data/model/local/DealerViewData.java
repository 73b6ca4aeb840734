/*
 * Mutable holder pairing a Dealer with a single-brand flag for display; the no-argument
 * constructor leaves dealer null and the flag false until the setters fill them.
 */
package com.ralvadex.dm.lib.features.dealers.data.model.local;

import com.melvitec.sdk.model.Dealer;

public class DealerViewData {

    private Dealer dealer;

    private boolean isSingleBrand;

    public DealerViewData() {
    }

    public DealerViewData(Dealer dealer, boolean isSingleBrand) {
        this.dealer = dealer;
        this.isSingleBrand = isSingleBrand;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public boolean isSingleBrand() {
        return isSingleBrand;
    }

    public void setSingleBrand(boolean singleBrand) {
        isSingleBrand = singleBrand;
    }

}
