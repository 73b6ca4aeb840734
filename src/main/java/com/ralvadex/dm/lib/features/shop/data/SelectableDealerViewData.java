package com.ralvadex.dm.lib.features.shop.data;

import com.melvitec.sdk.model.Dealer;

// Wraps a Dealer with its selection state and whether it is a single-brand dealer
public class SelectableDealerViewData {

    /**
     * All fields are final, so a selection change needs a new instance.
     */
    private final Dealer dealer;

    private final boolean isSelected;

    private final boolean isSingleBrand;

    public SelectableDealerViewData(Dealer dealer, boolean isSelected, boolean isSingleBrand) {
        // The dealer is stored as given, without a null check.
        this.dealer = dealer;
        this.isSelected = isSelected;
        this.isSingleBrand = isSingleBrand;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSingleBrand() {
        return isSingleBrand;
    }
}
