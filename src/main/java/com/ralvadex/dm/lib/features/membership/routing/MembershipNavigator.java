/*
 * Sets up navigation for the membership feature by mapping screen keys to fragment constructors on
 * top of BaseNavigator. The constructor hands the activity, the R.id.content id, the access
 * manager and the app config to the base class. It then registers eight membership screens: the
 * plans list and its failure screen, the payment process and its success, failure and multiple
 * outcomes, the state notification, and the details status.
 */
package com.ralvadex.dm.lib.features.membership.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipDetailsFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentFailFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentMultipleFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentProcessFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPaymentSuccessFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFailFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipPlansFragment;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;

import javax.inject.Inject;

public class MembershipNavigator extends BaseNavigator {

    @Inject
    protected MembershipNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        // The base constructor has to run first, so the registrations below go into the navigator
        // it has just set up.
        super(activity, R.id.content, accessManager, appConfig);

        // Each key is paired with a constructor reference rather than an instance, so every
        // invocation of the supplier yields a new fragment object.
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PLANS, MembershipPlansFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PLANS_FAIL, MembershipPlansFailFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_PROCESS, MembershipPaymentProcessFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_SUCCESS, MembershipPaymentSuccessFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_FAIL, MembershipPaymentFailFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_PAYMENT_MULTIPLE, MembershipPaymentMultipleFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_STATE_NOTIFICATION, MembershipStateNotificationFragment::new);
        addFragment(Screens.MEMBERSHIP.KEY_MEMBERSHIP_DETAILS_STATUS, MembershipDetailsFragment::new);
    }
}
