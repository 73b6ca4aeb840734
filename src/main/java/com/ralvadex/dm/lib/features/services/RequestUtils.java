/*
 * Maps a service request kind and a disabled flag to Android drawable and colour resource ids for
 * list and detail display. Each public icon getter fixes one RequestType and delegates to the
 * private switch. The two colour getters choose between a disabled text colour and a normal one
 * without looking at the request kind.
 */
package com.ralvadex.dm.lib.features.services;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.services.model.RequestType;

public class RequestUtils {

    /**
     * Each case returns one drawable for the disabled state and a different one otherwise; any
     * RequestType without a case falls to default and yields 0, which is not a valid resource id.
     * For example, getRepairBigIcon(true) reaches case Service and returns ic_req_repair_big_grey.
     */
    private static int getRequestBigIcon(RequestType requestType, boolean disabled) {
        switch (requestType) {
            case TestDrive:
                return (disabled) ? R.drawable.ic_req_test_drive_big_grey : R.drawable.ic_req_test_drive_big;
            case Service:
                return (disabled) ? R.drawable.ic_req_repair_big_grey : R.drawable.ic_req_repair_big;
            case ServiceMaintenance:
                return (disabled) ? R.drawable.ic_req_service_big_grey : R.drawable.ic_req_service_big;
            case Insurance:
                return (disabled) ? R.drawable.ic_req_insurance_big_grey : R.drawable.ic_req_insurance_big;
            case SpareParts:
                return (disabled) ? R.drawable.ic_req_spare_parts_big_completed : R.drawable.ic_88_spare_parts;
            case Credit:
                return (disabled) ? R.drawable.ic_req_credit_big_ic_req_credit_big_completed : R.drawable.ic_req_credit_big;
            case Lifestyle:
                return (disabled) ? R.drawable.ic_req_lifestyle_big_completed : R.drawable.ic_88_lifestyle;
            default:
                return 0;
        }
    }

    public static int getTestDriveBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.TestDrive, disabled);
    }

    /**
     * "Repair" maps to RequestType.Service, not to a constant of its own.
     */
    public static int getRepairBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.Service, disabled);
    }

    /**
     * "Maintenance" maps to RequestType.ServiceMaintenance, which is a separate case from Service.
     */
    public static int getMaintenanceBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.ServiceMaintenance, disabled);
    }

    public static int getInsuranceBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.Insurance, disabled);
    }

    public static int getSparePartsBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.SpareParts, disabled);
    }

    public static int getCreditBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.Credit, disabled);
    }

    public static int getLifestyleBigIcon(boolean disabled) {
        return getRequestBigIcon(RequestType.Lifestyle, disabled);
    }

    /**
     * The type label and the status label share the disabled colour and differ only in their
     * enabled colour: primary here, secondary in getRequestStatusColor.
     */
    public static int getRequestTypeColor(boolean disabled) {
        return disabled ? R.color.txt_disabled : R.color.txt_primary;
    }

    public static int getRequestStatusColor(boolean disabled) {
        return disabled ? R.color.txt_disabled : R.color.txt_secondary;
    }

}
