/*
 * Wraps a membership actuality status and maps it to display resources. getNameRes picks a label
 * string and getColorRes picks a text colour, each by comparing the held status against ACTIVE,
 * PROLONGATION and EXPIRED. The status can be passed to the constructor or set later, and it may
 * remain null.
 */
package com.ralvadex.dm.lib.features.membership.data.model;

import com.melvitec.sdk.model.MembershipStatusActuality;
import com.ralvadex.dm.lib.R;

public class MembershipActualState {

    private MembershipStatusActuality status;

    public MembershipActualState() {
    }

    public MembershipActualState(MembershipStatusActuality status) {
        this.status = status;
    }

    public void setActualityStatus(MembershipStatusActuality status) {
        this.status = status;
    }

    public MembershipStatusActuality getActualityStatus() {
        return status;
    }

    /**
     * Returns -1 for a null status or any status not listed, so callers must check the result
     * before using it as a string resource id.
     */
    public int getNameRes() {
        if (status == MembershipStatusActuality.ACTIVE) {
            return R.string.membership_status_active;
        } else if (status == MembershipStatusActuality.PROLONGATION) {
            return R.string.membership_status_expires_soon;
        } else if (status == MembershipStatusActuality.EXPIRED) {
            return R.string.membership_status_expired;
        } else {
            return -1;
        }
    }

    /**
     * Unlike getNameRes, a null or unmatched status falls back to the secondary text colour
     * instead of returning -1.
     */
    public int getColorRes() {
        if (status == MembershipStatusActuality.ACTIVE) {
            return R.color.txt_success;
        } else if (status == MembershipStatusActuality.PROLONGATION) {
            return R.color.txt_warning;
        } else if (status == MembershipStatusActuality.EXPIRED) {
            return R.color.txt_alert;
        } else {
            return R.color.txt_secondary;
        }
    }
}
