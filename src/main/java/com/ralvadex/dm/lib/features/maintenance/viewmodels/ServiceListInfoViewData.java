/*
 * Builds the display strings for one maintenance grid item in a service list. The name is passed
 * through from the item. The info line joins a formatted distance and a localized month count with
 * a localized "or" between them. The month count takes one of three plural string resources,
 * chosen by its last one or two digits.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import android.content.Context;

import com.melvitec.sdk.model.MaintenanceGridItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

/**
 * Wraps one MaintenanceGridItem together with the Context and ValuesFormatter that getInfo needs
 * for string resources and distance formatting.
 */
public class ServiceListInfoViewData extends ModelAbstract {

    private Context context;
    private ValuesFormatter valuesFormatter;
    private MaintenanceGridItem maintenanceGridItem;

    public ServiceListInfoViewData(Context context,
                                   ValuesFormatter valuesFormatter,
                                   MaintenanceGridItem maintenanceGridItem) {

        this.context = context;
        this.valuesFormatter = valuesFormatter;
        this.maintenanceGridItem = maintenanceGridItem;
    }

    public MaintenanceGridItem getServiceListInfo() {
        return maintenanceGridItem;
    }

    public String getName() {
        return maintenanceGridItem.getName();
    }

    /**
     * Returns an empty string when neither mileage nor month count is positive. Returns only the
     * distance or only the months when just one of them is positive. For example, 15000 km and 3
     * months gives the formatted distance, then the localized "or", then the several_month text.
     */
    public String getInfo() {
        String info = "";
        // The null check must come before the comparison, because comparing unboxes the value. A
        // zero or negative mileage adds no distance part.
        if (maintenanceGridItem.getMileageEnd() != null && maintenanceGridItem.getMileageEnd() > 0) {
            info = valuesFormatter.formatDistanceInKm(maintenanceGridItem.getMileageEnd());
        }

        if (maintenanceGridItem.getMonthCount() != null && maintenanceGridItem.getMonthCount() > 0) {
            // The separator is added only when a distance is already in the string, so a
            // months-only result has no leading "or".
            if (!info.isEmpty()) {
                info += " " + context.getString(R.string.or) + " ";
            }

            int months = maintenanceGridItem.getMonthCount();
            // The branches run in order, so teen endings win over last-digit rules. 12 and 112
            // give many_month, 21 gives one_ending_month, 23 gives several_month, and 25 or 30
            // give many_month. Since months is positive, every remainder from 0 to 9 matches some
            // branch.
            if (months > 10 && months < 20) {
                info = info + String.format(context.getString(R.string.many_month), months);
            } else if ((months % 100) > 10 && (months % 100) < 20) {
                info = info + String.format(context.getString(R.string.many_month), months);
            } else if ((months % 10) == 1 || months == 1) {
                info = info + String.format(context.getString(R.string.one_ending_month), months);
            } else if ((months % 10) >= 2 && (months % 10) <= 4) {
                info = info + String.format(context.getString(R.string.several_month), months);
            } else if ((months % 10) >= 5 && (months % 10) < 10) {
                info = info + String.format(context.getString(R.string.many_month), months);
            } else if ((months % 10) == 0) {
                info = info + String.format(context.getString(R.string.many_month), months);
            }
        }

        return info;
    }
}
