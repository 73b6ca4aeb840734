/*
 * Registers the dealer feature's view models, the service-history interactor and the navigator
 * with Toothpick, all in the constructor once ActivityModule has been set up with the activity.
 */
package com.ralvadex.dm.lib.features.dealers.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.chat.viewmodels.DealerChatViewModel;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerDetailsViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersHubViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersSearchViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel;
import com.ralvadex.dm.lib.features.services.interactors.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesHistoryViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel;

public class DealersModule extends ActivityModule {
    public DealersModule(BaseActivity activity) {
        super(activity);
        // Hub
        bind (DealersHubViewModel.class)
            .singletonInScope();
        // Requests for SelectDealerBaseViewModel are answered with a DealersChatViewModel, which
        // is also shared within the scope.
        bind (SelectDealerBaseViewModel.class)
            .to(DealersChatViewModel.class)
            .singletonInScope();
        bind (DealerShopViewModel.class)
            .singletonInScope();
        // Services
        bind (ServicesViewModel.class)
            .singletonInScope();
        bind (ServicesHistoryViewModel.class)
            .singletonInScope();
        bind (ServiceHistoryInteractor.class)
            .singletonInScope();
        // These four have no singleton marker, so each injection gets a fresh instance;
        // DealerDetailsFragment therefore gets its own DealerDetailsViewModel rather than a shared
        // one.
        bind (DealerChatViewModel.class);
        bind (DealerDetailsViewModel.class);
        bind (DealersSearchViewModel.class);
        bind (FavoriteDealersListViewModel.class);
        // Navigator
        bind (DealersNavigator.class)
            .singletonInScope();
    }
}
