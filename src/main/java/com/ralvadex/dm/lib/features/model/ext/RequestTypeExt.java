/*
 * Maps each request type to its list icon and its service label. Both methods list the same seven
 * types in the same order, and an unlisted type gets 0, meaning no resource.
 */
package com.ralvadex.dm.lib.features.model.ext;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.R;

public class RequestTypeExt {

    @DrawableRes
    public static int getRequestTypeDrawableResId(RequestType type) {
        // Switching on a null type throws NullPointerException; constants with no case fall out of
        // the switch to the 0 below.
        switch (type) {
            case SERVICE_MAINTENANCE: return R.drawable.ic_service_grey;
            case SERVICE: return R.drawable.ic_repair_grey;
            case TEST_DRIVE: return R.drawable.ic_small_test_grey;
            case INSURANCE: return R.drawable.ic_small_insurance_grey;
            case CREDIT: return R.drawable.ic_small_credit_grey;
            case AUTO_PART: return R.drawable.ic_small_spareparts_grey;
            case LIFESTYLE: return R.drawable.ic_small_lifestyle_grey;
        }
        // 0 is not a valid resource id, so callers must check for it before loading a drawable.
        return 0;
    }

    @StringRes
    public static int getRequestTypeStringResId(RequestType type) {
        // Keep this switch in step with the drawable one, or a new type ends up with an icon but
        // no label, or the reverse.
        switch (type) {
            case SERVICE_MAINTENANCE: return R.string.service_maintenance;
            case SERVICE: return R.string.service_repair;
            case TEST_DRIVE: return R.string.service_test_drive;
            case INSURANCE: return R.string.service_insurance;
            case CREDIT: return R.string.service_credit;
            case AUTO_PART: return R.string.service_spareparts;
            case LIFESTYLE: return R.string.service_lifestyle;
        }
        return 0;
    }
}
