/*
 * Adapts a DealerShort to DealerWrapper so DealerViewHolder can bind it like a full dealer. Image
 * and brand lookups go through DealerExt. Distance, UTC offset, work days and favourite state have
 * constant answers here, so the holder must cope with nulls and a false favourite.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import java.util.List;

public class DealerShortWrapper implements DealerWrapper {
    private final DealerShort dealer;
    private final boolean isSingleBrand;

    public DealerShortWrapper(DealerShort dealer, boolean isSingleBrand) {
        this.dealer = dealer;
        this.isSingleBrand = isSingleBrand;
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

    public String getAddress() {
        return dealer.getAddress();
    }


    /**
     * Always null, so DealerViewHolder.getDistance returns null and the distance button gets no
     * text.
     */
    public Double getDistance() {
        return null;
    }

    public Integer getUtcDiff() {
        return null;
    }

    /**
     * Always null; whatever WorkDayUtils does with a null list applies when work time is enabled.
     */
    public List<WorkDay> getWorkDays() {
        return null;
    }

    /**
     * Always false, so a shown favourite icon is the border star.
     */
    @Override
    public boolean isFavorite() {
        return false;
    }
}
