/*
 * Sets up the dashboard's screen registry. The navigator is bound to the R.id.content container,
 * and each screen key is handed to the base navigator through addFragment together with a fragment
 * constructor reference.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dashboard.fragments.DashboardFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.telematics.fragments.ConnectingWithDeviceFragment;

import javax.inject.Inject;

public class DashboardNavigator extends BaseNavigator {

    @Inject public DashboardNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // The string keys registered here must match the literals that DashboardWizard passes to
        // replaceScreen, such as KEY_POO_NOTIFICATION. The braces form a plain block, so all four
        // registrations run unconditionally and in order.
        addFragment(Screens.DASHBOARD.KEY_DASHBOARD, DashboardFragment::new); {
            addFragment("KEY_CONNECTING_WITH_DEVICE", ConnectingWithDeviceFragment::new);
            addFragment("KEY_POO_NOTIFICATION", ProofOfOwnershipNotificationFragment::new);
        }

        addFragment("KEY_MEMBERSHIP_STATE_NOTIFICATION", MembershipStateNotificationFragment::new);
    }

}
