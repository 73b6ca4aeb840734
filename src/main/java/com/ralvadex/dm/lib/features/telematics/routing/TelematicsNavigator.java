/*
 * Tells BaseNavigator which fragment to build for each telematics screen key and places the
 * fragments in the R.id.content container. Besides the history list, filter, period selection and
 * device connection screens, it registers the proof-of-ownership and membership notification
 * screens that TelematicsWizard switches to.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFilterFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.HistoryPeriodSelectFragment;

import javax.inject.Inject;

public class TelematicsNavigator extends BaseNavigator {

    @Inject
    protected TelematicsNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Each key maps to a constructor reference rather than an instance, so a fragment is only
        // created when BaseNavigator asks for one. Keys such as KEY_HISTORY_CARD and
        // KEY_CHOOSE_PERIOD have no entry here.
        addFragment(Screens.TELEMATICS.KEY_HISTORY_LIST, HistoryFragment::new);
        addFragment(Screens.TELEMATICS.KEY_HISTORY_FILTER, HistoryFilterFragment::new);
        addFragment(Screens.TELEMATICS.KEY_PERIOD_SELECT, HistoryPeriodSelectFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);
        addFragment(Screens.TELEMATICS.KEY_CONNECTING_WITH_DEVICE, ConnectingWithDeviceFragment::new);
    }
}
