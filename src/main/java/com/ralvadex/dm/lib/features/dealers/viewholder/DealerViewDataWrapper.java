/*
 * Adapts a full Dealer to DealerWrapper for DealerViewHolder. It can be built from a Dealer plus a
 * flag, or from a DealerViewData. Most getters pass straight through to the dealer, while image
 * and brand lookups go through DealerExt.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import java.util.List;

public class DealerViewDataWrapper implements DealerWrapper {
    private final Dealer dealer;
    private final boolean isSingleBrand;

    public DealerViewDataWrapper(Dealer dealer, boolean isSingleBrand) {
        this.dealer = dealer;
        this.isSingleBrand = isSingleBrand;
    }

    /**
     * Reads the dealer and single-brand flag once here; DealerViewHolder builds a new wrapper on
     * every bind of a DealerViewData, so each bind sees current values.
     */
    public DealerViewDataWrapper(DealerViewData dealerViewData) {
        this.dealer = dealerViewData.getDealer();
        this.isSingleBrand = dealerViewData.isSingleBrand();
    }

    public String getDealerImageUrl() {
        return DealerExt.getDealerImageUrl(dealer);
    }



    public ImageInfo getImage() {
        return dealer.getImage();
    }

    public boolean isSingleBrand() {
        return isSingleBrand;
    }

    public boolean hasBrandImage(int brandImageIndex) {
        return DealerExt.hasBrandImage(dealer, brandImageIndex);
    }

    public ImageInfo getBrandImage(int brandImageIndex) {
        return DealerExt.getBrandImage(dealer, brandImageIndex);
    }

    public String getDealerName() {
        return dealer.getName();
    }

    /**
     * May be null, in which case DealerViewHolder.getDistance yields null.
     */
    public Double getDistance() {
        return dealer.getDistance();
    }

    /**
     * The dealer's flag is a Boolean; Boolean.TRUE.equals maps both null and FALSE to false.
     */
    public boolean isFavorite() {
        return Boolean.TRUE.equals(dealer.isFavorite());
    }

    @Override
    public List<WorkDay> getWorkDays() {
        return dealer.getWorkDays();
    }

    @Override
    public Integer getUtcDiff() {
        return dealer.getUtcDiff();
    }

    @Override
    public String getAddress() {
        return dealer.getAddress();
    }
}
