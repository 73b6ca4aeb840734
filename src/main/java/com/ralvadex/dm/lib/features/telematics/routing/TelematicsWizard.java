/*
 * Decides which telematics screen to show. start checks membership first, then the vehicle's
 * ownership proof, and only then opens the history list, in each case replacing the current
 * screen. It also reacts to device-block and proof-of-ownership results by switching to the
 * notification or the history list. addListeners and removeListeners should be paired around the
 * screen's lifetime so the router drops the listener.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.MembershipState;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import javax.inject.Inject;

public class TelematicsWizard {

    private final HistoryInteractor interactor;
    private final MainRouter router;

    @Inject
    public TelematicsWizard(HistoryInteractor interactor, MainRouter router) {
        this.interactor = interactor;
        this.router = router;
    }

    public void addListeners() {
        router.setResultListener(
                Screens.TELEMATICS.REQUEST_DEVICE_BLOCK,
                result -> {
                    // Only bundles that contain the success key are acted on. An expired proof of
                    // ownership takes precedence, so both flags true opens the notification, and
                    // success false with no expiry does nothing.
                    if (result != null) {
                        Bundle bundle = (Bundle) result;
                        if (bundle.containsKey(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS)) {
                            boolean isPooExpired = bundle.getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_POO, false);
                            boolean isDeviceBlockSuccess = bundle.getBoolean(Screens.TELEMATICS.BUNDLE_DEVICE_BLOCK_SUCCESS, false);
                            if (isPooExpired) {
                                onProofOfOwnershipExpiredException();
                            } else if (isDeviceBlockSuccess) {
                                onDeviceConnected();
                            }
                        }
                    }
                });
    }

    public void removeListeners() {
        router.removeResultListener(Screens.TELEMATICS.REQUEST_DEVICE_BLOCK);
    }

    public void start() {
        // Both reads block on the current vehicle. Membership takes priority: an EXPIRED
        // membership with an UNPROVEN vehicle opens the membership notification, not the ownership
        // one.
        UserVehicleState userVehicleState = interactor.getCurrentUserVehicleState();
        MembershipState membershipState = interactor.getCurrentMembershipState();
        if (membershipState == MembershipState.EXPIRED || membershipState == MembershipState.ABSENT) {
            onMembership();
        } else if (userVehicleState == UserVehicleState.UNPROVEN) {
            onProofOfOwnershipExpiredException();
        } else {
            router.replaceScreen(Screens.TELEMATICS.createHistoryList());
        }
    }

    public void onMembership() {
        router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION);
    }

    public void onProofOfOwnershipExpiredException() {
        router.replaceScreen(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION);
    }

    public void onProofOfOwnershipResult(Bundle result) {
        // A null result, or a missing or false success flag, leaves the current screen in place.
        if (result != null) {
            if (result.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_POO_SUCCESS, false)) {
                router.replaceScreen(Screens.TELEMATICS.createHistoryList());
            }
        }
    }

    public void openFilter() {
        router.navigateTo(Screens.TELEMATICS.createHistoryFilter());
    }

    public void onConnectingWithDevice() {
        router.replaceScreen(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE);
    }

    public void onDeviceConnected() {
        router.replaceScreen(Screens.TELEMATICS.createHistoryList());
    }
}
