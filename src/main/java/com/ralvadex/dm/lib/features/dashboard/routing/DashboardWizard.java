/*
 * Chooses which dashboard screen is shown by calling MainRouter.replaceScreen with the keys that
 * DashboardNavigator registers. addListeners ties two router result codes to these transitions,
 * and removeListeners unregisters the same two codes, so the calls should be paired. The public on
 * methods let callers trigger each transition directly.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;

import javax.inject.Inject;

public class DashboardWizard {

    private final MainRouter router;

    @Inject public DashboardWizard(MainRouter router) {
        this.router = router;
    }

    public void addListeners() {
        // Any result for this code, including null, restarts on the dashboard screen.
        router.setResultListener(10000, resultData -> {
            start();
        });

        // A non-null result must be a Bundle, and it is acted on only when the success key is
        // present. The proof-of-ownership flag wins: poo true shows the notification even if
        // success is also true, and both false leave the screen as it is.
        router.setResultListener(2, resultData -> {
            if (resultData != null) {
                Bundle result = (Bundle) resultData;

                if (result.containsKey("bundle_device_block_success")) {
                    boolean poo = result.getBoolean("bundle_device_block_poo", false);
                    boolean success = result.getBoolean("bundle_device_block_success", false);

                    if (poo) {
                        onProofOfOwnershipExpiredException();
                    } else if (success) {
                        onDeviceConnected();
                    }
                }
            }
        });
    }

    public void removeListeners() {
        router.removeResultListener(10000);
        router.removeResultListener(2);
    }

    public void start() {
        router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen("KEY_POO_NOTIFICATION");
    }

    public void onProofOfOwnershipResult(Bundle resultData) {
        // A null bundle, or a missing or false BUNDLE_POO_SUCCESS flag, leaves the current screen
        // in place.
        if (resultData != null) {
            if (resultData.getBoolean("BUNDLE_POO_SUCCESS", false)) {
                router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
            }
        }
    }

    public void onConnectingWithDevice() {
        router.replaceScreen("KEY_CONNECTING_WITH_DEVICE");
    }

    public void onDeviceConnected() {
        router.replaceScreen(Screens.DASHBOARD.KEY_DASHBOARD);
    }

    public void onMembership() {
        router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
    }

}
