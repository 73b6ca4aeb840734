/*
 * Sets up settings navigation by registering, under each screen key, a constructor for the
 * fragment to show in the activity's R.id.content container. The keys cover car settings, the
 * proof-of-ownership and membership notices, and promotion channels. Three of them are the keys
 * CarSettingsWizard passes to router.replaceScreen, so these registrations must stay in step with
 * the wizard's routes.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.settings.fragments.CarSettingsFragment;
import com.ralvadex.dm.lib.features.settings.fragments.PromotionChannelsFragment;

import javax.inject.Inject;

public class SettingsNavigator extends BaseNavigator {
    /* ----------------------------------------------------------
     *  Constructors
     * ---------------------------------------------------------- */
    @Inject
    protected SettingsNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Each method reference creates a new fragment only when invoked, not at registration.
        addFragment(Screens.SETTINGS.KEY_CAR_SETINGS, CarSettingsFragment::new);

        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);

        addFragment(Screens.SETTINGS.KEY_PROMOTION_CHANNELS_SCREEN, PromotionChannelsFragment::new);

    }

}
