/*
 * The service history feature's navigator, which maps screen keys to fragment constructors. The
 * base class is given R.id.content as the container for those fragments. All five mappings are
 * registered in the constructor, so they are in place before the navigator is used. Each key is
 * read from Screens.SERVICE_HISTORY, the same source the wizard uses to build its navigation
 * requests.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryBanFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryDetailFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryInputVinFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryListFragment;
import com.ralvadex.dm.lib.features.servicehistory.presentation.fragments.ServiceHistoryPeriodSelectFragment;

import javax.inject.Inject;

public class ServiceHistoryNavigator extends BaseNavigator {

    @Inject
    protected ServiceHistoryNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);

        // The keys used here must equal the keys the wizard navigates with. For example,
        // KEY_SERVICE_HISTORY_CHOOSE_PERIOD is the bare key that openServiceHistoryFilter sends,
        // and it resolves to ServiceHistoryPeriodSelectFragment.
        addFragment(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_LIST, ServiceHistoryListFragment::new);
        addFragment(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_BAN, ServiceHistoryBanFragment::new);
        addFragment(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_DETAILS, ServiceHistoryDetailFragment::new);
        addFragment(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_VIN, ServiceHistoryInputVinFragment::new);
        addFragment(Screens.SERVICE_HISTORY.KEY_SERVICE_HISTORY_CHOOSE_PERIOD, ServiceHistoryPeriodSelectFragment::new);
    }


}
