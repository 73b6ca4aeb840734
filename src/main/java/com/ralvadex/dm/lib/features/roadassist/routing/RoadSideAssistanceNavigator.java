/*
 * Maps each road-side-assistance screen key to the activity or fragment that shows it, so the
 * shared BaseNavigator logic can open these screens by key. The base class receives the hosting
 * activity, R.id.content as the container, and the access manager and app config. It then
 * registers one activity and six fragments in the constructor. A key that is not registered here
 * cannot be opened through this navigator.
 */
package com.ralvadex.dm.lib.features.roadassist.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.presentation.fragments.MembershipStateNotificationFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;
import com.ralvadex.dm.lib.features.roadassist.activities.RequestSentActivity;
import com.ralvadex.dm.lib.features.roadassist.fragments.ConnectingFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.ListFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapFragment;
import com.ralvadex.dm.lib.features.roadassist.fragments.MapListFragment;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class RoadSideAssistanceNavigator extends BaseNavigator {
    @Inject
    RoadSideAssistanceNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig appConfig) {
        // Passes R.id.content as the container id, so every fragment registered below is placed
        // into that view of the hosting BaseActivity.
        super(baseActivity, R.id.content, accessManager, appConfig);

        // The request-sent screen is registered as a separate activity, not a fragment, so it
        // opens outside the R.id.content container.
        addActivity(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_REQUEST_SENT, RequestSentActivity.class);
        // Constructor references act as factories, so a new fragment instance is built each time
        // its key is opened rather than one instance being reused.
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_MAP_LIST, MapListFragment::new);
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_MAP, MapFragment::new);
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_LIST, ListFragment::new);
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_CONNECTING, ConnectingFragment::new);
        // The membership and proof-of-ownership notification fragments come from other features
        // but are registered under road-side-assistance keys, so they open inside this navigator's
        // container.
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_MEMBERSHIP_EXPIRED, MembershipStateNotificationFragment::new);
        addFragment(Screens.ROAD_SIDE_ASSISTANCE.KEY_RSA_PROVE_OF_OWNERSHIP, ProofOfOwnershipNotificationFragment::new);
    }
}
