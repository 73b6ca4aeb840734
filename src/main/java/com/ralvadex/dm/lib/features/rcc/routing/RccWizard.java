/*
 * Decides which RCC screen is shown by issuing replaceScreen calls on the shared MainRouter.
 * Callers pair addListeners with removeListeners so that the result listener under code 2 is
 * registered only while needed. Its results and the explicit callbacks each end in replacing the
 * current screen with the RCC fragment, the membership notification or the ownership notification.
 * openMap instead uses navigateTo with the dashboard map screen.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;

import javax.inject.Inject;

/**
 * Routes between RCC related screens
 */
public class RccWizard {
    private final RccInteractor interactor;
    private final MainRouter router;

    @Inject
    public RccWizard(RccInteractor interactor, MainRouter router) {
        this.interactor = interactor;
        this.router = router;
    }

    public void addListeners() {
        // The result is cast to Bundle, so a non-null result of another type throws here.
        router.setResultListener(2, result -> {
            if (result != null) {
                Bundle args = (Bundle) result;

                // Bundles without the success key are ignored. Expired ownership is checked first,
                // so a bundle with both flags true opens the ownership notification, not the RCC
                // fragment.
                if (args.containsKey("bundle_device_block_success")) {
                    boolean pooExpired = args.getBoolean("bundle_device_block_poo", false);
                    boolean connected = args.getBoolean("bundle_device_block_success", false);

                    if (pooExpired) {
                        onProofOfOwnershipExpiredException();
                    } else if (connected) {
                        onDeviceConnected();
                    }
                }
            }
        });
    }

    public void removeListeners() {
        // Uses the same code 2 as addListeners, so it detaches exactly that listener.
        router.removeResultListener(2);
    }

    public void start() {
        router.replaceScreen(RccScreens.KEY_RCC_FRAGMENT);
    }

    public void onMembership() {
        router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen("KEY_POO_NOTIFICATION");
    }

    public void onProofOfOwnershipResult(Bundle result) {
        // A null result, or a false or missing BUNDLE_POO_SUCCESS, leaves the current screen
        // unchanged.
        if (result == null) {
            return;
        }

        boolean pooSuccess = result.getBoolean("BUNDLE_POO_SUCCESS", false);

        if (pooSuccess) {
            router.replaceScreen(RccScreens.KEY_RCC_FRAGMENT);
        }
    }

    public void onDeviceConnected() {
        router.replaceScreen(RccScreens.KEY_RCC_FRAGMENT);
    }

    public void openMap() {
        router.navigateTo(Screens.DASHBOARD.createMap(false, true));
    }
}
