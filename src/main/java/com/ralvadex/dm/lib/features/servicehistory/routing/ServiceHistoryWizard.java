/*
 * Turns service history actions into MainRouter calls whose targets come from
 * Screens.SERVICE_HISTORY. start chooses the entry screen from the vehicle passed in the
 * arguments. The entry and list moves call replaceScreen, while the detail, ban and filter moves
 * call navigateTo.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

public class ServiceHistoryWizard {

    private final MainRouter router;

    @Inject
    public ServiceHistoryWizard(MainRouter router) {
        this.router = router;
    }


    /**
     * With null arguments start does nothing. Otherwise the bundle must hold a UserVehicle under
     * BUNDLE_VEHICLE, because getVin is called on it without a check.
     */
    public void start(Bundle arguments) {
        if (null != arguments) {
            UserVehicle vehicle = (UserVehicle) arguments.getSerializable(Screens.SERVICE_HISTORY.BUNDLE_VEHICLE);
            // TextUtils.isEmpty is true for both a null and a zero-length VIN. A vehicle without a
            // VIN therefore goes to VIN input, and a vehicle with one goes straight to the list.
            if (TextUtils.isEmpty(vehicle.getVin())) {
                router.replaceScreen(Screens.SERVICE_HISTORY.openInputVIN(vehicle));
            } else {
                router.replaceScreen(Screens.SERVICE_HISTORY.openServiceHistoryList(vehicle));
            }
        }
    }

    public void openServiceHistoryList(UserVehicle vehicle) {
        router.replaceScreen(Screens.SERVICE_HISTORY.openServiceHistoryList(vehicle));
    }

    public void openServiceHistoryItemDetail(UserVehicle vehicle, ServiceHistoryItemBase item) {
        router.navigateTo(Screens.SERVICE_HISTORY.openServiceHistoryDetail(vehicle, item));
    }

    public void openServiceHistoryBan(int banTill) {
        router.navigateTo(Screens.SERVICE_HISTORY.openServiceHistoryBan(banTill));
    }

    public void openServiceHistoryFilter() {
        // Only the screen key is sent, with no argument bundle; the navigator maps this key to
        // ServiceHistoryPeriodSelectFragment.
        router.navigateTo(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_CHOOSE_PERIOD);
    }
}
