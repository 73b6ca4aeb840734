/*
 * Holds one Dealer together with the Resources, ValuesFormatter, a fixed time and a single-brand
 * flag, and turns the dealer's fields into display values. Distance goes through the formatter,
 * with a string resource used when it is missing. The name is tidied, brand images are read by
 * index and gated by the flag, and the open/closed text is built by WorkDayUtils against the
 * stored time.
 */
package com.ralvadex.dm.lib.features.dealers.viewdata;

import android.content.res.Resources;
import android.text.SpannableString;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;

import org.threeten.bp.ZonedDateTime;

public class DealerShortViewData {

    private Dealer dealer;
    /**
     * Fixed at construction, so every getWorkingSchedule call on this object measures against the
     * same instant rather than the current clock.
     */
    private ZonedDateTime now;
    private ValuesFormatter valuesFormatter;
    private Resources resources;
    private final boolean singleBrand;

    public DealerShortViewData(Resources resources, ValuesFormatter valuesFormatter , Dealer dealer, ZonedDateTime now, boolean singleBrand) {
        this.resources = resources;
        this.valuesFormatter = valuesFormatter;
        this.dealer = dealer;
        this.now = now;
        this.singleBrand = singleBrand;
    }


    public Dealer getDealer() {
        return dealer;
    }

    public ImageInfo getImage() {
        return dealer.getImage();
    }

    /**
     * Always false for a single-brand dealer, whatever the list holds; otherwise the index must be
     * below the brand count, e.g. with 2 brands index 1 gives true and index 2 gives false.
     */
    public boolean isBrandAvailable(int index) {
        return !singleBrand && dealer.getBrands().size() > index;
    }

    /**
     * Returns null whenever isBrandAvailable is false, so callers must check before using the
     * result.
     */
    public ImageInfo getBrandImage(int index) {
        return isBrandAvailable(index) ? BrandExt.getBrandImage(dealer.getBrands().get(index)) : null;
    }

    public String getDistance() {
        if (dealer.getDistance() != null) {
            return valuesFormatter.formatDistanceInMeters(dealer.getDistance());
        } else {
            return resources.getString(R.string.empty_distance);
        }
    }

    /**
     * Trims, then drops at most one trailing period: " Auto Co. " becomes "Auto Co", while "Auto
     * Co.." becomes "Auto Co.".
     */
    public String getName() {
        String dealerNameStrim = dealer.getName().trim();
        String result;

        if (dealerNameStrim.endsWith(".")) {
            result = dealerNameStrim.substring(0, dealerNameStrim.length() - 1);
        } else {
            result = dealerNameStrim;
        }
        return result;
    }

    public SpannableString getWorkingSchedule() {
        return WorkDayUtils.formatOpenClosedTime(now, resources, dealer);
    }

    public String getAddress() {
        return dealer.getAddress();
    }

    public boolean isSingleBrand() {
        return singleBrand;
    }
}
