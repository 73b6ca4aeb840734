/*
 * Navigator for the proof-of-ownership flow. It hands the activity, the R.id.content view id, the
 * access manager and the app config to BaseNavigator. It then registers four screen keys, each
 * with a constructor reference that makes the fragment for one step: readiness, process, success
 * or notification.
 */
package com.ralvadex.dm.lib.features.proofownership.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipProcessFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipReadinessFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipSuccessFragment;

import javax.inject.Inject;

public class ProofOfOwnershipNavigator extends BaseNavigator {

    @Inject
    protected ProofOfOwnershipNavigator(final BaseActivity activity,
                                        AccessManager accessManager,
                                        AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // Keys are paired with constructor references, not fragment objects, so no fragment is
        // built while the navigator is constructed. KEY_PROOF_OF_OWNERSHIP and
        // KEY_PROOF_OF_OWNERSHIP_NOTIFICATION are not among the keys registered here.
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_READINESS, ProofOfOwnershipReadinessFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_PROCESS, ProofOfOwnershipProcessFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_SUCCESS, ProofOfOwnershipSuccessFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
    }

}
