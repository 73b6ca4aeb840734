/*
 * Registers the RCC-related fragments under string keys on a navigator that places them in the
 * R.id.content container of the injected activity. The keys are the same ones RccWizard passes to
 * replaceScreen.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;

import javax.inject.Inject;

/**
 * Navigator for RCC screens
 */
public class RccNavigator extends BaseNavigator {
    @Inject
    public RccNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Fragments are registered as constructor references rather than ready instances.
        addFragment(RccScreens.KEY_RCC_FRAGMENT, RccFragment::new);
        // These keys are plain literals repeated in RccWizard, so renaming one means changing both
        // files. Only the RCC fragment key is shared through RccScreens.
        addFragment("KEY_POO_NOTIFICATION",
                ProofOfOwnershipNotificationFragment::new);
        addFragment("KEY_MEMBERSHIP_STATE_NOTIFICATION",
                MembershipStateNotificationFragment::new);
        addFragment("KEY_CONNECTING_WITH_DEVICE",
                ConnectingWithDeviceFragment::new);
    }
}
