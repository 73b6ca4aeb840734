/*
 * Writes the vehicle's membership state to analytics user properties. The status value comes from
 * the first item's trial flag combined with its actuality. The plan name and the formatted finish
 * date come from the same item. A null or empty item list sets the status to NA and the plan and
 * expiration to null.
 */
package com.ralvadex.dm.lib.features.membership;

import com.melvitec.sdk.model.MembershipStatus;
import com.melvitec.sdk.model.MembershipStatusActuality;
import com.melvitec.sdk.model.MembershipStatusList;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class MembershipUtils {

    public static void logMembershipStatus(Analytics analytics, MembershipStatusList statusList) {

        if (statusList.getItems() != null && !statusList.getItems().isEmpty()) {
            // Only the first item in the list is used; any further statuses are ignored.
            MembershipStatus current = statusList.getItems().get(0);
            if (current.getPlan().getIsTrial()) {
                // PROLONGATION is reported as active, the same as ACTIVE. Any actuality other than
                // these two or EXPIRED maps to NA.
                if (current.getActuality() == MembershipStatusActuality.ACTIVE
                        || current.getActuality() == MembershipStatusActuality.PROLONGATION) {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_ActiveTrial);
                } else if (current.getActuality() == MembershipStatusActuality.EXPIRED) {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_ExpiredTrial);
                } else {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_NA);
                }
            } else {
                if (current.getActuality() == MembershipStatusActuality.ACTIVE
                        || current.getActuality() == MembershipStatusActuality.PROLONGATION) {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_ActivePaid);
                } else if (current.getActuality() == MembershipStatusActuality.EXPIRED) {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_ExpiredPaid);
                } else {
                    analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                            R.string.UserProperties_MembershipStatus_NA);
                }
            }
            // The plan name and expiration are set for both trial and paid plans, whatever the
            // status branch chose.
            analytics.setUserProperty(R.string.UserProperties_MembershipPlan,
                    current.getPlan().getName());

            analytics.setUserProperty(R.string.UserProperties_MembershipExpiration,
                    DateFormatUtils.getDate(current.getFinishDate()));
        } else {
            analytics.setUserProperty(R.string.UserProperties_MembershipStatus,
                    R.string.UserProperties_MembershipStatus_NA);
            // The plan and expiration properties are explicitly set to null, so values from an
            // earlier call do not remain.
            analytics.setUserProperty(R.string.UserProperties_MembershipPlan, null);
            analytics.setUserProperty(R.string.UserProperties_MembershipExpiration, null);
        }
    }
}
