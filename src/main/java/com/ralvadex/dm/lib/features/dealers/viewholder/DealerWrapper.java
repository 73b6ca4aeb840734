/*
 * Common view of a dealer that DealerViewHolder binds from, implemented for both DealerShort and
 * full Dealer models.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.WorkDay;

import java.util.List;

public interface DealerWrapper {
    String getDealerImageUrl();

    ImageInfo getImage();

    boolean isSingleBrand();

    /**
     * DealerViewHolder asks for indices 0 to 2 and calls getBrandImage only after this returns
     * true.
     */
    boolean hasBrandImage(int brandImageIndex);

    ImageInfo getBrandImage(int brandImageIndex);

    String getDealerName();

    String getAddress();

    Double getDistance();

    Integer getUtcDiff();

    List<WorkDay> getWorkDays();

    boolean isFavorite();
}
