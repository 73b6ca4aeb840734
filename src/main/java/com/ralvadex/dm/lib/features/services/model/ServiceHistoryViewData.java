/*
 * Wraps one RequestInfo from the request history and derives what a list row shows: an icon, a
 * type label, status text and colour, border and text colours, and a formatted local start time.
 * Completed requests are DONE or CANCELLED, and they get disabled colours and a disabled border.
 * Every getter reads the wrapped item at call time.
 */
package com.ralvadex.dm.lib.features.services.model;

import com.melvitec.sdk.model.RequestInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ServiceHistoryViewData extends ModelAbstract {
    private RequestInfo userHistoryItem;

    public ServiceHistoryViewData(RequestInfo requestInfo) {
        this.userHistoryItem = requestInfo;
    }

    public RequestInfo getUserHistoryItem() {
        return userHistoryItem;
    }

    /**
     * Only DONE and CANCELLED count as completed. PENDING, ACCEPTED and ACCEPTED_WITH_CHANGES are
     * still active, so they keep the normal border and text colours.
     */
    public boolean isCompleted() {
        return userHistoryItem.getStatus() == com.melvitec.sdk.model.RequestState.DONE
                || userHistoryItem.getStatus() == com.melvitec.sdk.model.RequestState.CANCELLED;
    }

    private com.melvitec.sdk.model.RequestType getRequestType() {
        return userHistoryItem.getRequestType();
    }

    private com.melvitec.sdk.model.RequestState getStatus() {
        return userHistoryItem.getStatus();
    }

    private int getUtcDiff() {
        return userHistoryItem.getUtcDiff();
    }

    /**
     * Request types without a case return 0, which Android treats as no resource, so callers
     * should not use the result as a drawable without checking it. A null type would throw
     * NullPointerException in the switch.
     */
    public int getIconRes() {
        switch (getRequestType()) {
            case TEST_DRIVE:
                return R.drawable.ic_small_test_grey;
            case SERVICE:
                return R.drawable.ic_repair_grey;
            case SERVICE_MAINTENANCE:
                return R.drawable.ic_service_grey;
            case INSURANCE:
                return R.drawable.ic_small_insurance_grey;
            case AUTO_PART:
                return R.drawable.ic_small_spareparts_grey;
            case CREDIT:
                return R.drawable.ic_small_credit_grey;
            case LIFESTYLE:
                return R.drawable.ic_small_lifestyle_grey;
            default:
                return 0;
        }
    }

    /**
     * Types without a case fall back to the request_button string, so every type gets some label.
     */
    public int getTypeRes() {
        switch (getRequestType()) {
            case TEST_DRIVE:
                return R.string.service_test_drive;
            case SERVICE:
                return R.string.service_repair;
            case SERVICE_MAINTENANCE:
                return R.string.service_maintenance;
            case INSURANCE:
                return R.string.service_insurance;
            case AUTO_PART:
                return R.string.service_spareparts;
            case CREDIT:
                return R.string.service_credit;
            case LIFESTYLE:
                return R.string.service_lifestyle;
            default:
                return R.string.request_button;
        }
    }

    /**
     * DONE and CANCELLED get the disabled colour, PENDING gets the secondary colour, and ACCEPTED,
     * ACCEPTED_WITH_CHANGES and any other status get txt_success.
     */
    public int getStatusColorRes() {
        switch (getStatus()) {
            case ACCEPTED:
                return R.color.txt_success;
            case PENDING:
                return R.color.txt_secondary;
            case DONE:
                return R.color.txt_disabled;
            case CANCELLED:
                return R.color.txt_disabled;
            case ACCEPTED_WITH_CHANGES:
                return R.color.txt_success;
            default:
                return R.color.txt_success;
        }
    }

    public int getLabelBorderDrawableRes() {
        if (isCompleted()) {
            return R.drawable.bg_border_disabled;
        } else {
            return R.drawable.bg_border_native;
        }
    }

    public int getLabelTextColorRes() {
        if (isCompleted()) {
            return R.color.txt_disabled;
        } else {
            return R.color.txt_soft;
        }
    }

    public int getTimeColorRes() {
        if (isCompleted()) {
            return R.color.txt_disabled;
        } else {
            return R.color.txt_primary;
        }
    }

    /**
     * Takes its Context from the application singleton because this model holds none.
     */
    public String getFormattedStatus() {
        return RequestStateExt.formatStatus(getStatus(), DmApplication.getApp());
    }

    public String getFormattedTime() {
        return DateFormatUtils.getDateTime(getLocalStartTime());
    }

    /**
     * The request's date is read together with its own UTC difference to fix the instant, and
     * withZoneSameInstant then shows that same instant in the device's default zone.
     */
    public ZonedDateTime getLocalStartTime() {
        return DateFormatUtils
                .convertToZonedDateTimeWithUtcDiff(userHistoryItem.getDate(), getUtcDiff())
                .withZoneSameInstant(ZoneId.systemDefault());
    }

}
