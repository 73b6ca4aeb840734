/*
 * Decides which screen a user reaches when opening car settings, based on the current vehicle's
 * membership and ownership state. start reads both from the repository and then replaces the
 * current screen through the router. An expired or absent membership goes to the membership
 * notice, an unproven vehicle goes to the proof-of-ownership notice, and any other case goes to
 * car settings. onProofOfOwnershipResult moves on to car settings only after a successful proof.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.MembershipState;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState;

import javax.inject.Inject;

public class CarSettingsWizard {

    /* ----------------------------------------------------------
     *  Variables (Inner)
     * ---------------------------------------------------------- */
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final MainRouter router;


    /* ----------------------------------------------------------
     *  Constructors
     * ---------------------------------------------------------- */
    @Inject
    public CarSettingsWizard(final VanillaUserVehiclesRepositoryRx userVehiclesRepository, final MainRouter router) {
        this.userVehiclesRepository = userVehiclesRepository;
        this.router = router;
    }

     /* ----------------------------------------------------------
     *  Public
     * ---------------------------------------------------------- */
    public void start() {
        // blockingGet waits for the repository on the calling thread, and get() unwraps the
        // optional without a presence check, so a current vehicle must already exist; the lookup
        // runs twice, once for each value.
        final UserVehicleState state = userVehiclesRepository.getCurrentUserVehicle().blockingGet().get().getUserVehicleState();
        final MembershipState membershipState = userVehiclesRepository.getCurrentUserVehicle().blockingGet().get().getMembership().getState();

        // Membership is checked first, so a vehicle that is both unproven and without membership
        // goes to the membership screen.
        if (membershipState == MembershipState.EXPIRED || membershipState == MembershipState.ABSENT) {
            onMembership();
            return;
        }

        if (state == UserVehicleState.UNPROVEN) {
            onProofOfOwnershipExpiredException();
            return;
        }

        router.replaceScreen(Screens.SETTINGS.KEY_CAR_SETINGS);
    }

    public void onProofOfOwnershipExpiredException() {
        //show PoO screen
        router.replaceScreen(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION);
    }

    public void onProofOfOwnershipResult(final Bundle result) {
        // A null bundle, or one without the success flag, leaves the current screen in place,
        // since the flag defaults to false.
        if (result == null) return;
        if (result.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_POO_SUCCESS, false)) {
            router.replaceScreen(Screens.SETTINGS.KEY_CAR_SETINGS);
        }
    }

    public void onMembership() {
        // show the membership state notification screen
        router.replaceScreen(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION);
    }
}
