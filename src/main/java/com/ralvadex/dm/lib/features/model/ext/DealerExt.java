/*
 * Helper functions over dealer models for display and ordering: image lookup, brand checks,
 * distance from a location, opening-hours text with an optional time-zone suffix, and service
 * availability. Brand images delegate to BrandExt, schedule text to WorkDayUtils, and distance to
 * Utils.calcDistance, whose result also drives the in-place sort by distance.
 */
package com.ralvadex.dm.lib.features.model.ext;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class DealerExt {

    public static String getDealerImageUrl(DealerShort dealer) {
        // The dealer must be non-null. An image whose URL is null or empty is treated the same as
        // having no image.
        return dealer.getImage() != null && !Utils.isNullOrEmpty(dealer.getImage().getUrl()) ? dealer.getImage().getUrl() : null;
    }

    public static boolean isNull(Dealer dealer) {
        // A null reference counts as absent, and so does a dealer whose id is null or empty.
        return dealer == null || (dealer != null && TextUtils.isEmpty(dealer.getId()));
    }

    public static ImageInfo getBrandImage(DealerShort dealer, int position) {
        return Optional.ofNullable(dealer)
                .map(DealerShort::getBrands)
                .filter(brands -> brands.size() > position)
                .map(brands -> BrandExt.getBrandImage(brands.get(position)))
                .orElse(null);
    }

    public static boolean hasBrandImage(DealerShort dealer, int position) {
        return getBrandImage(dealer, position) != null;
    }

    public static Double calcDistanceInMeters(Dealer dealer, LatLng location) {
        Double distance = null;
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            distance = Utils.calcDistance(latitude, longitude, dealer.getLatitude(), dealer.getLongitude());
        }
        return distance;
    }

    public static List<Dealer> sortDealersByDistance(List<Dealer> inputList, LatLng location) {
        // Sorts the caller's list in place and returns that same list, recomputing distances on
        // every comparison. A pair compares equal when either distance is null, which is true for
        // every pair if location is null. Because Collections.sort is stable, the input order is
        // then kept.
        Collections.sort(inputList, (first, second) -> {
            Double distance1 = calcDistanceInMeters(first, location);
            Double distance2 = calcDistanceInMeters(second, location);
            if (distance1 != null && distance2 != null) {
                return Double.compare(distance1, distance2);
            } else {
                return 0;
            }
        });
        return inputList;
    }

    public static boolean hasBrandById(Dealer dealer, String brandId) {
        List<Brand> brands = dealer.getBrands();
        if (brands != null && !brands.isEmpty()) {
            for (Brand brandItem : brands) {
                if (brandItem.getId().equals(brandId)) return true;
            }
        }
        return false;
    }

    public static SpannableString getWorkingSchedule(Dealer dealer, Resources res) {
        return WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), res, dealer);
    }

    public static CharSequence getUTCOffset(Dealer dealer, String workSchedule, int timeZoneColor) {

        // The suffix is added only when the dealer's offset differs from the device's. With a
        // schedule of "Open until 18:00" and an offset of -5, the text becomes "Open until 18:00
        // (UTC -5)". The colour span then runs from index 16 to the end, covering the suffix and
        // its leading space. An offset of zero gets no sign, and workSchedule must be non-null
        // here.
        if (dealer != null && dealer.getUtcDiff() != Utils.getUTCOffset()) {

            String postFixTemplate = " (UTC %s%s)";

            String prefix = "";
            if (dealer.getUtcDiff() > 0) {
                prefix = "+";
            } else if (dealer.getUtcDiff() < 0) {
                prefix = "-";
            }

            String text = workSchedule + String.format(postFixTemplate, prefix, String.valueOf(Math.abs(dealer.getUtcDiff())));
            Spannable spannableText = new SpannableString(text);
            int colorStartIndex = workSchedule.length();
            int colorEndIndex = text.length();
            spannableText.setSpan(new ForegroundColorSpan(timeZoneColor), colorStartIndex, colorEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableText;
        } else {
            return workSchedule;
        }
    }

    public static boolean hasServicemen(Dealer dealer) {
        return dealer != null && dealer.getServiceMenCount() > 0;
    }

    public static boolean isRequestsAvailable(Dealer dealer){
        // The dealer must be non-null. The result is true as soon as any one of the seven service
        // flags is set.
        return dealer.isMaintenanceAvailable() || dealer.isServiceAvailable() || dealer.isInsuranceAvailable() || dealer.isPartsAvailable() || dealer.isLifestyleAvailable() || dealer.isTestDriveAvailable() || dealer.isCreditAvailable();
    }
}
